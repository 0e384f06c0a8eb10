package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/** Custom assertions for {@link ChunkedTruncatedString.Builder}. */
public class ChunkedTruncatedStringBuilderAssert
        extends AbstractObjectAssert<ChunkedTruncatedStringBuilderAssert, ChunkedTruncatedString.Builder> {
    /**
     * Creates assertions on the specified {@link ChunkedTruncatedString.Builder}.
     *
     * @param actual     the instance to test
     */
    public ChunkedTruncatedStringBuilderAssert(final ChunkedTruncatedString.Builder actual) {
        // Without this class literal, inherited assertions would return the base type and break
        // chaining with this class's own assertions.
        super(actual, ChunkedTruncatedStringBuilderAssert.class);
    }

    /**
     * Entry point of the fluent API. Sets the instance, so that you can append the assertions to execute.
     *
     * @param actual the instance to test
     *
     * @return the assertion
     */
    @CheckReturnValue
    public static ChunkedTruncatedStringBuilderAssert assertThat(final ChunkedTruncatedString.Builder actual) {
        // The result must be used. Calling this alone checks nothing, because assertions only run
        // when chained onto it.
        return new ChunkedTruncatedStringBuilderAssert(actual);
    }
}
