package io.jenkins.plugins.checks.steps;

/**
 * The checks properties that {@code withChecks} provides to the steps in its block.
 */
public class ChecksInfo {
    /**
     * The name publishChecks gives a check that does not set its own name.
     */
    private final String name;

    /**
     * Creates the checks properties.
     *
     * @param name the checks name
     */
    public ChecksInfo(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ChecksInfo{name='" + name + "'}";
    }
}
