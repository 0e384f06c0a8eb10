package io.jenkins.plugins.checks.steps;

import hudson.model.Descriptor;

import io.jenkins.plugins.checks.api.ChecksConclusion;
import io.jenkins.plugins.checks.api.ChecksStatus;

import java.util.Collection;
import java.util.Objects;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.internal.Iterables;
import org.assertj.core.util.CheckReturnValue;
import org.jenkinsci.plugins.workflow.steps.StepDescriptor;

/**
 * {@link PublishChecksStep} specific assertions.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class PublishChecksStepAssert extends AbstractObjectAssert<PublishChecksStepAssert, PublishChecksStep> {

  /**
   * Creates a new </code>{@link PublishChecksStepAssert}</code> to make assertions on actual PublishChecksStep.
   * @param actual the PublishChecksStep we want to make assertions on.
   */
  public PublishChecksStepAssert(PublishChecksStep actual) {
    // Passing the concrete class makes the inherited AssertJ checks return
    // PublishChecksStepAssert, so calls can chain with the checks below.
    super(actual, PublishChecksStepAssert.class);
  }

  /**
   * An entry point for PublishChecksStepAssert to follow AssertJ standard <code>assertThat()</code> statements.<br>
   * With a static import, one can write directly: <code>assertThat(myPublishChecksStep)</code> and get specific assertion with code completion.
   * @param actual the PublishChecksStep we want to make assertions on.
   * @return a new </code>{@link PublishChecksStepAssert}</code>
   */
  @CheckReturnValue
  public static PublishChecksStepAssert assertThat(PublishChecksStep actual) {
    // Each call wraps the given step in a fresh assertion object. A null step is only rejected
    // later, by the isNotNull call in each check.
    return new PublishChecksStepAssert(actual);
  }

  /**
   * Verifies that the actual PublishChecksStep's actions contains the given StepChecksAction elements (with calls to 
   * {@link StepChecksAction#equals(Object)} on elements to verify).
   * @param actions the StepChecksAction elements which actual group should contain.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's actions does not contain the given values.
   */
  public PublishChecksStepAssert hasActions(PublishChecksStep.StepChecksAction... actions) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the array parameter containing expected attribute values is not null.
    if (actions == null) {
      // failWithMessage throws AssertionError, so a null varargs array never reaches the Iterables
      // call below.
      failWithMessage("Expecting actions parameter not to be null.");
    }

    // check that actual PublishChecksStep's actions contains the given StepChecksAction elements.
    Iterables.instance().assertContains(info, actual.getActions(), actions);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's actions contains the given StepChecksAction elements (with calls to 
   * {@link StepChecksAction#equals(Object)} on elements to verify).
   * @param actions the StepChecksAction elements which actual group should contain.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's actions does not contain the given values.
   */
  public PublishChecksStepAssert hasActions(Collection<? extends PublishChecksStep.StepChecksAction> actions) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the collection parameter containing expected attribute values is not null.
    if (actions == null) {
      // failWithMessage throws AssertionError, so this return is only a formal end for the branch.
      // The null collection is never passed to toArray.
      failWithMessage("Expecting actions parameter not to be null.");
      return this;
    }

    // check that actual PublishChecksStep's actions contains the given StepChecksAction elements.
    Iterables.instance().assertContains(info, actual.getActions(), actions.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's actions contains only the given StepChecksAction elements and nothing else in whatever 
   * order.
   * @param actions the StepChecksAction elements which actual group should contain only.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's actions does not contain the given values or the container contains values
   * not found in the given array.
   */
  public PublishChecksStepAssert hasOnlyActions(PublishChecksStep.StepChecksAction... actions) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the array parameter containing expected attribute values is not null.
    if (actions == null) {
      // failWithMessage throws AssertionError, so a null array stops the check here, before
      // assertContainsOnly.
      failWithMessage("Expecting actions parameter not to be null.");
    }

    // check that actual PublishChecksStep's actions contains only the given StepChecksAction elements.
    Iterables.instance().assertContainsOnly(info, actual.getActions(), actions);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's actions contains only the given StepChecksAction elements and nothing else in whatever 
   * order.
   * @param actions the StepChecksAction elements which actual group should contain only.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's actions does not contain the given values or the container contains values
   * not found in the given collection.
   */
  public PublishChecksStepAssert hasOnlyActions(Collection<? extends PublishChecksStep.StepChecksAction> actions) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the collection parameter containing expected attribute values is not null.
    if (actions == null) {
      // failWithMessage throws AssertionError, so the null collection never reaches toArray below.
      failWithMessage("Expecting actions parameter not to be null.");
      return this;
    }

    // check that actual PublishChecksStep's actions contains only the given StepChecksAction elements.
    Iterables.instance().assertContainsOnly(info, actual.getActions(), actions.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's actions contains none of the given StepChecksAction elements (with calls to 
   * {@link StepChecksAction#equals(Object)} on elements).
   * @param actions the StepChecksAction elements which must not be contained on actual.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's actions contains at least one of the StepChecksAction elements.
   */
  public PublishChecksStepAssert doesNotHaveActions(PublishChecksStep.StepChecksAction... actions) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the array parameter containing expected attribute values is not null.
    if (actions == null) {
      // failWithMessage throws AssertionError, so a null array never reaches assertDoesNotContain.
      failWithMessage("Expecting actions parameter not to be null.");
    }

    // check that actual PublishChecksStep's actions does not contain the given StepChecksAction elements.
    Iterables.instance().assertDoesNotContain(info, actual.getActions(), actions);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's actions contains none of the given StepChecksAction elements (with calls to 
   * {@link StepChecksAction#equals(Object)} on elements).
   * @param actions the StepChecksAction elements which must not be contained on actual.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's actions contains at least one of the StepChecksAction elements.
   */
  public PublishChecksStepAssert doesNotHaveActions(Collection<? extends PublishChecksStep.StepChecksAction> actions) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the collection parameter containing expected attribute values is not null.
    if (actions == null) {
      // failWithMessage throws AssertionError, so the null collection never reaches toArray below.
      failWithMessage("Expecting actions parameter not to be null.");
      return this;
    }

    // check that actual PublishChecksStep's actions does not contain the given StepChecksAction elements.
    Iterables.instance().assertDoesNotContain(info, actual.getActions(), actions.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's actions is empty.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's actions is not empty.
   */
  public PublishChecksStepAssert hasNoActions() {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // check that actual PublishChecksStep's actions is empty.
    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have actions but had :\n  <%s>";
    // Only the first element is checked, through the iterator. Any Iterable returned by getActions
    // works here, and an empty one passes.
    if (actual.getActions().iterator().hasNext()) {
      // The message slots take the whole step first, then the actions it still holds.
      failWithMessage(assertjErrorMessage, actual, actual.getActions());
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's annotations contains the given StepChecksAnnotation elements (with calls to 
   * {@link StepChecksAnnotation#equals(Object)} on elements to verify).
   * @param annotations the StepChecksAnnotation elements which actual group should contain.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's annotations does not contain the given values.
   */
  public PublishChecksStepAssert hasAnnotations(PublishChecksStep.StepChecksAnnotation... annotations) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the array parameter containing expected attribute values is not null.
    if (annotations == null) {
      // failWithMessage throws AssertionError, so a null array never reaches the Iterables call
      // below.
      failWithMessage("Expecting annotations parameter not to be null.");
    }

    // check that actual PublishChecksStep's annotations contains the given StepChecksAnnotation elements.
    Iterables.instance().assertContains(info, actual.getAnnotations(), annotations);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's annotations contains the given StepChecksAnnotation elements (with calls to 
   * {@link StepChecksAnnotation#equals(Object)} on elements to verify).
   * @param annotations the StepChecksAnnotation elements which actual group should contain.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's annotations does not contain the given values.
   */
  public PublishChecksStepAssert hasAnnotations(Collection<? extends PublishChecksStep.StepChecksAnnotation> annotations) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the collection parameter containing expected attribute values is not null.
    if (annotations == null) {
      // failWithMessage throws AssertionError, so the null collection is never passed to toArray.
      failWithMessage("Expecting annotations parameter not to be null.");
      return this;
    }

    // check that actual PublishChecksStep's annotations contains the given StepChecksAnnotation elements.
    Iterables.instance().assertContains(info, actual.getAnnotations(), annotations.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's annotations contains only the given StepChecksAnnotation elements and nothing else in 
   * whatever order.
   * @param annotations the StepChecksAnnotation elements which actual group should contain only.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's annotations does not contain the given values or the container contains values
   * not found in the given array.
   */
  public PublishChecksStepAssert hasOnlyAnnotations(PublishChecksStep.StepChecksAnnotation... annotations) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the array parameter containing expected attribute values is not null.
    if (annotations == null) {
      // failWithMessage throws AssertionError, so a null array stops the check here, before
      // assertContainsOnly.
      failWithMessage("Expecting annotations parameter not to be null.");
    }

    // check that actual PublishChecksStep's annotations contains only the given StepChecksAnnotation elements.
    Iterables.instance().assertContainsOnly(info, actual.getAnnotations(), annotations);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's annotations contains only the given StepChecksAnnotation elements and nothing else in 
   * whatever order.
   * @param annotations the StepChecksAnnotation elements which actual group should contain only.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's annotations does not contain the given values or the container contains values
   * not found in the given collection.
   */
  public PublishChecksStepAssert hasOnlyAnnotations(Collection<? extends PublishChecksStep.StepChecksAnnotation> annotations) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the collection parameter containing expected attribute values is not null.
    if (annotations == null) {
      // failWithMessage throws AssertionError, so the null collection never reaches toArray below.
      failWithMessage("Expecting annotations parameter not to be null.");
      return this;
    }

    // check that actual PublishChecksStep's annotations contains only the given StepChecksAnnotation elements.
    Iterables.instance().assertContainsOnly(info, actual.getAnnotations(), annotations.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's annotations contains none of the given StepChecksAnnotation elements (with calls to 
   * {@link StepChecksAnnotation#equals(Object)} on elements).
   * @param annotations the StepChecksAnnotation elements which must not be contained on actual.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's annotations contains at least one of the StepChecksAnnotation elements.
   */
  public PublishChecksStepAssert doesNotHaveAnnotations(PublishChecksStep.StepChecksAnnotation... annotations) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the array parameter containing expected attribute values is not null.
    if (annotations == null) {
      // failWithMessage throws AssertionError, so a null array never reaches assertDoesNotContain.
      failWithMessage("Expecting annotations parameter not to be null.");
    }

    // check that actual PublishChecksStep's annotations does not contain the given StepChecksAnnotation elements.
    Iterables.instance().assertDoesNotContain(info, actual.getAnnotations(), annotations);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's annotations contains none of the given StepChecksAnnotation elements (with calls to 
   * {@link StepChecksAnnotation#equals(Object)} on elements).
   * @param annotations the StepChecksAnnotation elements which must not be contained on actual.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's annotations contains at least one of the StepChecksAnnotation elements.
   */
  public PublishChecksStepAssert doesNotHaveAnnotations(Collection<? extends PublishChecksStep.StepChecksAnnotation> annotations) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();
    // check that the collection parameter containing expected attribute values is not null.
    if (annotations == null) {
      // failWithMessage throws AssertionError, so the null collection never reaches toArray below.
      failWithMessage("Expecting annotations parameter not to be null.");
      return this;
    }

    // check that actual PublishChecksStep's annotations does not contain the given StepChecksAnnotation elements.
    Iterables.instance().assertDoesNotContain(info, actual.getAnnotations(), annotations.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's annotations is empty.
   * @return this assertion object.
   * @throws AssertionError if the actual PublishChecksStep's annotations is not empty.
   */
  public PublishChecksStepAssert hasNoAnnotations() {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // check that actual PublishChecksStep's annotations is empty.
    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have annotations but had :\n  <%s>";
    // Only the first element is checked, through the iterator, so an empty Iterable passes
    // whatever its concrete type.
    if (actual.getAnnotations().iterator().hasNext()) {
      // The message slots take the whole step first, then the annotations it still holds.
      failWithMessage(assertjErrorMessage, actual, actual.getAnnotations());
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's conclusion is equal to the given one.
   * @param conclusion the given conclusion to compare the actual PublishChecksStep's conclusion to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's conclusion is not equal to the given one.
   */
  public PublishChecksStepAssert hasConclusion(ChecksConclusion conclusion) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting conclusion of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    ChecksConclusion actualConclusion = actual.getConclusion();
    // Objects.deepEquals is null-safe. An expected null matches only an actual null, and enum
    // constants compare by identity through equals.
    if (!Objects.deepEquals(actualConclusion, conclusion)) {
      // The slots are filled in order: the whole step, the expected conclusion, then the actual
      // conclusion.
      failWithMessage(assertjErrorMessage, actual, conclusion, actualConclusion);
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's descriptor is equal to the given one.
   * @param descriptor the given descriptor to compare the actual PublishChecksStep's descriptor to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's descriptor is not equal to the given one.
   */
  public PublishChecksStepAssert hasDescriptor(Descriptor descriptor) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting descriptor of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    StepDescriptor actualDescriptor = actual.getDescriptor();
    // The expected value is typed as a plain Descriptor, while the actual value is a
    // StepDescriptor. equals decides the match, and two nulls count as equal.
    if (!Objects.deepEquals(actualDescriptor, descriptor)) {
      // The slots are filled in order: the whole step, the expected descriptor, then the actual
      // descriptor.
      failWithMessage(assertjErrorMessage, actual, descriptor, actualDescriptor);
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's detailsURL is equal to the given one.
   * @param detailsURL the given detailsURL to compare the actual PublishChecksStep's detailsURL to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's detailsURL is not equal to the given one.
   */
  public PublishChecksStepAssert hasDetailsURL(String detailsURL) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting detailsURL of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    String actualDetailsURL = actual.getDetailsURL();
    // The strings are compared with equals, so case and trailing characters matter. Two nulls
    // count as equal.
    if (!Objects.deepEquals(actualDetailsURL, detailsURL)) {
      // The slots are filled in order: the whole step, the expected URL, then the actual URL.
      failWithMessage(assertjErrorMessage, actual, detailsURL, actualDetailsURL);
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's name is equal to the given one.
   * @param name the given name to compare the actual PublishChecksStep's name to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's name is not equal to the given one.
   */
  public PublishChecksStepAssert hasName(String name) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting name of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    String actualName = actual.getName();
    // Two nulls count as equal. A null on only one side fails without throwing
    // NullPointerException.
    if (!Objects.deepEquals(actualName, name)) {
      // The slots are filled in order: the whole step, the expected name, then the actual name.
      failWithMessage(assertjErrorMessage, actual, name, actualName);
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's status is equal to the given one.
   * @param status the given status to compare the actual PublishChecksStep's status to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's status is not equal to the given one.
   */
  public PublishChecksStepAssert hasStatus(ChecksStatus status) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting status of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    ChecksStatus actualStatus = actual.getStatus();
    // Objects.deepEquals is null-safe, so hasStatus(null) passes only when the step has no status.
    if (!Objects.deepEquals(actualStatus, status)) {
      // The slots are filled in order: the whole step, the expected status, then the actual
      // status.
      failWithMessage(assertjErrorMessage, actual, status, actualStatus);
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's summary is equal to the given one.
   * @param summary the given summary to compare the actual PublishChecksStep's summary to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's summary is not equal to the given one.
   */
  public PublishChecksStepAssert hasSummary(String summary) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting summary of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    String actualSummary = actual.getSummary();
    // The comparison is exact string equality, and two nulls count as equal.
    if (!Objects.deepEquals(actualSummary, summary)) {
      // The slots are filled in order: the whole step, the expected summary, then the actual
      // summary.
      failWithMessage(assertjErrorMessage, actual, summary, actualSummary);
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's text is equal to the given one.
   * @param text the given text to compare the actual PublishChecksStep's text to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's text is not equal to the given one.
   */
  public PublishChecksStepAssert hasText(String text) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting text of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    String actualText = actual.getText();
    // The comparison is exact string equality, and two nulls count as equal.
    if (!Objects.deepEquals(actualText, text)) {
      // The slots are filled in order: the whole step, the expected text, then the actual text.
      failWithMessage(assertjErrorMessage, actual, text, actualText);
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual PublishChecksStep's title is equal to the given one.
   * @param title the given title to compare the actual PublishChecksStep's title to.
   * @return this assertion object.
   * @throws AssertionError - if the actual PublishChecksStep's title is not equal to the given one.
   */
  public PublishChecksStepAssert hasTitle(String title) {
    // check that actual PublishChecksStep we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting title of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    String actualTitle = actual.getTitle();
    // The comparison is exact string equality, and two nulls count as equal.
    if (!Objects.deepEquals(actualTitle, title)) {
      // The slots are filled in order: the whole step, the expected title, then the actual title.
      failWithMessage(assertjErrorMessage, actual, title, actualTitle);
    }

    // return the current assertion for method chaining
    return this;
  }

}
