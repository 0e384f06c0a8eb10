package io.jenkins.plugins.checks.steps;

import hudson.model.Run;
import hudson.model.TaskListener;

import java.util.Set;

/**
 * What the checks pipeline steps share.
 */
public class StepUtils {
    /**
     * Returns the context that the checks steps require: the run and its task listener.
     *
     * @return the required context
     */
    static Set<Class<?>> getRequiredContext() {
        // Each call builds a new immutable set, so callers cannot add to it.
        return Set.of(Run.class, TaskListener.class);
    }
}
