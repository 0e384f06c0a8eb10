package io.jenkins.plugins.checks.api;

/**
 * The state of a check.
 */
public enum ChecksStatus {
    /**
     * NONE is what ChecksDetailsBuilder keeps when no status is set.
     */
    NONE,
    QUEUED,
    IN_PROGRESS,
    COMPLETED
}
