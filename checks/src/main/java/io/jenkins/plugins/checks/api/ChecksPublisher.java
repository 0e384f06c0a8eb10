package io.jenkins.plugins.checks.api;

/**
 * Publishes checks to an SCM platform.
 */
public abstract class ChecksPublisher {
    /**
     * Publishes a check.
     *
     * @param details the details of the check
     */
    public abstract void publish(ChecksDetails details);

    /**
     * The publisher used when no publisher fits a run: it publishes nothing.
     */
    public static class NullChecksPublisher extends ChecksPublisher {
        /**
         * Publishing through this has no effect, so callers of fromRun can publish without
         * checking whether any factory served the run.
         */
        @Override
        public void publish(final ChecksDetails details) {
            // no SCM platform to publish to
        }
    }
}
