package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link TruncatedString}.
 */
public class TruncatedStringAssert extends AbstractObjectAssert<TruncatedStringAssert, TruncatedString> {
    /**
     * Creates a new <code>{@link TruncatedStringAssert}</code> to make
     * assertions on actual TruncatedString.
     *
     * @param actual the TruncatedString we want to make assertions on.
     */
    public TruncatedStringAssert(TruncatedString actual) {
        // Passing the class as selfType lets the inherited object assertions return
        // TruncatedStringAssert so calls can be chained.
        super(actual, TruncatedStringAssert.class);
    }

    /**
     * An entry point for TruncatedStringAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myTruncatedString)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the TruncatedString we want to make assertions on.
     * @return a new <code>{@link TruncatedStringAssert}</code>
     */
    @CheckReturnValue
    public static TruncatedStringAssert assertThat(TruncatedString actual) {
        // Each call builds a separate assertion object, so failure descriptions are not shared
        // between assertions.
        return new TruncatedStringAssert(actual);
    }
}
