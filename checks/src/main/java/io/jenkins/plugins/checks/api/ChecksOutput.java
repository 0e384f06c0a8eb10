/*
 * Holds the immutable output shown with a check: an optional title, summary and text, plus lists
 * of annotations and images. ChecksOutputBuilder gathers the values, and its build hands itself to
 * the private constructor, which copies each field. String fields read back as Optionals, and the
 * lists are returned as stored.
 */
package io.jenkins.plugins.checks.api;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * The output of a check: title, summary, text, annotations and images, built with a {@link ChecksOutputBuilder}.
 */
public final class ChecksOutput {
    private final String title;
    private final String summary;
    private final String text;
    /**
     * Both lists are unmodifiable and are either List.of() defaults or List.copyOf snapshots, so
     * equals and hashCode use them without null checks.
     */
    private final List<ChecksAnnotation> checksAnnotations;
    private final List<ChecksImage> checksImages;

    private ChecksOutput(final ChecksOutputBuilder builder) {
        title = builder.title;
        summary = builder.summary;
        text = builder.text;
        checksAnnotations = builder.checksAnnotations;
        checksImages = builder.checksImages;
    }

    public Optional<String> getTitle() {
        return Optional.ofNullable(title);
    }

    public Optional<String> getSummary() {
        return Optional.ofNullable(summary);
    }

    public Optional<String> getText() {
        return Optional.ofNullable(text);
    }

    /**
     * Returns the stored unmodifiable list; an output built without withAnnotations yields an
     * empty list, not null.
     */
    public List<ChecksAnnotation> getChecksAnnotations() {
        return checksAnnotations;
    }

    public List<ChecksImage> getChecksImages() {
        return checksImages;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ChecksOutput other && Objects.equals(title, other.title)
                && Objects.equals(summary, other.summary) && Objects.equals(text, other.text)
                && checksAnnotations.equals(other.checksAnnotations) && checksImages.equals(other.checksImages);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Objects.hash(title, summary, text, checksAnnotations, checksImages);
    }

    @Override
    public String toString() {
        return "ChecksOutput{title='" + title + "', summary='" + summary + "', text='" + text
                + "', checksAnnotations=" + checksAnnotations + ", checksImages=" + checksImages + '}';
    }

    /**
     * Builds a {@link ChecksOutput}; unset fields stay empty.
     */
    public static final class ChecksOutputBuilder {
        private String title;
        private String summary;
        private String text;
        /**
         * Empty defaults, so an output with only text still has lists to return and compare.
         */
        private List<ChecksAnnotation> checksAnnotations = List.of();
        private List<ChecksImage> checksImages = List.of();

        public ChecksOutputBuilder withTitle(final String title) {
            this.title = title;
            return this;
        }

        public ChecksOutputBuilder withSummary(final String summary) {
            this.summary = summary;
            return this;
        }

        public ChecksOutputBuilder withText(final String text) {
            this.text = text;
            return this;
        }

        public ChecksOutputBuilder withAnnotations(final List<ChecksAnnotation> annotations) {
            // List.copyOf snapshots the caller's list, so that list can be changed or reused
            // afterwards; a null list or a null element throws NullPointerException.
            checksAnnotations = List.copyOf(annotations);
            return this;
        }

        public ChecksOutputBuilder withImages(final List<ChecksImage> images) {
            // Follows the same snapshot and null rules as withAnnotations.
            checksImages = List.copyOf(images);
            return this;
        }

        public ChecksOutput build() {
            return new ChecksOutput(this);
        }
    }
}
