package org.jenkinsci.plugins.workflow.steps;

import hudson.model.Descriptor;

import java.util.Set;

/**
 * Stand-in for the host's descriptor of a pipeline step: its function name and the context it needs and provides.
 */
public abstract class StepDescriptor extends Descriptor<Step> {
    /**
     * Returns the name that a pipeline script calls the step by.
     *
     * @return the function name
     */
    public abstract String getFunctionName();

    /**
     * Returns the types of the context objects the step needs to run.
     *
     * @return the required context
     */
    public abstract Set<? extends Class<?>> getRequiredContext();

    /**
     * Returns the types of the context objects that the step provides to its block.
     *
     * @return the provided context, empty by default
     */
    public Set<? extends Class<?>> getProvidedContext() {
        return Set.of();
    }

    public boolean takesImplicitBlockArgument() {
        return false;
    }

    public boolean isAdvanced() {
        return false;
    }

    /**
     * Returns whether the step takes a describable value as its one argument.
     *
     * @return whether it has a meta step argument type
     */
    public boolean isMetaStep() {
        return getMetaStepArgumentType() != null;
    }

    /**
     * Returns the type of the describable value that a meta step takes, none by default.
     *
     * @return the argument type, or {@code null}
     */
    public Class<?> getMetaStepArgumentType() {
        // Always null here, so no step is a meta step; the host works this out from the step
        // class.
        return null;
    }
}
