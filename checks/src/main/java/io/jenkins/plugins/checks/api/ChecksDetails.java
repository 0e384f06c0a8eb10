/*
 * Holds the immutable description of one check as handed to a publisher: name, status, conclusion,
 * a details link, start and end times, an output and a list of actions. ChecksDetailsBuilder
 * collects the values, and build passes the builder to the private constructor, which copies each
 * field. Unset name, link, times and output come back as empty Optionals. Status and conclusion
 * fall back to NONE and actions to an empty list, so those three are returned directly.
 */
package io.jenkins.plugins.checks.api;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * The details of a check that a build publishes to an SCM platform, built with a {@link ChecksDetailsBuilder}.
 */
public final class ChecksDetails {
    private final String name;
    private final ChecksStatus status;
    private final ChecksConclusion conclusion;
    private final String detailsURL;
    /**
     * Local date-times carry no zone or offset; any conversion is left to whoever reads them.
     */
    private final LocalDateTime startedAt;
    private final LocalDateTime completedAt;
    private final ChecksOutput output;
    /**
     * Unmodifiable, and not null unless a caller passes null: it is either the builder's empty
     * default or a List.copyOf result.
     */
    private final List<ChecksAction> actions;

    private ChecksDetails(final ChecksDetailsBuilder builder) {
        name = builder.name;
        status = builder.status;
        conclusion = builder.conclusion;
        detailsURL = builder.detailsURL;
        startedAt = builder.startedAt;
        completedAt = builder.completedAt;
        output = builder.output;
        actions = builder.actions;
    }

    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public ChecksStatus getStatus() {
        return status;
    }

    public ChecksConclusion getConclusion() {
        return conclusion;
    }

    public Optional<String> getDetailsURL() {
        return Optional.ofNullable(detailsURL);
    }

    public Optional<LocalDateTime> getStartedAt() {
        return Optional.ofNullable(startedAt);
    }

    public Optional<LocalDateTime> getCompletedAt() {
        return Optional.ofNullable(completedAt);
    }

    public Optional<ChecksOutput> getOutput() {
        return Optional.ofNullable(output);
    }

    /**
     * Returns the stored list itself; because it is unmodifiable, callers cannot alter the details
     * through it.
     */
    public List<ChecksAction> getActions() {
        return actions;
    }

    @Override
    public boolean equals(final Object o) {
        // The actions list is called without a null guard because the builder starts it empty and
        // withActions replaces it with a copy; the output is compared through its own equals.
        return o instanceof ChecksDetails other && Objects.equals(name, other.name) && status == other.status
                && conclusion == other.conclusion && Objects.equals(detailsURL, other.detailsURL)
                && Objects.equals(startedAt, other.startedAt) && Objects.equals(completedAt, other.completedAt)
                && Objects.equals(output, other.output) && actions.equals(other.actions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, status, conclusion, detailsURL, startedAt, completedAt, output, actions);
    }

    @Override
    public String toString() {
        return "ChecksDetails{name='" + name + "', status=" + status + ", conclusion=" + conclusion
                + ", detailsURL='" + detailsURL + "', startedAt=" + startedAt + ", completedAt=" + completedAt
                + ", output=" + output + ", actions=" + actions + '}';
    }

    /**
     * Builds a {@link ChecksDetails}; unset fields stay empty, status and conclusion are {@code NONE} unless set.
     */
    public static final class ChecksDetailsBuilder {
        private String name;
        /**
         * Defaults, so a check built from nothing but a name still has a status and a conclusion,
         * NONE for both.
         */
        private ChecksStatus status = ChecksStatus.NONE;
        private ChecksConclusion conclusion = ChecksConclusion.NONE;
        private String detailsURL;
        private LocalDateTime startedAt;
        private LocalDateTime completedAt;
        private ChecksOutput output;
        /**
         * The empty default lets getActions return a list and lets equals compare lists even when
         * withActions is never called.
         */
        private List<ChecksAction> actions = List.of();

        public ChecksDetailsBuilder withName(final String name) {
            this.name = name;
            return this;
        }

        public ChecksDetailsBuilder withStatus(final ChecksStatus status) {
            this.status = status;
            return this;
        }

        public ChecksDetailsBuilder withConclusion(final ChecksConclusion conclusion) {
            this.conclusion = conclusion;
            return this;
        }

        public ChecksDetailsBuilder withDetailsURL(final String detailsURL) {
            this.detailsURL = detailsURL;
            return this;
        }

        public ChecksDetailsBuilder withStartedAt(final LocalDateTime startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public ChecksDetailsBuilder withCompletedAt(final LocalDateTime completedAt) {
            this.completedAt = completedAt;
            return this;
        }

        public ChecksDetailsBuilder withOutput(final ChecksOutput output) {
            this.output = output;
            return this;
        }

        public ChecksDetailsBuilder withActions(final List<ChecksAction> actions) {
            // List.copyOf takes a snapshot, so later changes to the caller's list do not leak in;
            // it throws NullPointerException for a null list or any null element.
            this.actions = List.copyOf(actions);
            return this;
        }

        public ChecksDetails build() {
            return new ChecksDetails(this);
        }
    }
}
