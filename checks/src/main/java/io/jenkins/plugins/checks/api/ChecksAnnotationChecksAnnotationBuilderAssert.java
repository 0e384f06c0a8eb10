package io.jenkins.plugins.checks.api;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link org.assertj.core.api.Assert} for {@link io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationBuilder}.
 *
 * @see ChecksAnnotation.ChecksAnnotationBuilder
 */
public class ChecksAnnotationChecksAnnotationBuilderAssert
    extends AbstractObjectAssert<ChecksAnnotationChecksAnnotationBuilderAssert, ChecksAnnotation.ChecksAnnotationBuilder> {

  /**
   * Creates a new </code>{@link ChecksAnnotationChecksAnnotationBuilderAssert}</code> to make
   * assertions on actual ChecksAnnotationBuilder.
   *
   * @param actual
   *     the ChecksAnnotationBuilder we want to make assertions on.
   */
  public ChecksAnnotationChecksAnnotationBuilderAssert(ChecksAnnotation.ChecksAnnotationBuilder actual) {
    // The self type keeps chained calls typed as this class. The builder is only held here, and
    // nothing in this class reads its fields.
    super(actual, ChecksAnnotationChecksAnnotationBuilderAssert.class);
  }

  /**
   * An entry point for ChecksAnnotationChecksAnnotationBuilderAssert to follow AssertJ standard
   * <code>assertThat()</code> statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksAnnotationBuilder)</code>
   * and get specific assertion with code completion.
   *
   * @param actual
   *     the ChecksAnnotationBuilder we want to make assertions on.
   *
   * @return a new </code>{@link ChecksAnnotationChecksAnnotationBuilderAssert}</code>
   */
  @CheckReturnValue
  public static ChecksAnnotationChecksAnnotationBuilderAssert assertThat(
      ChecksAnnotation.ChecksAnnotationBuilder actual) {
    // The factory returns an assert with no checks of its own. Only the inherited object
    // assertions, such as isNotNull or isEqualTo, are available.
    return new ChecksAnnotationChecksAnnotationBuilderAssert(actual);
  }
}
