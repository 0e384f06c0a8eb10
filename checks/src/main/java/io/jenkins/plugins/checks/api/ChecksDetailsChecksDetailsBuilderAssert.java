package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link org.assertj.core.api.Assert} for {@link io.jenkins.plugins.checks.api.ChecksDetails.ChecksDetailsBuilder}.
 *
 * @see ChecksDetails.ChecksDetailsBuilder
 */
public class ChecksDetailsChecksDetailsBuilderAssert
    extends AbstractObjectAssert<ChecksDetailsChecksDetailsBuilderAssert, ChecksDetails.ChecksDetailsBuilder> {

  /**
   * Creates a new </code>{@link ChecksDetailsChecksDetailsBuilderAssert}</code> to make assertions
   * on actual ChecksDetailsBuilder.
   *
   * @param actual
   *     the ChecksDetailsBuilder we want to make assertions on.
   */
  public ChecksDetailsChecksDetailsBuilderAssert(ChecksDetails.ChecksDetailsBuilder actual) {
    // The self type keeps chaining typed as this class. Only the inherited object assertions apply
    // to the builder.
    super(actual, ChecksDetailsChecksDetailsBuilderAssert.class);
  }

  /**
   * An entry point for ChecksDetailsChecksDetailsBuilderAssert to follow AssertJ standard
   * <code>assertThat()</code> statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksDetailsBuilder)</code>
   * and get specific assertion with code completion.
   *
   * @param actual
   *     the ChecksDetailsBuilder we want to make assertions on.
   *
   * @return a new </code>{@link ChecksDetailsChecksDetailsBuilderAssert}</code>
   */
  @CheckReturnValue
  public static ChecksDetailsChecksDetailsBuilderAssert assertThat(ChecksDetails.ChecksDetailsBuilder actual) {
    // This is the static factory, and its result must be used for any assertion to run.
    return new ChecksDetailsChecksDetailsBuilderAssert(actual);
  }
}
