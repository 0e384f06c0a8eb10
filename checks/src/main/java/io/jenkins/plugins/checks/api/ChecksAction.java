package io.jenkins.plugins.checks.api;

import java.util.Objects;

/**
 * An action that the SCM offers a user on a check, identified to the build server when it is requested.
 */
public final class ChecksAction {
    /**
     * Any of the three fields may be null; equals, hashCode and toString handle null through
     * Objects and string concatenation.
     */
    private final String label;
    private final String description;
    private final String identifier;

    /**
     * Creates an action.
     *
     * @param label the label of the action's button
     * @param description what the action does
     * @param identifier the identifier the build server gets when the action is requested
     */
    public ChecksAction(final String label, final String description, final String identifier) {
        this.label = label;
        this.description = description;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only when label, description and identifier all match; hashCode below hashes the
        // same three fields, so the two must change together.
        return o instanceof ChecksAction other && Objects.equals(label, other.label)
                && Objects.equals(description, other.description) && Objects.equals(identifier, other.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, description, identifier);
    }

    @Override
    public String toString() {
        return "ChecksAction{label='" + label + "', description='" + description + "', identifier='" + identifier
                + "'}";
    }
}
