package hudson.init;

/**
 * Stand-in for the host's milestones of its start.
 */
public enum InitMilestone {
    /** All plug-ins are started. */
    PLUGINS_STARTED
}
