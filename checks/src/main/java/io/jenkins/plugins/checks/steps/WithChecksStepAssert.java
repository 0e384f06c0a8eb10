package io.jenkins.plugins.checks.steps;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link WithChecksStep}.
 */
public class WithChecksStepAssert
        extends AbstractObjectAssert<WithChecksStepAssert, WithChecksStep> {
    /**
     * Creates a new <code>{@link WithChecksStepAssert}</code> to make
     * assertions on actual WithChecksStep.
     *
     * @param actual the WithChecksStep we want to make assertions on.
     */
    public WithChecksStepAssert(final WithChecksStep actual) {
        // The self type given here makes inherited chained calls return WithChecksStepAssert.
        super(actual, WithChecksStepAssert.class);
    }

    /**
     * An entry point for WithChecksStepAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myWithChecksStep)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the WithChecksStep we want to make assertions on.
     * @return a new <code>{@link WithChecksStepAssert}</code>
     */
    @CheckReturnValue
    public static WithChecksStepAssert assertThat(final WithChecksStep actual) {
        // Does not check actual; a null step fails only when an assertion reads it.
        return new WithChecksStepAssert(actual);
    }
}
