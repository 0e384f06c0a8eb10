package jenkins.security;

import java.security.Principal;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the host's executor that runs each task as the given identity. There are no permissions to check
 * here, so it runs each task on the executor it wraps as it is.
 */
public class ImpersonatingExecutorService implements Executor {
    /**
     * Only an Executor here; the host's is an ExecutorService.
     */
    private final Executor base;

    /**
     * Creates the executor.
     *
     * @param base the executor that runs the tasks
     * @param authentication the identity the tasks run as
     */
    public ImpersonatingExecutorService(final Executor base, final Principal authentication) {
        this.base = base;
    }

    /**
     * Runs the task on the wrapped executor.
     *
     * @param task the task
     * @throws RejectedExecutionException if the wrapped executor rejects the task
     */
    @Override
    public void execute(final Runnable task) {
        base.execute(task);
    }
}
