package org.jenkinsci.plugins.workflow.steps;

/**
 * Stand-in for the host's execution of a started step.
 */
public abstract class StepExecution {
    private final StepContext context;

    /**
     * Creates the execution of a step.
     *
     * @param context the context the step runs in
     */
    protected StepExecution(final StepContext context) {
        this.context = context;
    }

    public StepContext getContext() {
        return context;
    }

    /**
     * Starts running the step. It ends by calling {@link StepContext#onSuccess(Object)} or
     * {@link StepContext#onFailure(Throwable)}.
     *
     * @return whether the step ended within this call
     * @throws Exception if the step fails
     */
    public abstract boolean start() throws Exception;
}
