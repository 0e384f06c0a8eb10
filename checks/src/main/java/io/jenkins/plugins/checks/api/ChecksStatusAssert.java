package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractComparableAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link ChecksStatus}.
 */
public class ChecksStatusAssert extends AbstractComparableAssert<ChecksStatusAssert, ChecksStatus> {
    /**
     * Creates a new <code>{@link ChecksStatusAssert}</code> to make
     * assertions on actual ChecksStatus.
     *
     * @param actual the ChecksStatus we want to make assertions on.
     */
    public ChecksStatusAssert(ChecksStatus actual) {
        // Extends the comparable base, so ChecksStatus values also get ordering assertions such as
        // isLessThan, based on compareTo.
        super(actual, ChecksStatusAssert.class);
    }

    /**
     * An entry point for ChecksStatusAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myChecksStatus)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the ChecksStatus we want to make assertions on.
     * @return a new <code>{@link ChecksStatusAssert}</code>
     */
    @CheckReturnValue
    public static ChecksStatusAssert assertThat(ChecksStatus actual) {
        // A new assertion is created on every call. Comparisons use the natural order of
        // ChecksStatus.
        return new ChecksStatusAssert(actual);
    }
}
