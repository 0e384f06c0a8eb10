/*
 * Holds one immutable annotation of a check: a message tied to a file path and an optional span of
 * lines and columns, plus a severity, title and raw details. Instances come only from
 * ChecksAnnotationBuilder, whose fields the private constructor copies one by one. So build can be
 * called again after further with-calls to get another snapshot without changing earlier results.
 * Every field but the level is exposed as an Optional, empty when never set, while the level is
 * returned as stored. equals, hashCode and toString all cover the same nine fields.
 */
package io.jenkins.plugins.checks.api;

import java.util.Objects;
import java.util.Optional;

/**
 * An annotation of a check: a message on a region of a file, built with a {@link ChecksAnnotationBuilder}.
 */
public final class ChecksAnnotation {
    /**
     * Every field may be null, meaning the builder never set it; the getters turn that into an
     * empty Optional.
     */
    private final String path;
    /**
     * Lines and columns are boxed so that unset differs from zero; they are stored as given, with
     * no check that start comes before end or that values are positive.
     */
    private final Integer startLine;
    private final Integer endLine;
    private final Integer startColumn;
    private final Integer endColumn;
    private final ChecksAnnotationLevel annotationLevel;
    private final String message;
    private final String title;
    private final String rawDetails;

    /**
     * Private so that the builder is the only way to create an instance; it reads the builder's
     * private fields directly, which the nesting allows.
     */
    private ChecksAnnotation(final ChecksAnnotationBuilder builder) {
        path = builder.path;
        startLine = builder.startLine;
        endLine = builder.endLine;
        startColumn = builder.startColumn;
        endColumn = builder.endColumn;
        annotationLevel = builder.annotationLevel;
        message = builder.message;
        title = builder.title;
        rawDetails = builder.rawDetails;
    }

    public Optional<String> getPath() {
        return Optional.ofNullable(path);
    }

    public Optional<Integer> getStartLine() {
        return Optional.ofNullable(startLine);
    }

    public Optional<Integer> getEndLine() {
        return Optional.ofNullable(endLine);
    }

    public Optional<Integer> getStartColumn() {
        return Optional.ofNullable(startColumn);
    }

    public Optional<Integer> getEndColumn() {
        return Optional.ofNullable(endColumn);
    }

    /**
     * Not wrapped in an Optional, because the builder starts it at WARNING rather than null.
     */
    public ChecksAnnotationLevel getAnnotationLevel() {
        return annotationLevel;
    }

    public Optional<String> getMessage() {
        return Optional.ofNullable(message);
    }

    public Optional<String> getTitle() {
        return Optional.ofNullable(title);
    }

    public Optional<String> getRawDetails() {
        return Optional.ofNullable(rawDetails);
    }

    @Override
    public boolean equals(final Object o) {
        // The level is an enum, so comparing with == is enough; all other fields go through
        // Objects.equals, which treats two nulls as equal.
        return o instanceof ChecksAnnotation other && Objects.equals(path, other.path)
                && Objects.equals(startLine, other.startLine) && Objects.equals(endLine, other.endLine)
                && Objects.equals(startColumn, other.startColumn) && Objects.equals(endColumn, other.endColumn)
                && annotationLevel == other.annotationLevel && Objects.equals(message, other.message)
                && Objects.equals(title, other.title) && Objects.equals(rawDetails, other.rawDetails);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal annotations always produce the
        // same hash.
        return Objects.hash(path, startLine, endLine, startColumn, endColumn, annotationLevel, message, title,
                rawDetails);
    }

    @Override
    public String toString() {
        return "ChecksAnnotation{path='" + path + "', startLine=" + startLine + ", endLine=" + endLine
                + ", startColumn=" + startColumn + ", endColumn=" + endColumn + ", annotationLevel=" + annotationLevel
                + ", message='" + message + "', title='" + title + "', rawDetails='" + rawDetails + "'}";
    }

    /**
     * The severity of an annotation.
     */
    public enum ChecksAnnotationLevel {
        NOTICE,
        WARNING,
        FAILURE
    }

    /**
     * Builds a {@link ChecksAnnotation}; unset fields stay empty, the level is {@link ChecksAnnotationLevel#WARNING}
     * unless set.
     */
    public static final class ChecksAnnotationBuilder {
        /**
         * Mutable state read by every build call; with-calls overwrite, so the last value set for
         * a field wins.
         */
        private String path;
        private Integer startLine;
        private Integer endLine;
        private Integer startColumn;
        private Integer endColumn;
        /**
         * Default level, so an annotation built without withAnnotationLevel is a warning.
         */
        private ChecksAnnotationLevel annotationLevel = ChecksAnnotationLevel.WARNING;
        private String message;
        private String title;
        private String rawDetails;

        public ChecksAnnotationBuilder withPath(final String path) {
            this.path = path;
            return this;
        }

        public ChecksAnnotationBuilder withStartLine(final Integer startLine) {
            this.startLine = startLine;
            return this;
        }

        public ChecksAnnotationBuilder withEndLine(final Integer endLine) {
            this.endLine = endLine;
            return this;
        }

        public ChecksAnnotationBuilder withStartColumn(final Integer startColumn) {
            this.startColumn = startColumn;
            return this;
        }

        public ChecksAnnotationBuilder withEndColumn(final Integer endColumn) {
            this.endColumn = endColumn;
            return this;
        }

        public ChecksAnnotationBuilder withAnnotationLevel(final ChecksAnnotationLevel annotationLevel) {
            this.annotationLevel = annotationLevel;
            return this;
        }

        public ChecksAnnotationBuilder withMessage(final String message) {
            this.message = message;
            return this;
        }

        public ChecksAnnotationBuilder withTitle(final String title) {
            this.title = title;
            return this;
        }

        public ChecksAnnotationBuilder withRawDetails(final String rawDetails) {
            this.rawDetails = rawDetails;
            return this;
        }

        public ChecksAnnotation build() {
            return new ChecksAnnotation(this);
        }
    }
}
