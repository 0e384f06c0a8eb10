package io.jenkins.plugins.checks.api;

/**
 * A text that can be given out cut to a maximum length, the truncation text closing the cut version. Built with a
 * {@link Builder}.
 */
public final class TruncatedString {
    private final String text;
    private final String truncationText;

    private TruncatedString(final String text, final String truncationText) {
        this.text = text;
        this.truncationText = truncationText;
    }

    /**
     * Returns the text, cut so that it and the truncation text after it fit into the given length, or the whole text
     * when it fits.
     *
     * @param maxSize the maximum length
     * @return the text, cut if it is longer than the maximum length
     */
    public String build(final int maxSize) {
        // A text exactly maxSize long is returned whole, without the truncation text.
        if (text.length() <= maxSize) {
            return text;
        }
        // Keeps maxSize minus the truncation length in characters. For example, a 30-character
        // text, maxSize 20 and the 15-character default truncation text give 5 kept characters
        // plus the 15. When the truncation text alone exceeds maxSize, nothing is kept and the
        // result is longer than maxSize.
        return text.substring(0, Math.max(0, maxSize - truncationText.length())) + truncationText;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Builds a {@link TruncatedString} from the texts added to it.
     */
    public static class Builder {
        private final StringBuilder text = new StringBuilder();
        private String truncationText = "[text cut here]";

        /**
         * Sets the text that closes a cut version.
         *
         * @param truncation the truncation text
         * @return this builder
         */
        public Builder withTruncationText(final String truncation) {
            truncationText = truncation;
            return this;
        }

        /**
         * Appends a text.
         *
         * @param chunk the text
         * @return this builder
         */
        public Builder addText(final String chunk) {
            text.append(chunk);
            return this;
        }

        public TruncatedString build() {
            return new TruncatedString(text.toString(), truncationText);
        }
    }
}
