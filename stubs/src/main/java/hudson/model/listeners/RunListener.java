package hudson.model.listeners;

import hudson.model.Run;
import hudson.model.TaskListener;

/**
 * Stand-in for the host's listener of builds; an extension that the host calls when a build starts and when it
 * has completed.
 *
 * @param <R> the build type
 */
public abstract class RunListener<R extends Run<?, ?>> {
    /**
     * Called when a build starts.
     *
     * @param run the build
     * @param listener the log of the build
     */
    public void onStarted(final R run, final TaskListener listener) {
        // nothing to do by default
    }

    /**
     * Called when a build has completed and has its result.
     *
     * @param run the build
     * @param listener the log of the build
     */
    public void onCompleted(final R run, final TaskListener listener) {
        // nothing to do by default
    }
}
