package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/** Custom assertions for {@link NewlineTruncatedString}. */
public class NewlineTruncatedStringAssert
        extends AbstractObjectAssert<NewlineTruncatedStringAssert, NewlineTruncatedString> {
    /**
     * Creates assertions on the specified {@link NewlineTruncatedString}.
     *
     * @param actual
     *            the instance to test
     */
    public NewlineTruncatedStringAssert(final NewlineTruncatedString actual) {
        // The class passed here makes inherited fluent assertions return this subclass, so later
        // calls in a chain still reach custom methods.
        super(actual, NewlineTruncatedStringAssert.class);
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
    public static NewlineTruncatedStringAssert assertThat(final NewlineTruncatedString actual) {
        // A new assert is created for each value, and nothing is checked until an assertion is
        // chained onto it.
        return new NewlineTruncatedStringAssert(actual);
    }
}
