package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractComparableAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link org.assertj.core.api.Assert} for {@link ChecksConclusion} enum type.
 *
 * @see ChecksConclusion
 */
public class ChecksConclusionAssert extends AbstractComparableAssert<ChecksConclusionAssert, ChecksConclusion> {

  /**
   * Creates a new </code>{@link ChecksConclusionAssert}</code> to make assertions on actual
   * ChecksConclusion
   *
   * @param actual
   *     the ChecksConclusion we want to make assertions on.
   */
  public ChecksConclusionAssert(ChecksConclusion actual) {
    // The enum's natural order, which is declaration order, drives the comparable assertions
    // inherited here.
    super(actual, ChecksConclusionAssert.class);
  }

  /**
   * An entry point for ChecksConclusionAssert to follow AssertJ standard <code>assertThat()</code>
   * statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksConclusion)</code> and
   * get specific assertion with code completion.
   *
   * @param actual
   *     the ChecksConclusion we want to make assertions on.
   *
   * @return a new </code>{@link ChecksConclusionAssert}</code>
   */
  @CheckReturnValue
  public static ChecksConclusionAssert assertThat(ChecksConclusion actual) {
    // This is the static entry point. Statically importing it alongside other assertThat overloads
    // relies on overload resolution by argument type.
    return new ChecksConclusionAssert(actual);
  }
}
