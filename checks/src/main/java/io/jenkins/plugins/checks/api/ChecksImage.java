package io.jenkins.plugins.checks.api;

import java.util.Objects;
import java.util.Optional;

/**
 * An image shown in the output of a check.
 */
public final class ChecksImage {
    /**
     * Any of the three may be null; the getters wrap them in Optional.
     */
    private final String alt;
    private final String imageUrl;
    private final String caption;

    /**
     * Creates an image.
     *
     * @param alt the alternative text of the image
     * @param imageUrl the URL of the image
     * @param caption the caption shown below the image
     */
    public ChecksImage(final String alt, final String imageUrl, final String caption) {
        this.alt = alt;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public Optional<String> getAlt() {
        return Optional.ofNullable(alt);
    }

    public Optional<String> getImageUrl() {
        return Optional.ofNullable(imageUrl);
    }

    /**
     * Returns the URL of the image, as {@link #getImageUrl()} does.
     *
     * @return the URL of the image
     */
    public Optional<String> getImageURL() {
        // Both getter names return the same value, so callers using either spelling see the same
        // URL.
        return getImageUrl();
    }

    public Optional<String> getCaption() {
        return Optional.ofNullable(caption);
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only when alt, URL and caption match; hashCode uses the same three fields.
        return o instanceof ChecksImage other && Objects.equals(alt, other.alt)
                && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(caption, other.caption);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alt, imageUrl, caption);
    }

    @Override
    public String toString() {
        return "ChecksImage{alt='" + alt + "', imageUrl='" + imageUrl + "', caption='" + caption + "'}";
    }
}
