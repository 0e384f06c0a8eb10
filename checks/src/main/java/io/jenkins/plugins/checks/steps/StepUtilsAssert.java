package io.jenkins.plugins.checks.steps;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link StepUtils}.
 */
public class StepUtilsAssert
        extends AbstractObjectAssert<StepUtilsAssert, StepUtils> {
    /**
     * Creates a new <code>{@link StepUtilsAssert}</code> to make
     * assertions on actual StepUtils.
     *
     * @param actual the StepUtils we want to make assertions on.
     */
    public StepUtilsAssert(final StepUtils actual) {
        // Giving this class as the self type keeps chained inherited assertions returning
        // StepUtilsAssert.
        super(actual, StepUtilsAssert.class);
    }

    /**
     * An entry point for StepUtilsAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myStepUtils)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the StepUtils we want to make assertions on.
     * @return a new <code>{@link StepUtilsAssert}</code>
     */
    @CheckReturnValue
    public static StepUtilsAssert assertThat(final StepUtils actual) {
        // Does not check actual for null; only an assertion that reads the value fails on it.
        return new StepUtilsAssert(actual);
    }
}
