package io.jenkins.plugins.checks.api;

/**
 * The conclusion of a completed check.
 */
public enum ChecksConclusion {
    /**
     * NONE is what ChecksDetailsBuilder keeps when no conclusion is set.
     */
    NONE,
    ACTION_REQUIRED,
    SKIPPED,
    CANCELED,
    TIME_OUT,
    FAILURE,
    NEUTRAL,
    SUCCESS
}
