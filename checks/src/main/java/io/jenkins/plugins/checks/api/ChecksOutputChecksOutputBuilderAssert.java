package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link ChecksOutput.ChecksOutputBuilder}.
 */
public class ChecksOutputChecksOutputBuilderAssert
        extends AbstractObjectAssert<ChecksOutputChecksOutputBuilderAssert, ChecksOutput.ChecksOutputBuilder> {
    /**
     * Creates a new <code>{@link ChecksOutputChecksOutputBuilderAssert}</code> to make
     * assertions on actual ChecksOutputChecksOutputBuilder.
     *
     * @param actual the ChecksOutputChecksOutputBuilder we want to make assertions on.
     */
    public ChecksOutputChecksOutputBuilderAssert(
            ChecksOutput.ChecksOutputBuilder actual) {
        // Passing the class as selfType makes inherited assertions return this type, so calls can
        // still be chained after them.
        super(actual, ChecksOutputChecksOutputBuilderAssert.class);
    }

    /**
     * An entry point for ChecksOutputChecksOutputBuilderAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myChecksOutputChecksOutputBuilder)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the ChecksOutputChecksOutputBuilder we want to make assertions on.
     * @return a new <code>{@link ChecksOutputChecksOutputBuilderAssert}</code>
     */
    @CheckReturnValue
    public static ChecksOutputChecksOutputBuilderAssert assertThat(
            ChecksOutput.ChecksOutputBuilder actual) {
        // Creates a new instance on every call, so no assertion state is shared between separate
        // assertThat calls on a ChecksOutputBuilder.
        return new ChecksOutputChecksOutputBuilderAssert(actual);
    }
}
