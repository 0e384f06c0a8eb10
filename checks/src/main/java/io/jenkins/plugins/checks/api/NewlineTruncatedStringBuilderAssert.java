package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/** Custom assertions for {@link NewlineTruncatedString.Builder}. */
public class NewlineTruncatedStringBuilderAssert
        extends AbstractObjectAssert<NewlineTruncatedStringBuilderAssert, NewlineTruncatedString.Builder> {
    /**
     * Creates assertions on the specified {@link NewlineTruncatedString.Builder}.
     *
     * @param actual
     *            the instance to test
     */
    public NewlineTruncatedStringBuilderAssert(final NewlineTruncatedString.Builder actual) {
        // This class literal keeps the fluent type through inherited assertions, so a chain can
        // continue with assertions defined on this class.
        super(actual, NewlineTruncatedStringBuilderAssert.class);
    }

    /**
     * Entry point of the fluent API. Sets the instance, so that you can append the assertions to execute.
     *
     * @param actual
     *            the instance to test
     *
     * @return the assertion
     */
    @CheckReturnValue
    public static NewlineTruncatedStringBuilderAssert assertThat(final NewlineTruncatedString.Builder actual) {
        // The result must be chained; a call that only builds the assert checks nothing and
        // quietly passes.
        return new NewlineTruncatedStringBuilderAssert(actual);
    }
}
