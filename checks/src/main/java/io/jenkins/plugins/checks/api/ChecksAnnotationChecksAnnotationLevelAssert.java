package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractComparableAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link org.assertj.core.api.Assert} for {@link io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationLevel} enum type.
 *
 * @see ChecksAnnotation.ChecksAnnotationLevel
 */
public class ChecksAnnotationChecksAnnotationLevelAssert
    extends AbstractComparableAssert<ChecksAnnotationChecksAnnotationLevelAssert, ChecksAnnotation.ChecksAnnotationLevel> {

  /**
   * Creates a new </code>{@link ChecksAnnotationChecksAnnotationLevelAssert}</code> to make
   * assertions on actual ChecksAnnotationLevel
   *
   * @param actual
   *     the ChecksAnnotationLevel we want to make assertions on.
   */
  public ChecksAnnotationChecksAnnotationLevelAssert(ChecksAnnotation.ChecksAnnotationLevel actual) {
    // Extending AbstractComparableAssert adds ordering checks. Enum constants compare by
    // declaration order, so isLessThan and similar calls depend on the order of the enum's
    // constants.
    super(actual, ChecksAnnotationChecksAnnotationLevelAssert.class);
  }

  /**
   * An entry point for ChecksAnnotationChecksAnnotationLevelAssert to follow AssertJ standard
   * <code>assertThat()</code> statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksAnnotationLevel)</code>
   * and get specific assertion with code completion.
   *
   * @param actual
   *     the ChecksAnnotationLevel we want to make assertions on.
   *
   * @return a new </code>{@link ChecksAnnotationChecksAnnotationLevelAssert}</code>
   */
  @CheckReturnValue
  public static ChecksAnnotationChecksAnnotationLevelAssert assertThat(
      ChecksAnnotation.ChecksAnnotationLevel actual) {
    // Each call returns a new assert. The result must be used for any check to happen.
    return new ChecksAnnotationChecksAnnotationLevelAssert(actual);
  }
}
