package io.jenkins.plugins.checks.status;

import edu.hm.hafner.util.VisibleForTesting;
import edu.umd.cs.findbugs.annotations.CheckForNull;

import hudson.Extension;
import hudson.init.InitMilestone;
import hudson.init.Initializer;
import hudson.model.Run;
import hudson.model.TaskListener;
import hudson.model.listeners.ItemListener;
import hudson.security.ACL;
import hudson.util.DaemonThreadFactory;
import hudson.util.NamingThreadFactory;

import io.jenkins.plugins.checks.api.ChecksConclusion;
import io.jenkins.plugins.checks.api.ChecksOutput;
import io.jenkins.plugins.checks.api.ChecksPublisherFactory;
import io.jenkins.plugins.checks.api.ChecksStatus;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import jenkins.security.ImpersonatingExecutorService;
import jenkins.util.SystemProperties;

import org.kohsuke.accmod.Restricted;
import org.kohsuke.accmod.restrictions.NoExternalUse;

/**
 * Publishes checks asynchronously on dedicated, daemon-backed executors.
 *
 * <p>Publishing is split into two independent tiers, each backed by its own pool, and tracked per {@link Run}:
 * <ul>
 *     <li>Completed checks are published in {@link #completedExecutor completedExecutor}.</li>
 *     <li>For all checks of a build, requests are coalesced per build: Only the most recent request
 *     is published, all older requests are discarded.</li>
 * </ul>
 * Per-build state is keyed by {@link Run#getExternalizableId()} and added when the build starts (see
 * {@link #schedule(Run, String, Supplier)}) and removed when it completes (see
 * {@link #complete(Run, String, ChecksConclusion, Supplier)}).</p>
 *
 * <p>The backing pools can be recycled by {@link #start()} and {@link #shutdown()} at Jenkins startup and
 * shutdown respectively, see {@link #shutdown()} for how pending checks are handled.</p>
 *
 * <p>The completion synchronization uses the object lock {@code lock} of the {@link RunState}.</p>
 */
@Restricted(NoExternalUse.class)
public final class ChecksPublishingQueue {
    private static final Logger LOGGER = Logger.getLogger(ChecksPublishingQueue.class.getName());

    private static final int THREADS = SystemProperties.getInteger(
            ChecksPublishingQueue.class.getName() + ".threads", 4);
    private static final int COMPLETED_THREADS = SystemProperties.getInteger(
            ChecksPublishingQueue.class.getName() + ".completedThreads", 8);
    private static final int SHUTDOWN_TIMEOUT_SECONDS = SystemProperties.getInteger(
            ChecksPublishingQueue.class.getName() + ".shutdownTimeoutSeconds", 30);

    // Per-build state, keyed by Run#getExternalizableId().
    private static final Map<String, RunState> STATES = new ConcurrentHashMap<>();

    /**
     * Volatile so that the executor lambdas on other threads see pools replaced by start().
     */
    private static volatile Pools pools = new Pools();

    /* Package scope */
    @VisibleForTesting
    static Executor executor = task -> pools.progressExecutor.execute(task);
    /* Package scope */
    @VisibleForTesting
    static Executor completedExecutor = task -> pools.completedExecutor.execute(task);

    private ChecksPublishingQueue() {
        // prevents instantiation
    }

    static void schedule(final Run<?, ?> run, final String checksName, final Supplier<ChecksOutput> output) {
        // The entry is only created while the run is building. For a finished build without an
        // entry, compute returns null, so nothing is stored and the request is dropped. An
        // existing state is always reused, so all requests of one build share a single coalescing
        // state.
        final var state = STATES.compute(run.getExternalizableId(), (key, existing) ->
                existing != null ? existing : run.isBuilding() ? new RunState() : null);
        if (state != null) {
            state.request(new Request(run, checksName, ChecksStatus.IN_PROGRESS, ChecksConclusion.NONE, output));
        }
    }

    static void complete(final Run<?, ?> run, @CheckForNull final String checksName, final ChecksConclusion conclusion,
            final Supplier<ChecksOutput> output) {
        // Removing the entry first stops later schedule() calls for this build from reaching the
        // completing state.
        final var state = STATES.remove(run.getExternalizableId());
        // if the build was never tracked, publish the completion through a fresh state
        final var completionState = state != null ? state : new RunState();
        // A null checks name marks the build completed without publishing anything.
        completionState.complete(checksName == null ? null
                : new Request(run, checksName, ChecksStatus.COMPLETED, conclusion, output));
    }

    /** Returns the number of builds that are currently tracked, i.e. the ones reported IN_PROGRESS. */
    @VisibleForTesting
    static int getTrackedRunCount() {
        return STATES.size();
    }

    /** Shuts down the publishing pools and waits for pending completed checks. */
    @VisibleForTesting
    static void shutdown() throws InterruptedException {
        // A local copy, so a concurrent start() replacing the pools cannot change which pools are
        // stopped here.
        final var stopping = pools;
        stopping.progress.shutdown();
        // drop the pending IN_PROGRESS submissions
        stopping.progress.getQueue().clear();
        // wait for the pending COMPLETED checks, if any, until the deadline
        final var deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(SHUTDOWN_TIMEOUT_SECONDS);
        try {
            // A parked COMPLETED check is published on the progress thread that was running, not
            // in the completed pool. So the loop waits for the progress pool to terminate as well
            // as for the completed pool to drain. It polls every 100 ms until the deadline.
            while (!stopping.progress.isTerminated() || pendingCount(stopping.completed) > 0) {
                if (System.nanoTime() >= deadline) {
                    break;
                }
                Thread.sleep(100);
            }
            stopping.completed.shutdown();
            // Waits only for the time left before the shared deadline. Math.max keeps a passed
            // deadline from giving a negative wait.
            stopping.completed.awaitTermination(Math.max(0, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
        }
        finally {
            // Repeated in case the wait above was interrupted before the first call. Shutting down
            // again has no effect.
            stopping.completed.shutdown();
            var remaining = pendingCount(stopping.completed);
            if (remaining > 0) {
                LOGGER.log(Level.WARNING, "Gave up waiting for {0} completed checks to be published", remaining);
            }
            // Stale states would otherwise keep their scheduled flags and completed markers into
            // pools created by start().
            STATES.clear();
        }
    }

    private static int pendingCount(final ThreadPoolExecutor executor) {
        // Queued plus running tasks. The active count is only an estimate.
        return executor.getQueue().size() + executor.getActiveCount();
    }

    /** Recreates the publishing pools if they have been shut down. */
    @Initializer(after = InitMilestone.PLUGINS_STARTED)
    public static void start() {
        // Replaced when either pool is shut down, since shutdown() stops both.
        if (pools.isShutdown()) {
            pools = new Pools();
        }
    }

    /** Shuts down the publishing pools before Jenkins shuts down. */
    @Extension
    public static class ShutdownListener extends ItemListener {
        @Override
        public void onBeforeShutdown() {
            try {
                ChecksPublishingQueue.shutdown();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the shutting-down thread.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The publishing pools, replaceable by {@link #start()}. */
    private static final class Pools {
        private final ThreadPoolExecutor progress = createPool(THREADS, "Checks API publisher");
        private final ThreadPoolExecutor completed = createPool(COMPLETED_THREADS,
                "Checks API completed check publisher");

        // Each task is run as SYSTEM2.
        private final Executor progressExecutor = new ImpersonatingExecutorService(progress, ACL.SYSTEM2);
        private final Executor completedExecutor = new ImpersonatingExecutorService(completed, ACL.SYSTEM2);

        boolean isShutdown() {
            return progress.isShutdown() || completed.isShutdown();
        }

        private static ThreadPoolExecutor createPool(final int threads, final String name) {
            // Core and maximum sizes are equal and the queue is unbounded, so tasks are only
            // rejected after shutdown. Idle threads exit after 60 seconds.
            ThreadPoolExecutor pool = new ThreadPoolExecutor(
                    threads, threads, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), new NamingThreadFactory(new DaemonThreadFactory(), name));
            pool.allowCoreThreadTimeOut(true);
            return pool;
        }
    }

    /**
     * Synchronization and per-build state of a single {@link Run}. The synchronization uses an internal,
     * non-public object lock {@code lock}.
     *
     * <p><b>Publishing order:</b> Per build, the {@code COMPLETED} check is published only after the
     * currently running {@code IN_PROGRESS} attempt, if any, has finished.</p>
     */
    private static final class RunState {
        /** Whether a publishing task of this build is currently submitted. */
        private final AtomicBoolean scheduled = new AtomicBoolean();
        private final Object lock = new Object();
        private boolean completed;
        /**
         * The newest request waiting to be published; set to {@code null} as soon as it is taken for publishing.
         */
        @CheckForNull
        private Request pending;
        private boolean publishing;
        @CheckForNull
        private Request parkedCompletion;

        /** Registers the newest request, unless the build is already completed. */
        void request(final Request request) {
            synchronized (lock) {
                // Once completed, further IN_PROGRESS requests are ignored, so none can follow the
                // COMPLETED check.
                if (completed) {
                    return;
                }
                pending = request;
            }
            scheduleIfPending();
        }

        /**
         * Marks the build as completed, discards the pending request and publishes the final request, if any.
         */
        void complete(@CheckForNull final Request finalRequest) {
            // submit to the executor only after releasing the lock
            Request submitNow = null;
            synchronized (lock) {
                completed = true;
                pending = null;
                // A progress thread is inside publishPending. It takes parkedCompletion in its
                // finally block and publishes it after the IN_PROGRESS check, so COMPLETED is
                // never overtaken. A null finalRequest only discards the pending request.
                if (publishing) {
                    // keep the completion until the in-progress attempt is over
                    parkedCompletion = finalRequest;
                } else {
                    submitNow = finalRequest;
                }
            }
            submitCompletion(submitNow);
        }

        private static void submitCompletion(@CheckForNull final Request request) {
            if (request != null) {
                execute(completedExecutor, request::publish, Level.WARNING);
            }
        }

        private void scheduleIfPending() {
            // The compareAndSet keeps at most one run task submitted per build. Later requests
            // only overwrite pending. If the executor rejects the task, the flag is reset so a
            // later request can try again.
            if (hasPending() && scheduled.compareAndSet(false, true)
                    && !execute(executor, this::run, Level.FINE)) {
                scheduled.set(false);
            }
        }

        /**
         * Returns false when the task was rejected. Completed checks are logged at WARNING,
         * progress checks at FINE.
         */
        private static boolean execute(final Executor target, final Runnable task, final Level level) {
            try {
                target.execute(task);
                return true;
            }
            catch (RejectedExecutionException e) {
                // the pool has been shut down
                LOGGER.log(level, "Jenkins is shutting down, not publishing check", e);
                return false;
            }
        }

        /** Publishes the newest pending request and reschedules itself if another one arrived meanwhile. */
        private void run() {
            try {
                publishPending();
            }
            finally {
                // The flag is cleared before pending is re-checked. A request that arrived during
                // publishing saw the flag set and did not submit, so it is picked up by the
                // re-check below.
                scheduled.set(false);
            }
            scheduleIfPending();
        }

        private boolean hasPending() {
            synchronized (lock) {
                return pending != null;
            }
        }

        /** Publishes the newest pending request. */
        private void publishPending() {
            final Request request;
            synchronized (lock) {
                // Taking the request and setting publishing under one lock lets complete() decide
                // consistently between parking and submitting.
                request = pending;
                pending = null;
                if (request == null) {
                    return;
                }
                publishing = true;
            }
            Request completion;
            try {
                request.publish();
            }
            finally {
                synchronized (lock) {
                    publishing = false;
                    completion = parkedCompletion;
                    parkedCompletion = null;
                }
            }
            // Published outside the lock, on this progress thread.
            if (completion != null) {
                completion.publish();
            }
        }
    }

    /** A single status check publishing request, bound to the {@link Run} it reflects. */
    private static final class Request {
        private final Run<?, ?> run;
        private final String checksName;
        private final ChecksStatus status;
        private final ChecksConclusion conclusion;
        private final Supplier<ChecksOutput> output;

        Request(final Run<?, ?> run, final String checksName, final ChecksStatus status,
                final ChecksConclusion conclusion, final Supplier<ChecksOutput> output) {
            this.run = run;
            this.checksName = checksName;
            this.status = status;
            this.conclusion = conclusion;
            this.output = output;
        }

        void publish() {
            try {
                BuildStatusChecksPublisher.publish(ChecksPublisherFactory.fromRun(run, TaskListener.NULL), status,
                        conclusion, checksName, output.get());
            }
            catch (RuntimeException e) {
                // Exceptions from the output supplier are caught here too. A failed publish still
                // saves a completed run and does not escape to the pool thread.
                LOGGER.log(Level.WARNING, "Failed to publish " + status + " check for " + run, e);
            }
            // Save the run after publishing a completed check.
            if (status == ChecksStatus.COMPLETED) {
                saveRun();
            }
        }

        private void saveRun() {
            // Concurrent saves of the same run object wait for each other here.
            synchronized (run) {
                if (!run.getRootDir().isDirectory()) {
                    // skip runs without a build directory
                    return;
                }
                try {
                    run.save();
                }
                catch (IOException e) {
                    LOGGER.log(Level.WARNING, "Failed to save " + run + " after publishing its completed check", e);
                }
            }
        }
    }
}
