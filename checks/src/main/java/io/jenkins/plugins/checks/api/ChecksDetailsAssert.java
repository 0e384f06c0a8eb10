package io.jenkins.plugins.checks.api;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.internal.Iterables;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link org.assertj.core.api.Assert} for {@link io.jenkins.plugins.checks.api.ChecksDetails}.
 *
 * @see ChecksDetails
 */
public class ChecksDetailsAssert extends AbstractObjectAssert<ChecksDetailsAssert, ChecksDetails> {

  /**
   * Creates a new </code>{@link ChecksDetailsAssert}</code> to make assertions on actual
   * ChecksDetails.
   *
   * @param actual
   *     the ChecksDetails we want to make assertions on.
   */
  public ChecksDetailsAssert(ChecksDetails actual) {
    // The self type lets the custom has-methods and the inherited AssertJ assertions chain. A null
    // actual is rejected by isNotNull() inside each has-method.
    super(actual, ChecksDetailsAssert.class);
  }

  /**
   * An entry point for ChecksDetailsAssert to follow AssertJ standard <code>assertThat()</code>
   * statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksDetails)</code> and get
   * specific assertion with code completion.
   *
   * @param actual
   *     the ChecksDetails we want to make assertions on.
   *
   * @return a new </code>{@link ChecksDetailsAssert}</code>
   */
  @CheckReturnValue
  public static ChecksDetailsAssert assertThat(ChecksDetails actual) {
    // The result must be used, because constructing the assert alone verifies nothing.
    return new ChecksDetailsAssert(actual);
  }

  /**
   * Verifies that the actual checksDetails's actions contains the given ChecksAction objects.
   *
   * @param actions
   *     the given ChecksAction objects that should be contained in actual checksDetails's actions.
   *
   * @return {@code this} assertion object.
   *
   * @throws AssertionError
   *     if the actual checksDetailss's actions is {@code null}.
   * @throws AssertionError
   *     if the actual checksDetails's actions does not contain the given ChecksAction objects.
   */
  public ChecksDetailsAssert hasActions(ChecksAction... actions) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();
    // check that given ChecksAction varargs is not null.
    if (actions == null) {
      // failWithMessage throws AssertionError, so a null varargs array ends the assertion here.
      failWithMessage("Expecting actions parameter not to be null.");
    }
    // check with standard error message.
    Iterables.instance().assertContains(info, actual.getActions(), actions);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual checksDetails's actions contains the given ChecksAction objects.
   *
   * @param actions
   *     the given ChecksAction objects that should be contained in actual checksDetails's actions.
   *
   * @return {@code this} assertion object.
   *
   * @throws AssertionError
   *     if the actual checksDetailss's actions is {@code null}.
   * @throws AssertionError
   *     if the actual checksDetails's actions does not contain the given ChecksAction objects.
   */
  public ChecksDetailsAssert hasActions(Collection<? extends ChecksAction> actions) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();
    // check that given ChecksAction collection is not null.
    if (actions == null) {
      // A null collection fails with the same message as the varargs form.
      failWithMessage("Expecting actions parameter not to be null.");
      return this;
    }
    // check with standard error message.
    Iterables.instance().assertContains(info, actual.getActions(), actions.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual checksDetails's actions contains only the given ChecksAction objects
   * and nothing else in whatever order.
   *
   * @param actions
   *     the given ChecksAction objects that should be contained in actual checksDetails's actions.
   *
   * @return {@code this} assertion object.
   *
   * @throws AssertionError
   *     if the actual checksDetails's actions is {@code null}.
   * @throws AssertionError
   *     if the actual checksDetails's actions does not contain the given ChecksAction objects.
   */
  public ChecksDetailsAssert hasOnlyActions(ChecksAction... actions) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();
    // check that given ChecksAction varargs is not null.
    if (actions == null) {
      failWithMessage("Expecting actions parameter not to be null.");
    }
    // check with standard error message.
    Iterables.instance().assertContainsOnly(info, actual.getActions(), actions);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual checksDetails's actions contains only the given ChecksAction objects
   * and nothing else in whatever order.
   *
   * @param actions
   *     the given ChecksAction objects that should be contained in actual checksDetails's actions.
   *
   * @return {@code this} assertion object.
   *
   * @throws AssertionError
   *     if the actual checksDetails's actions is {@code null}.
   * @throws AssertionError
   *     if the actual checksDetails's actions does not contain the given ChecksAction objects.
   */
  public ChecksDetailsAssert hasOnlyActions(Collection<? extends ChecksAction> actions) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();
    // check that given ChecksAction collection is not null.
    if (actions == null) {
      failWithMessage("Expecting actions parameter not to be null.");
      return this;
    }
    // check with standard error message.
    Iterables.instance().assertContainsOnly(info, actual.getActions(), actions.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual checksDetails's actions does not contain the given ChecksAction
   * objects.
   *
   * @param actions
   *     the given ChecksAction objects that should not be contained in actual checksDetails's
   *     actions.
   *
   * @return {@code this} assertion object.
   *
   * @throws AssertionError
   *     if the actual checksDetailss's actions is {@code null}.
   * @throws AssertionError
   *     if the actual checksDetails's actions contains one or more of the given ChecksAction
   *     objects.
   */
  public ChecksDetailsAssert doesNotHaveActions(ChecksAction... actions) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();
    // check that given ChecksAction varargs is not null.
    if (actions == null) {
      failWithMessage("Expecting actions parameter not to be null.");
    }
    // check with standard error message.
    Iterables.instance().assertDoesNotContain(info, actual.getActions(), actions);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual checksDetails's actions does not contain the given ChecksAction
   * objects.
   *
   * @param actions
   *     the given ChecksAction objects that should not be contained in actual checksDetails's
   *     actions.
   *
   * @return {@code this} assertion object.
   *
   * @throws AssertionError
   *     if the actual checksDetailss's actions is {@code null}.
   * @throws AssertionError
   *     if the actual checksDetails's actions contains one or more of the given ChecksAction
   *     objects.
   */
  public ChecksDetailsAssert doesNotHaveActions(Collection<? extends ChecksAction> actions) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();
    // check that given ChecksAction collection is not null.
    if (actions == null) {
      failWithMessage("Expecting actions parameter not to be null.");
      return this;
    }
    // check with standard error message.
    Iterables.instance().assertDoesNotContain(info, actual.getActions(), actions.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual checksDetailss's actions is empty.
   *
   * @return {@code this} assertion object.
   *
   * @throws AssertionError
   *     if the actual checksDetails's actions is not empty.
   */
  public ChecksDetailsAssert hasNoActions() {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have actions but had :\n  <%s>";

    // Checking iterator().hasNext() only needs getActions() to be iterable and reads at most one
    // element. An empty actions list passes.
    if (actual.getActions().iterator().hasNext()) {
      // The failure prints the whole details object and then all its actions.
      failWithMessage(assertjErrorMessage, actual, actual.getActions());
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual checksDetails's completedAt is equal to the given one.
   *
   * @param completedAt
   *     the given completedAt to compare the actual checksDetails's completedAt to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual checksDetails's completedAt is not equal to the given one.
   */
  public ChecksDetailsAssert hasCompletedAt(Optional completedAt) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting completedAt of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual checksDetails's completedAt.
    Optional actualCompletedAt = actual.getCompletedAt();

    // check
    if (!(Objects.deepEquals(actualCompletedAt, completedAt))) {
      // The completion time is compared as an Optional by content. Optional.empty() and null are
      // different expectations.
      failWithMessage(assertjErrorMessage, actual, completedAt, actualCompletedAt);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual checksDetails's conclusion is equal to the given one.
   *
   * @param conclusion
   *     the given conclusion to compare the actual checksDetails's conclusion to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual checksDetails's conclusion is not equal to the given one.
   */
  public ChecksDetailsAssert hasConclusion(
      ChecksConclusion conclusion) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting conclusion of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual checksDetails's conclusion.
    ChecksConclusion actualConclusion = actual.getConclusion();

    // check
    if (!(Objects.deepEquals(actualConclusion, conclusion))) {
      // The conclusion is an enum, so deepEquals reduces to identity. A null expectation passes
      // only if the actual conclusion is also null.
      failWithMessage(assertjErrorMessage, actual, conclusion, actualConclusion);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual checksDetails's detailsURL is equal to the given one.
   *
   * @param detailsURL
   *     the given detailsURL to compare the actual checksDetails's detailsURL to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual checksDetails's detailsURL is not equal to the given one.
   */
  public ChecksDetailsAssert hasDetailsURL(Optional detailsURL) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting detailsURL of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual checksDetails's detailsURL.
    Optional actualDetailsURL = actual.getDetailsURL();

    // check
    if (!(Objects.deepEquals(actualDetailsURL, detailsURL))) {
      // The details URL is compared through Optional equality of the wrapped values.
      failWithMessage(assertjErrorMessage, actual, detailsURL, actualDetailsURL);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual checksDetails's name is equal to the given one.
   *
   * @param name
   *     the given name to compare the actual checksDetails's name to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual checksDetails's name is not equal to the given one.
   */
  public ChecksDetailsAssert hasName(Optional name) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting name of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual checksDetails's name.
    Optional actualName = actual.getName();

    // check
    if (!(Objects.deepEquals(actualName, name))) {
      // The name is compared as an Optional. An empty actual name matches only Optional.empty().
      failWithMessage(assertjErrorMessage, actual, name, actualName);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual checksDetails's output is equal to the given one.
   *
   * @param output
   *     the given output to compare the actual checksDetails's output to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual checksDetails's output is not equal to the given one.
   */
  public ChecksDetailsAssert hasOutput(Optional output) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting output of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual checksDetails's output.
    Optional actualOutput = actual.getOutput();

    // check
    if (!(Objects.deepEquals(actualOutput, output))) {
      // The output is compared with Optional equality, which delegates to the output type's equals
      // method.
      failWithMessage(assertjErrorMessage, actual, output, actualOutput);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual checksDetails's startedAt is equal to the given one.
   *
   * @param startedAt
   *     the given startedAt to compare the actual checksDetails's startedAt to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual checksDetails's startedAt is not equal to the given one.
   */
  public ChecksDetailsAssert hasStartedAt(Optional startedAt) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting startedAt of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual checksDetails's startedAt.
    Optional actualStartedAt = actual.getStartedAt();

    // check
    if (!(Objects.deepEquals(actualStartedAt, startedAt))) {
      // The start time is compared as an Optional by content. On failure the message shows the
      // expected value before the actual one.
      failWithMessage(assertjErrorMessage, actual, startedAt, actualStartedAt);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual checksDetails's status is equal to the given one.
   *
   * @param status
   *     the given status to compare the actual checksDetails's status to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual checksDetails's status is not equal to the given one.
   */
  public ChecksDetailsAssert hasStatus(ChecksStatus status) {
    // check that actual checksDetails we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting status of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual checksDetails's status.
    ChecksStatus actualStatus = actual.getStatus();

    // check
    if (!(Objects.deepEquals(actualStatus, status))) {
      // The status is an enum compared by identity. The thrown AssertionError stops any assertions
      // chained after this one.
      failWithMessage(assertjErrorMessage, actual, status, actualStatus);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }
}
