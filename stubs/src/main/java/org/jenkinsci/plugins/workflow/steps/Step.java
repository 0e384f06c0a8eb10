package org.jenkinsci.plugins.workflow.steps;

import jenkins.model.Jenkins;

/**
 * Stand-in for the host's pipeline step: the configured call of a step, started in a {@link StepContext}.
 */
public abstract class Step {
    /**
     * Starts this step.
     *
     * @param context the context the step runs in
     * @return the execution of the step
     * @throws Exception if the step cannot be started
     */
    public abstract StepExecution start(StepContext context) throws Exception;

    /**
     * Returns the descriptor of this step's class.
     *
     * @return the one descriptor of this class
     */
    public StepDescriptor getDescriptor() {
        return (StepDescriptor) Jenkins.get().getDescriptorOrDie(getClass());
    }
}
