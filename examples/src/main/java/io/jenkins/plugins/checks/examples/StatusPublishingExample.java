/*
 * Drives the build-status listener through the start and completion of two runs, then runs
 * publishChecks steps in a pipeline context. A registered factory prints every check that is
 * published. The publishing queue is started before any listener event or step. It is shut down
 * through its shutdown listener before the saved build records of the two runs are read back and
 * printed.
 */
package io.jenkins.plugins.checks.examples;

import hudson.ExtensionList;
import hudson.model.Result;
import hudson.model.Run;
import hudson.model.TaskListener;

import io.jenkins.plugins.checks.api.ChecksDetails;
import io.jenkins.plugins.checks.api.ChecksOutput;
import io.jenkins.plugins.checks.api.ChecksPublisher;
import io.jenkins.plugins.checks.api.ChecksPublisherFactory;
import io.jenkins.plugins.checks.status.BuildStatusChecksPublisher.BuildStatusListener;
import io.jenkins.plugins.checks.status.ChecksPublishingQueue;
import io.jenkins.plugins.checks.steps.PublishChecksStep;
import io.jenkins.plugins.checks.steps.WithChecksStep;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Optional;

import org.jenkinsci.plugins.workflow.steps.StepContext;

/**
 * Does the host's part for the build-status publishing: starts the queue, registers a publishing factory that prints
 * each check, runs two builds and a pipeline, and shuts the queue down.
 */
public final class StatusPublishingExample {
    private StatusPublishingExample() {
        // main class
    }

    /**
     * Runs the example.
     *
     * @param args not used
     * @throws Exception if a build cannot be recorded or a step fails
     */
    public static void main(final String[] args) throws Exception {
        ChecksPublishingQueue.start();
        ExtensionList.lookup(ChecksPublisherFactory.class).add(new PrintingPublisherFactory());
        // Each run gets its own directory under a fresh temporary folder, and that is where its
        // build.xml record is read from at the end.
        File builds = Files.createTempDirectory("builds").toFile();
        Run<?, ?> first = createRun("app#1", builds);
        Run<?, ?> second = createRun("lib#7", builds);
        BuildStatusListener listener = new BuildStatusListener();

        listener.onStarted(first, TaskListener.NULL);
        listener.onStarted(second, TaskListener.NULL);
        // The pause only puts time between the start events and the completion events.
        Thread.sleep(500); // the builds run
        // The result is set on each run before onCompleted is called for it: SUCCESS for the first
        // run, UNSTABLE for the second.
        first.finish(Result.SUCCESS);
        listener.onCompleted(first, TaskListener.NULL);
        second.finish(Result.UNSTABLE);
        listener.onCompleted(second, TaskListener.NULL);

        StepContext pipeline = new StepContext(createRun("pipeline#3", builds), TaskListener.NULL);
        PublishChecksStep tests = new PublishChecksStep();
        tests.setTitle("All tests passed");
        tests.setSummary("42 tests");
        // withChecks wraps the step after it, so this check is published under the name "Tests".
        // The unnamed step below runs outside any block and prints "(none)" as its name.
        pipeline.run(new WithChecksStep("Tests"), tests);
        PublishChecksStep unnamed = new PublishChecksStep();
        unnamed.setTitle("No name given");
        pipeline.run(unnamed);

        // Goes through the same shutdown path a host would use. The build records are read only
        // after it returns.
        new ChecksPublishingQueue.ShutdownListener().onBeforeShutdown();
        // Only the two runs driven by the listener are printed. The pipeline run's record is not
        // read.
        for (Run<?, ?> run : List.of(first, second)) {
            System.out.print("Saved record of " + run + ":" + System.lineSeparator()
                    + Files.readString(new File(run.getRootDir(), "build.xml").toPath()));
        }
    }

    private static Run<?, ?> createRun(final String id, final File builds) {
        // "#" is replaced with "-", so "app#1" gets the directory app-1.
        File rootDir = new File(builds, id.replace('#', '-'));
        rootDir.mkdirs();
        return new Run<>(id, rootDir);
    }

    /** Stands for a publishing plug-in: its publisher prints each check it gets. */
    private static final class PrintingPublisherFactory extends ChecksPublisherFactory {
        @Override
        protected Optional<ChecksPublisher> createPublisher(final Run<?, ?> run, final TaskListener listener) {
            return Optional.of(new ChecksPublisher() {
                @Override
                public void publish(final ChecksDetails details) {
                    // Prints "(none)" for a missing name or title. The title is reached through
                    // flatMap because both the output and its title are optional.
                    System.out.printf("Published for %s: name=%s, status=%s, conclusion=%s, title=%s%n", run,
                            details.getName().orElse("(none)"), details.getStatus(), details.getConclusion(),
                            details.getOutput().flatMap(ChecksOutput::getTitle).orElse("(none)"));
                }
            });
        }
    }
}
