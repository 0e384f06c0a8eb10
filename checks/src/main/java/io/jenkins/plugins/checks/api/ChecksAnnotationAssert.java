package io.jenkins.plugins.checks.api;

import java.util.Objects;
import java.util.Optional;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link org.assertj.core.api.Assert} for {@link io.jenkins.plugins.checks.api.ChecksAnnotation}.
 *
 * @see ChecksAnnotation
 */
public class ChecksAnnotationAssert extends AbstractObjectAssert<ChecksAnnotationAssert, ChecksAnnotation> {

  /**
   * Creates a new </code>{@link ChecksAnnotationAssert}</code> to make assertions on actual
   * ChecksAnnotation.
   *
   * @param actual
   *     the ChecksAnnotation we want to make assertions on.
   */
  public ChecksAnnotationAssert(ChecksAnnotation actual) {
    // Passing the class as the self type makes every inherited assertion return
    // ChecksAnnotationAssert, so custom and AssertJ checks chain together. A null actual is
    // accepted here and is rejected only when a has-method calls isNotNull().
    super(actual, ChecksAnnotationAssert.class);
  }

  /**
   * An entry point for ChecksAnnotationAssert to follow AssertJ standard <code>assertThat()</code>
   * statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksAnnotation)</code> and
   * get specific assertion with code completion.
   *
   * @param actual
   *     the ChecksAnnotation we want to make assertions on.
   *
   * @return a new </code>{@link ChecksAnnotationAssert}</code>
   */
  @CheckReturnValue
  public static ChecksAnnotationAssert assertThat(ChecksAnnotation actual) {
    // A new assert is created on each call. Without a following has-method nothing is verified,
    // which is why the result is marked CheckReturnValue.
    return new ChecksAnnotationAssert(actual);
  }

  /**
   * Verifies that the actual ChecksAnnotation's annotationLevel is equal to the given one.
   *
   * @param annotationLevel
   *     the given annotationLevel to compare the actual ChecksAnnotation's annotationLevel to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's annotationLevel is not equal to the given one.
   */
  public ChecksAnnotationAssert hasAnnotationLevel(
      ChecksAnnotation.ChecksAnnotationLevel annotationLevel) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting annotationLevel of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's annotationLevel.
    ChecksAnnotation.ChecksAnnotationLevel actualAnnotationLevel = actual.getAnnotationLevel();

    // check
    if (!(Objects.deepEquals(actualAnnotationLevel, annotationLevel))) {
      // failWithMessage throws AssertionError, so the return below runs only on a match. The three
      // %s slots take the whole annotation, the expected level and the actual level, in that
      // order. Objects.deepEquals treats two nulls as equal, so passing null passes when the level
      // is null.
      failWithMessage(assertjErrorMessage, actual, annotationLevel, actualAnnotationLevel);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's endColumn is equal to the given one.
   *
   * @param endColumn
   *     the given endColumn to compare the actual ChecksAnnotation's endColumn to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's endColumn is not equal to the given one.
   */
  public ChecksAnnotationAssert hasEndColumn(Optional endColumn) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting endColumn of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's endColumn.
    Optional actualEndColumn = actual.getEndColumn();

    // check
    if (!(Objects.deepEquals(actualEndColumn, endColumn))) {
      // Optional.equals compares the wrapped values, so Optional.of(3) matches an actual
      // Optional.of(3). Optional.empty() and null are not equal, so a caller expecting "no column"
      // must pass the same form the getter returns.
      failWithMessage(assertjErrorMessage, actual, endColumn, actualEndColumn);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's endLine is equal to the given one.
   *
   * @param endLine
   *     the given endLine to compare the actual ChecksAnnotation's endLine to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's endLine is not equal to the given one.
   */
  public ChecksAnnotationAssert hasEndLine(Optional endLine) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting endLine of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's endLine.
    Optional actualEndLine = actual.getEndLine();

    // check
    if (!(Objects.deepEquals(actualEndLine, endLine))) {
      // The same rules apply as for endColumn: wrapped values are compared, and empty and null are
      // distinct. On mismatch the message lists the annotation, then the expected value, then the
      // actual endLine.
      failWithMessage(assertjErrorMessage, actual, endLine, actualEndLine);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's message is equal to the given one.
   *
   * @param message
   *     the given message to compare the actual ChecksAnnotation's message to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's message is not equal to the given one.
   */
  public ChecksAnnotationAssert hasMessage(Optional message) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting message of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's message.
    Optional actualMessage = actual.getMessage();

    // check
    if (!(Objects.deepEquals(actualMessage, message))) {
      // The message is compared through Optional equality on its content, so an expected
      // Optional.of("x") matches any actual Optional holding an equal "x".
      failWithMessage(assertjErrorMessage, actual, message, actualMessage);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's path is equal to the given one.
   *
   * @param path
   *     the given path to compare the actual ChecksAnnotation's path to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's path is not equal to the given one.
   */
  public ChecksAnnotationAssert hasPath(Optional path) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting path of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's path.
    Optional actualPath = actual.getPath();

    // check
    if (!(Objects.deepEquals(actualPath, path))) {
      // The path is compared as an Optional. An empty actual path fails against any non-empty
      // expectation and passes only against Optional.empty().
      failWithMessage(assertjErrorMessage, actual, path, actualPath);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's rawDetails is equal to the given one.
   *
   * @param rawDetails
   *     the given rawDetails to compare the actual ChecksAnnotation's rawDetails to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's rawDetails is not equal to the given one.
   */
  public ChecksAnnotationAssert hasRawDetails(
      Optional rawDetails) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting rawDetails of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's rawDetails.
    Optional actualRawDetails = actual.getRawDetails();

    // check
    if (!(Objects.deepEquals(actualRawDetails, rawDetails))) {
      // The raw details are compared as an Optional by content. The failure text prints the whole
      // annotation first to show context around the mismatched field.
      failWithMessage(assertjErrorMessage, actual, rawDetails, actualRawDetails);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's startColumn is equal to the given one.
   *
   * @param startColumn
   *     the given startColumn to compare the actual ChecksAnnotation's startColumn to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's startColumn is not equal to the given one.
   */
  public ChecksAnnotationAssert hasStartColumn(
      Optional startColumn) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting startColumn of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's startColumn.
    Optional actualStartColumn = actual.getStartColumn();

    // check
    if (!(Objects.deepEquals(actualStartColumn, startColumn))) {
      // The start column follows the same Optional equality as the end column, so a range check
      // usually chains both calls.
      failWithMessage(assertjErrorMessage, actual, startColumn, actualStartColumn);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's startLine is equal to the given one.
   *
   * @param startLine
   *     the given startLine to compare the actual ChecksAnnotation's startLine to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's startLine is not equal to the given one.
   */
  public ChecksAnnotationAssert hasStartLine(Optional startLine) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting startLine of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's startLine.
    Optional actualStartLine = actual.getStartLine();

    // check
    if (!(Objects.deepEquals(actualStartLine, startLine))) {
      // The start line is compared as an Optional by content, and the thrown AssertionError stops
      // the chain at the first mismatch.
      failWithMessage(assertjErrorMessage, actual, startLine, actualStartLine);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksAnnotation's title is equal to the given one.
   *
   * @param title
   *     the given title to compare the actual ChecksAnnotation's title to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksAnnotation's title is not equal to the given one.
   */
  public ChecksAnnotationAssert hasTitle(Optional title) {
    // check that actual ChecksAnnotation we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting title of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksAnnotation's title.
    Optional actualTitle = actual.getTitle();

    // check
    if (!(Objects.deepEquals(actualTitle, title))) {
      // The title is compared as an Optional. Equal content passes, and empty against empty
      // passes.
      failWithMessage(assertjErrorMessage, actual, title, actualTitle);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }
}
