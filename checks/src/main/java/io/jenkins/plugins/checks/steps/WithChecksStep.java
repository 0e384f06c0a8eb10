package io.jenkins.plugins.checks.steps;

import hudson.Extension;

import java.util.Set;

import org.jenkinsci.plugins.workflow.steps.BodyExecutionCallback;
import org.jenkinsci.plugins.workflow.steps.Step;
import org.jenkinsci.plugins.workflow.steps.StepContext;
import org.jenkinsci.plugins.workflow.steps.StepDescriptor;
import org.jenkinsci.plugins.workflow.steps.StepExecution;

/**
 * Pipeline step {@code withChecks(name) { ... }}: runs its block with a {@link ChecksInfo} of the given name, so that
 * the checks steps in the block publish under that name.
 */
public class WithChecksStep extends Step {
    private final String name;

    /**
     * Creates the step.
     *
     * @param name the checks name for the steps in the block
     */
    public WithChecksStep(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public StepExecution start(final StepContext context) {
        return new WithChecksStepExecution(context, name);
    }

    /**
     * Runs the block with the checks properties in its context.
     */
    static class WithChecksStepExecution extends StepExecution {
        private final String name;

        WithChecksStepExecution(final StepContext context, final String name) {
            super(context);
            this.name = name;
        }

        @Override
        public boolean start() {
            // Adds a ChecksInfo with the step's name to the body's context. The callback passes
            // the body's result or failure on to this step's context, so withChecks ends when its
            // block ends.
            getContext().newBodyInvoker()
                    .withContext(new ChecksInfo(name))
                    .withCallback(BodyExecutionCallback.wrap(getContext()))
                    .start();
            // False means the step keeps running after start returns; it completes only through
            // the callback above.
            return false;
        }
    }

    /**
     * Descriptor of {@code withChecks}.
     */
    @Extension
    public static class WithChecksStepDescriptor extends StepDescriptor {
        @Override
        public String getFunctionName() {
            // This is the name pipeline scripts call; StepsTest expects exactly "withChecks".
            return "withChecks";
        }

        @Override
        public String getDisplayName() {
            return "Run a block with given checks settings";
        }

        @Override
        public boolean takesImplicitBlockArgument() {
            // True makes the closure after withChecks(name) the body that start() invokes.
            return true;
        }

        @Override
        public Set<? extends Class<?>> getRequiredContext() {
            return StepUtils.getRequiredContext();
        }

        @Override
        public Set<? extends Class<?>> getProvidedContext() {
            // Must list what start() adds to the body's context. StepsTest expects ChecksInfo as
            // the only provided context.
            return Set.of(ChecksInfo.class);
        }
    }
}
