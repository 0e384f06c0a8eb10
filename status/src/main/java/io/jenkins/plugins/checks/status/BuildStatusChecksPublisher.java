package io.jenkins.plugins.checks.status;

import hudson.Extension;
import hudson.model.Result;
import hudson.model.Run;
import hudson.model.TaskListener;
import hudson.model.listeners.RunListener;

import io.jenkins.plugins.checks.api.ChecksConclusion;
import io.jenkins.plugins.checks.api.ChecksDetails.ChecksDetailsBuilder;
import io.jenkins.plugins.checks.api.ChecksOutput;
import io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder;
import io.jenkins.plugins.checks.api.ChecksPublisher;
import io.jenkins.plugins.checks.api.ChecksStatus;

import java.util.Map;

/**
 * Publishes the status of each build as a check, through the {@link ChecksPublishingQueue}: in progress when the
 * build starts, completed with the conclusion of its result when it completes.
 */
public final class BuildStatusChecksPublisher {
    /** The name of the build status check. */
    static final String CHECKS_NAME = "Build status";

    /**
     * Covers all five results, so completion always has a conclusion; an unstable build is neutral
     * rather than failed. A map from Map.of throws on a null key, so onCompleted needs a build
     * that already has its result.
     */
    private static final Map<Result, ChecksConclusion> CONCLUSIONS = Map.of(
            Result.SUCCESS, ChecksConclusion.SUCCESS,
            Result.UNSTABLE, ChecksConclusion.NEUTRAL,
            Result.FAILURE, ChecksConclusion.FAILURE,
            Result.ABORTED, ChecksConclusion.CANCELED,
            Result.NOT_BUILT, ChecksConclusion.SKIPPED);

    private BuildStatusChecksPublisher() {
        // static methods only
    }

    /**
     * Publishes a check through the given publisher.
     *
     * @param publisher the publisher of the run
     * @param status the status of the check
     * @param conclusion the conclusion of the check
     * @param name the name of the check
     * @param output the output of the check
     */
    static void publish(final ChecksPublisher publisher, final ChecksStatus status, final ChecksConclusion conclusion,
            final String name, final ChecksOutput output) {
        publisher.publish(new ChecksDetailsBuilder()
                .withName(name)
                .withStatus(status)
                .withConclusion(conclusion)
                .withOutput(output)
                .build());
    }

    private static ChecksOutput createOutput(final String title) {
        return new ChecksOutputBuilder().withTitle(title).build();
    }

    /**
     * Hands each build's status to the {@link ChecksPublishingQueue} when the build starts and when it completes.
     */
    @Extension
    public static class BuildStatusListener extends RunListener<Run<?, ?>> {
        @Override
        public void onStarted(final Run<?, ?> run, final TaskListener listener) {
            // The output is a supplier, so the queue builds it only when it publishes.
            ChecksPublishingQueue.schedule(run, CHECKS_NAME, () -> createOutput("Build running"));
        }

        @Override
        public void onCompleted(final Run<?, ?> run, final TaskListener listener) {
            // The supplier reads the result again when the queue runs it, after the conclusion was
            // looked up.
            ChecksPublishingQueue.complete(run, CHECKS_NAME, CONCLUSIONS.get(run.getResult()),
                    () -> createOutput("Build result: " + run.getResult()));
        }
    }
}
