package io.jenkins.plugins.checks.api;

import hudson.ExtensionList;
import hudson.model.Run;
import hudson.model.TaskListener;

import java.util.Optional;

/**
 * Extension point of the plug-ins that publish checks to an SCM platform: each factory offers a publisher for the
 * runs its platform serves.
 */
public abstract class ChecksPublisherFactory {
    /**
     * Offers a publisher for the given run.
     *
     * @param run the run whose checks are published
     * @param listener the listener of the run
     * @return the publisher, or empty if this factory does not serve the run
     */
    protected abstract Optional<ChecksPublisher> createPublisher(Run<?, ?> run, TaskListener listener);

    /**
     * Returns the publisher of the first registered factory that serves the run, else a {@link
     * ChecksPublisher.NullChecksPublisher}.
     *
     * @param run the run whose checks are published
     * @param listener the listener of the run
     * @return the publisher
     */
    public static ChecksPublisher fromRun(final Run<?, ?> run, final TaskListener listener) {
        // Factories are asked in the order ExtensionList returns them. The stream is lazy, so once
        // one factory offers a publisher, later factories are never asked. Each call without a
        // match makes a new NullChecksPublisher.
        return ExtensionList.lookup(ChecksPublisherFactory.class).stream()
                .map(factory -> factory.createPublisher(run, listener))
                .flatMap(Optional::stream)
                .findFirst()
                .orElseGet(ChecksPublisher.NullChecksPublisher::new);
    }
}
