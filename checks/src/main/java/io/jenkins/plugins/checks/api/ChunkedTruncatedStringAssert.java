package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/** Custom assertions for {@link ChunkedTruncatedString}. */
public class ChunkedTruncatedStringAssert
        extends AbstractObjectAssert<ChunkedTruncatedStringAssert, ChunkedTruncatedString> {
    /**
     * Creates assertions on the specified {@link ChunkedTruncatedString}.
     *
     * @param actual     the instance to test
     */
    public ChunkedTruncatedStringAssert(final ChunkedTruncatedString actual) {
        // Passing this class lets inherited AssertJ assertions return this type, so custom
        // assertions can be chained after them.
        super(actual, ChunkedTruncatedStringAssert.class);
    }

    /**
     * Entry point of the fluent API. Sets the instance, so that you can append the assertions to execute.
     *
     * @param actual the instance to test
     *
     * @return the assertion
     */
    @CheckReturnValue
    public static ChunkedTruncatedStringAssert assertThat(final ChunkedTruncatedString actual) {
        // A fresh assert is made on every call; if the result is dropped, no check runs.
        return new ChunkedTruncatedStringAssert(actual);
    }
}
