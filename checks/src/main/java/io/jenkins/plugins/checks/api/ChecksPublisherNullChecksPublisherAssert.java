package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link ChecksPublisher.NullChecksPublisher}.
 */
public class ChecksPublisherNullChecksPublisherAssert
        extends AbstractObjectAssert<ChecksPublisherNullChecksPublisherAssert, ChecksPublisher.NullChecksPublisher> {
    /**
     * Creates a new <code>{@link ChecksPublisherNullChecksPublisherAssert}</code> to make
     * assertions on actual ChecksPublisherNullChecksPublisher.
     *
     * @param actual the ChecksPublisherNullChecksPublisher we want to make assertions on.
     */
    public ChecksPublisherNullChecksPublisherAssert(
            ChecksPublisher.NullChecksPublisher actual) {
        // Passing the class as selfType makes inherited assertions return this subclass for
        // chaining. That lets NullChecksPublisher be asserted separately from ChecksPublisher.
        super(actual, ChecksPublisherNullChecksPublisherAssert.class);
    }

    /**
     * An entry point for ChecksPublisherNullChecksPublisherAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myChecksPublisherNullChecksPublisher)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the ChecksPublisherNullChecksPublisher we want to make assertions on.
     * @return a new <code>{@link ChecksPublisherNullChecksPublisherAssert}</code>
     */
    @CheckReturnValue
    public static ChecksPublisherNullChecksPublisherAssert assertThat(
            ChecksPublisher.NullChecksPublisher actual) {
        // Returns a new assertion object each time. Because the parameter type is
        // NullChecksPublisher, calls with other publishers resolve to ChecksPublisherAssert
        // instead.
        return new ChecksPublisherNullChecksPublisherAssert(actual);
    }
}
