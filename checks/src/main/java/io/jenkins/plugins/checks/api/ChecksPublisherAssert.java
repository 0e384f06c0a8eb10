package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link ChecksPublisher}.
 */
public class ChecksPublisherAssert extends AbstractObjectAssert<ChecksPublisherAssert, ChecksPublisher> {
    /**
     * Creates a new <code>{@link ChecksPublisherAssert}</code> to make
     * assertions on actual ChecksPublisher.
     *
     * @param actual the ChecksPublisher we want to make assertions on.
     */
    public ChecksPublisherAssert(ChecksPublisher actual) {
        // Passing the class as selfType lets the inherited object assertions return
        // ChecksPublisherAssert for chaining.
        super(actual, ChecksPublisherAssert.class);
    }

    /**
     * An entry point for ChecksPublisherAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myChecksPublisher)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the ChecksPublisher we want to make assertions on.
     * @return a new <code>{@link ChecksPublisherAssert}</code>
     */
    @CheckReturnValue
    public static ChecksPublisherAssert assertThat(ChecksPublisher actual) {
        // Each call returns a separate assertion object. The description from one assertion does
        // not carry over to the next.
        return new ChecksPublisherAssert(actual);
    }
}
