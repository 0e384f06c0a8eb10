/*
 * Tests ChecksPublishingQueue through a fake publisher factory that records each published check
 * as "id STATUS CONCLUSION title", and through runs whose save appends "id saved" to the same
 * list, so one ordered list shows both publish and save order. Some tests swap the queue's static
 * executors for a collector (progressTasks::add) or a same-thread runner (Runnable::run) to decide
 * when tasks run, and restore puts the real ones back. A run listed in blockedRuns holds its
 * publish: it counts down blocking so the test knows the publish has begun, then waits until the
 * test counts down gate.
 */
package io.jenkins.plugins.checks.status;

import hudson.ExtensionList;
import hudson.model.Result;
import hudson.model.Run;
import hudson.model.TaskListener;

import io.jenkins.plugins.checks.api.ChecksConclusion;
import io.jenkins.plugins.checks.api.ChecksDetails;
import io.jenkins.plugins.checks.api.ChecksOutput;
import io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder;
import io.jenkins.plugins.checks.api.ChecksPublisher;
import io.jenkins.plugins.checks.api.ChecksPublisherFactory;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

class ChecksPublishingQueueTest {
    /**
     * Read once at class load, before any test replaces the static fields, so restore can put the
     * real executors back.
     */
    private static final Executor PROGRESS_EXECUTOR = ChecksPublishingQueue.executor;
    private static final Executor COMPLETED_EXECUTOR = ChecksPublishingQueue.completedExecutor;

    /**
     * Written from the queue's threads while the test thread polls it.
     */
    private final List<String> published = new CopyOnWriteArrayList<>();
    /**
     * Tasks handed to the collecting executor wait here until a test runs them by hand.
     */
    private final List<Runnable> progressTasks = new ArrayList<>();
    private final Set<String> blockedRuns = new CopyOnWriteArraySet<>();
    /**
     * Each latch opens only once, so a test can hold publishes during one phase only.
     */
    private final CountDownLatch blocking = new CountDownLatch(1);
    private final CountDownLatch gate = new CountDownLatch(1);

    @TempDir
    private Path builds;

    @BeforeEach
    void registerPublisher() {
        ExtensionList.lookup(ChecksPublisherFactory.class).add(new ChecksPublisherFactory() {
            @Override
            protected Optional<ChecksPublisher> createPublisher(final Run<?, ?> run, final TaskListener listener) {
                return Optional.of(new ChecksPublisher() {
                    @Override
                    public void publish(final ChecksDetails details) {
                        // Checked on every publish, so clearing blockedRuns after the first hold
                        // lets later publishes of the same run through.
                        if (blockedRuns.contains(run.getExternalizableId())) {
                            blocking.countDown();
                            await().until(() -> gate.getCount() == 0);
                        }
                        // A missing output title shows as "-", e.g. "job#1 IN_PROGRESS NONE
                        // third".
                        published.add(run + " " + details.getStatus() + " " + details.getConclusion() + " "
                                + details.getOutput().flatMap(ChecksOutput::getTitle).orElse("-"));
                    }
                });
            }
        });
    }

    @AfterEach
    void restore() {
        ChecksPublishingQueue.executor = PROGRESS_EXECUTOR;
        ChecksPublishingQueue.completedExecutor = COMPLETED_EXECUTOR;
        // Removes this test's factory so registerPublisher in the next test leaves exactly one
        // registered.
        ExtensionList.lookup(ChecksPublisherFactory.class).clear();
    }

    @Test
    void shouldPublishEachBuildStatusThroughTheListener() {
        var listener = new BuildStatusChecksPublisher.BuildStatusListener();
        // Expected conclusion names for each result, matching BuildStatusChecksPublisher's table,
        // e.g. UNSTABLE gives "COMPLETED NEUTRAL Build result: UNSTABLE".
        Map<Result, String> conclusions = Map.of(Result.SUCCESS, "SUCCESS", Result.UNSTABLE, "NEUTRAL",
                Result.FAILURE, "FAILURE", Result.ABORTED, "CANCELED", Result.NOT_BUILT, "SKIPPED");
        conclusions.forEach((result, conclusion) -> {
            Run<?, ?> run = createRun("job#" + result);
            listener.onStarted(run, TaskListener.NULL);
            await().until(() -> published.contains(run + " IN_PROGRESS NONE Build running"));
            // Must come before onCompleted, which reads getResult for both the conclusion and the
            // title.
            run.finish(result);
            listener.onCompleted(run, TaskListener.NULL);
            await().until(() -> published.contains(run + " COMPLETED " + conclusion + " Build result: " + result));
        });
    }

    @Test
    void shouldPublishOnlyTheNewestPendingRequest() {
        ChecksPublishingQueue.executor = progressTasks::add;
        Run<?, ?> run = createRun("job#1");

        ChecksPublishingQueue.schedule(run, "status", output("first"));
        ChecksPublishingQueue.schedule(run, "status", output("second"));
        ChecksPublishingQueue.schedule(run, "status", output("third"));
        // Three schedules yield one queued task, and running it publishes only "third", so earlier
        // pending outputs are replaced, not queued.
        assertThat(progressTasks).hasSize(1);
        progressTasks.remove(0).run();

        assertThat(published).containsExactly("job#1 IN_PROGRESS NONE third");
        assertThat(progressTasks).isEmpty();
    }

    @Test
    void shouldPublishCompletionAfterTheRunningProgressCheck() throws InterruptedException {
        Run<?, ?> run = createRun("job#2");
        blockedRuns.add("job#2");

        ChecksPublishingQueue.schedule(run, "status", output("running"));
        // Waits until the progress publish is inside the publisher, so complete is called while it
        // is still running.
        assertThat(blocking.await(10, TimeUnit.SECONDS)).isTrue();
        // Cleared so that the completion publish of the same run is not held as well.
        blockedRuns.clear();
        run.finish(Result.SUCCESS);
        ChecksPublishingQueue.complete(run, "status", ChecksConclusion.SUCCESS, output("done"));
        // The completion must wait behind the held progress publish; nothing is recorded until
        // gate opens.
        assertThat(published).isEmpty();
        gate.countDown();

        await().until(() -> published.size() == 3);
        // Expected order: progress, then completion, then save.
        assertThat(published).containsExactly("job#2 IN_PROGRESS NONE running", "job#2 COMPLETED SUCCESS done",
                "job#2 saved");
    }

    @Test
    void shouldIgnoreRequestsOnceCompleted() {
        // Queue state is static and shared by all tests, so counts are compared with this
        // snapshot, not with zero.
        int tracked = ChecksPublishingQueue.getTrackedRunCount();
        ChecksPublishingQueue.executor = progressTasks::add;
        // Runs completions on the calling thread so the assertions right after complete already
        // see their effect.
        ChecksPublishingQueue.completedExecutor = Runnable::run;
        Run<?, ?> run = createRun("job#3");

        ChecksPublishingQueue.schedule(run, "status", output("running"));
        run.finish(Result.FAILURE);
        ChecksPublishingQueue.complete(run, "status", ChecksConclusion.FAILURE, output("failed"));
        // The progress task left over from before completion publishes nothing, and the later
        // schedule queues no task.
        progressTasks.remove(0).run();
        ChecksPublishingQueue.schedule(run, "status", output("late"));

        assertThat(published).containsExactly("job#3 COMPLETED FAILURE failed", "job#3 saved");
        assertThat(progressTasks).isEmpty();
        assertThat(ChecksPublishingQueue.getTrackedRunCount()).isEqualTo(tracked);
    }

    @Test
    void shouldPublishCompletionOfUntrackedBuildButDropItsSchedule() {
        int tracked = ChecksPublishingQueue.getTrackedRunCount();
        ChecksPublishingQueue.executor = progressTasks::add;
        ChecksPublishingQueue.completedExecutor = Runnable::run;
        Run<?, ?> run = createRun("job#4");
        // Finished before any schedule, so the queue never saw it building.
        run.finish(Result.SUCCESS);

        ChecksPublishingQueue.schedule(run, "status", output("late"));
        assertThat(progressTasks).isEmpty();
        assertThat(ChecksPublishingQueue.getTrackedRunCount()).isEqualTo(tracked);

        ChecksPublishingQueue.complete(run, "status", ChecksConclusion.SUCCESS, output("done"));
        assertThat(published).containsExactly("job#4 COMPLETED SUCCESS done", "job#4 saved");
    }

    @Test
    void shouldCompleteWithoutPublishingWhenNameIsNull() {
        int tracked = ChecksPublishingQueue.getTrackedRunCount();
        ChecksPublishingQueue.executor = progressTasks::add;
        ChecksPublishingQueue.completedExecutor = Runnable::run;
        Run<?, ?> run = createRun("job#5");

        ChecksPublishingQueue.schedule(run, "status", output("running"));
        run.finish(Result.SUCCESS);
        // A null name publishes no check and no save ("job#5 saved" is absent), and the pending
        // progress task publishes nothing either.
        ChecksPublishingQueue.complete(run, null, ChecksConclusion.SUCCESS, output("done"));
        progressTasks.remove(0).run();

        assertThat(published).isEmpty();
        assertThat(ChecksPublishingQueue.getTrackedRunCount()).isEqualTo(tracked);
    }

    @Test
    void shouldSaveRunAfterItsCompletedCheck() {
        ChecksPublishingQueue.completedExecutor = Runnable::run;
        Run<?, ?> saved = createRun("job#6");
        Run<?, ?> failing = createRun("job#7");
        // This overload skips mkdirs, so the root directory does not exist.
        Run<?, ?> withoutDirectory = createRun("job#8", builds.resolve("missing").toFile());
        saved.finish(Result.SUCCESS);
        failing.finish(Result.FAILURE);
        withoutDirectory.finish(Result.SUCCESS);

        ChecksPublishingQueue.complete(saved, "status", ChecksConclusion.SUCCESS, output("done"));
        ChecksPublishingQueue.complete(failing, "status", ChecksConclusion.FAILURE, () -> {
            throw new IllegalStateException("no output");
        });
        ChecksPublishingQueue.complete(withoutDirectory, "status", ChecksConclusion.SUCCESS, output("done"));

        // job#7's throwing supplier gives no check but its run is still saved; job#8, with no
        // directory, is published but not saved.
        assertThat(published).containsExactly("job#6 COMPLETED SUCCESS done", "job#6 saved", "job#7 saved",
                "job#8 COMPLETED SUCCESS done");
    }

    @Test
    void shouldDropPendingProgressAndPublishPendingCompletionsOnShutdown() throws InterruptedException {
        Run<?, ?> publishing = createRun("job#9");
        Run<?, ?> queued = createRun("job#10");
        Run<?, ?> completing = createRun("job#11");
        // Holds job#9's progress publish and job#11's completion publish on the same gate.
        blockedRuns.addAll(List.of("job#9", "job#11"));

        ChecksPublishingQueue.schedule(publishing, "status", output("running"));
        assertThat(blocking.await(10, TimeUnit.SECONDS)).isTrue();
        // Scheduled while job#9's publish is held, so it is still pending when shutdown begins.
        ChecksPublishingQueue.schedule(queued, "status", output("queued"));
        completing.finish(Result.SUCCESS);
        ChecksPublishingQueue.complete(completing, "status", ChecksConclusion.SUCCESS, output("done"));
        // Runs on its own thread because onBeforeShutdown waits for the held publishes, which only
        // the test thread can release.
        Thread shutdown = new Thread(new ChecksPublishingQueue.ShutdownListener()::onBeforeShutdown);
        shutdown.start();
        // TIMED_WAITING shows shutdown is waiting on the held work before gate opens.
        await().until(() -> shutdown.getState() == Thread.State.TIMED_WAITING);
        gate.countDown();
        shutdown.join();

        // job#10's pending progress is dropped; job#9's already running publish finishes, and
        // job#11's completion is published and saved.
        assertThat(published).containsExactlyInAnyOrder("job#9 IN_PROGRESS NONE running",
                "job#11 COMPLETED SUCCESS done", "job#11 saved");
        assertThat(ChecksPublishingQueue.getTrackedRunCount()).isZero();

        // Needed after shutdown before the queue publishes again; job#10 then publishes its new
        // schedule.
        ChecksPublishingQueue.start();
        ChecksPublishingQueue.schedule(queued, "status", output("again"));
        await().until(() -> published.contains("job#10 IN_PROGRESS NONE again"));
    }

    private Run<?, ?> createRun(final String id) {
        // '#' becomes '-' in the directory name, and mkdirs must return true, so each id may be
        // created only once per test.
        File rootDir = builds.resolve(id.replace('#', '-')).toFile();
        assertThat(rootDir.mkdirs()).isTrue();
        return createRun(id, rootDir);
    }

    private Run<?, ?> createRun(final String id, final File rootDir) {
        // save records into published instead of writing build.xml, so saves appear in order among
        // the publishes.
        return new Run<>(id, rootDir) {
            @Override
            public void save() {
                published.add(id + " saved");
            }
        };
    }

    /**
     * A supplier, so a test can pass one that throws when the output is built, as for job#7.
     */
    private static Supplier<ChecksOutput> output(final String title) {
        return () -> new ChecksOutputBuilder().withTitle(title).build();
    }
}
