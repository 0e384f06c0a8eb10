package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link TruncatedString.Builder}.
 */
public class TruncatedStringBuilderAssert
        extends AbstractObjectAssert<TruncatedStringBuilderAssert, TruncatedString.Builder> {
    /**
     * Creates a new <code>{@link TruncatedStringBuilderAssert}</code> to make
     * assertions on actual Builder.
     *
     * @param actual the Builder we want to make assertions on.
     */
    public TruncatedStringBuilderAssert(TruncatedString.Builder actual) {
        // The selfType argument keeps chained inherited assertions typed as
        // TruncatedStringBuilderAssert rather than as the base class.
        super(actual, TruncatedStringBuilderAssert.class);
    }

    /**
     * An entry point for TruncatedStringBuilderAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myBuilder)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the Builder we want to make assertions on.
     * @return a new <code>{@link TruncatedStringBuilderAssert}</code>
     */
    @CheckReturnValue
    public static TruncatedStringBuilderAssert assertThat(TruncatedString.Builder actual) {
        // The method is named assertThat, so a static import lets a test write
        // assertThat(builder). Each call returns a new assertion object.
        return new TruncatedStringBuilderAssert(actual);
    }
}
