package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link ChecksPublisherFactory}.
 */
public class ChecksPublisherFactoryAssert
        extends AbstractObjectAssert<ChecksPublisherFactoryAssert, ChecksPublisherFactory> {
    /**
     * Creates a new <code>{@link ChecksPublisherFactoryAssert}</code> to make
     * assertions on actual ChecksPublisherFactory.
     *
     * @param actual the ChecksPublisherFactory we want to make assertions on.
     */
    public ChecksPublisherFactoryAssert(ChecksPublisherFactory actual) {
        // The selfType argument makes the inherited AssertJ methods return this class, so chained
        // calls stay typed as ChecksPublisherFactoryAssert.
        super(actual, ChecksPublisherFactoryAssert.class);
    }

    /**
     * An entry point for ChecksPublisherFactoryAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myChecksPublisherFactory)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the ChecksPublisherFactory we want to make assertions on.
     * @return a new <code>{@link ChecksPublisherFactoryAssert}</code>
     */
    @CheckReturnValue
    public static ChecksPublisherFactoryAssert assertThat(ChecksPublisherFactory actual) {
        // A new assertion object is created on every call, so separate assertions on the same
        // factory never share state.
        return new ChecksPublisherFactoryAssert(actual);
    }
}
