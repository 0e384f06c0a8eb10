package io.jenkins.plugins.checks.api;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.internal.Iterables;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link ChecksOutput}.
 */
public class ChecksOutputAssert extends AbstractObjectAssert<ChecksOutputAssert, ChecksOutput> {
    /**
     * Creates a new <code>{@link ChecksOutputAssert}</code> to make
     * assertions on actual ChecksOutput.
     *
     * @param actual the ChecksOutput we want to make assertions on.
     */
    public ChecksOutputAssert(ChecksOutput actual) {
        // Passing the class as selfType lets the inherited AssertJ assertions return
        // ChecksOutputAssert, so the custom checks below can still be chained after them.
        super(actual, ChecksOutputAssert.class);
    }

    /**
     * An entry point for ChecksOutputAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myChecksOutput)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the ChecksOutput we want to make assertions on.
     * @return a new <code>{@link ChecksOutputAssert}</code>
     */
    @CheckReturnValue
    public static ChecksOutputAssert assertThat(ChecksOutput actual) {
        // Every call creates a new assertion object, so each assertThat starts with fresh
        // description and failure info.
        return new ChecksOutputAssert(actual);
    }

    /**
     * Verifies that the actual ChecksOutput's checksAnnotations contains the given ChecksAnnotation elements.
     *
     * @param checksAnnotations the given elements that should be contained in actual ChecksOutput's checksAnnotations.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksAnnotations does not contain all given ChecksAnnotation elements.
     */
    public ChecksOutputAssert hasChecksAnnotations(ChecksAnnotation... checksAnnotations) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksAnnotation varargs is not null.
        if (checksAnnotations == null) failWithMessage("Expecting checksAnnotations parameter not to be null.");

        // check with standard error message.
        Iterables.instance().assertContains(info, actual.getChecksAnnotations(), checksAnnotations);

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksAnnotations contains the given ChecksAnnotation elements.
     *
     * @param checksAnnotations the iterable of checksAnnotations that should be contained in actual ChecksOutput's checksAnnotations.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksAnnotations does not contain all given ChecksAnnotation elements.
     */
    public ChecksOutputAssert hasChecksAnnotations(Collection<? extends ChecksAnnotation> checksAnnotations) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksAnnotation collection is not null.
        if (checksAnnotations == null) {
            // failWithMessage throws an AssertionError, so this return never runs in practice. It
            // only documents that toArray below must not be reached with a null collection.
            failWithMessage("Expecting checksAnnotations parameter not to be null.");
            // Kept so that the null collection is never dereferenced, even if failWithMessage were
            // ever changed so that it no longer throws.
            return this;
        }

        // check with standard error message.
        Iterables.instance().assertContains(info, actual.getChecksAnnotations(), checksAnnotations.toArray());

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksAnnotations contains only the given ChecksAnnotation elements and nothing else in
     * <b>any order</b>.
     *
     * @param checksAnnotations the given elements that should be contained in actual ChecksOutput's checksAnnotations.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksAnnotations does not contain all given ChecksAnnotation elements.
     */
    public ChecksOutputAssert hasOnlyChecksAnnotations(ChecksAnnotation... checksAnnotations) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksAnnotation varargs is not null.
        if (checksAnnotations == null) failWithMessage("Expecting checksAnnotations parameter not to be null.");

        // check with standard error message.
        Iterables.instance().assertContainsOnly(info, actual.getChecksAnnotations(), checksAnnotations);

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksAnnotations contains only the given ChecksAnnotation elements and nothing else in
     * <b>any order</b>.
     *
     * @param checksAnnotations the iterable of checksAnnotations that should be contained in actual ChecksOutput's checksAnnotations.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksAnnotations does not contain all given ChecksAnnotation elements.
     */
    public ChecksOutputAssert hasOnlyChecksAnnotations(Collection<? extends ChecksAnnotation> checksAnnotations) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksAnnotation collection is not null.
        if (checksAnnotations == null) {
            // Same as hasChecksAnnotations: the throw from failWithMessage stops execution before
            // checksAnnotations.toArray() can hit a null.
            failWithMessage("Expecting checksAnnotations parameter not to be null.");
            // Reached only if failWithMessage returns normally. It keeps the toArray call below
            // from getting a null collection.
            return this;
        }

        // check with standard error message.
        Iterables.instance().assertContainsOnly(info, actual.getChecksAnnotations(), checksAnnotations.toArray());

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksAnnotations does not contain the given ChecksAnnotation elements.
     *
     * @param checksAnnotations the given elements that should not be in actual ChecksOutput's checksAnnotations.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksAnnotations does contain any given ChecksAnnotation elements.
     */
    public ChecksOutputAssert doesNotHaveChecksAnnotations(ChecksAnnotation... checksAnnotations) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksAnnotation varargs is not null.
        if (checksAnnotations == null) failWithMessage("Expecting checksAnnotations parameter not to be null.");

        // check with standard error message.
        Iterables.instance().assertDoesNotContain(info, actual.getChecksAnnotations(), checksAnnotations);

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksAnnotations does not contain the given ChecksAnnotation elements.
     *
     * @param checksAnnotations the iterable of checksAnnotations that should not be in actual ChecksOutput's checksAnnotations.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksAnnotations does contain any given ChecksAnnotation elements.
     */
    public ChecksOutputAssert doesNotHaveChecksAnnotations(Collection<? extends ChecksAnnotation> checksAnnotations) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksAnnotation collection is not null.
        if (checksAnnotations == null) {
            // Fails before the null collection gets to toArray. The varargs overloads have no such
            // guard because failWithMessage throws anyway.
            failWithMessage("Expecting checksAnnotations parameter not to be null.");
            // This return is not reachable while failWithMessage throws. It mirrors the guard in
            // the other collection overloads.
            return this;
        }

        // check with standard error message.
        Iterables.instance().assertDoesNotContain(info, actual.getChecksAnnotations(), checksAnnotations.toArray());

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksAnnotations is empty.
     *
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksAnnotations is not empty.
     */
    public ChecksOutputAssert hasNoChecksAnnotations() {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check with standard error message.
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have checksAnnotations but had :\n  <%s>";
        // Only the iterator is checked, so any Iterable works without a size method. An empty
        // collection passes, but if getChecksAnnotations returned null this would throw a
        // NullPointerException rather than an AssertionError.
        if (actual.getChecksAnnotations().iterator().hasNext()) {
            // Prints the whole output first and the offending annotations second, in the order the
            // %s placeholders expect.
            failWithMessage(assertjErrorMessage, actual, actual.getChecksAnnotations());
        }

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksImages contains the given ChecksImage elements.
     *
     * @param checksImages the given elements that should be contained in actual ChecksOutput's checksImages.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksImages does not contain all given ChecksImage elements.
     */
    public ChecksOutputAssert hasChecksImages(ChecksImage... checksImages) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksImage varargs is not null.
        if (checksImages == null) failWithMessage("Expecting checksImages parameter not to be null.");

        // check with standard error message.
        Iterables.instance().assertContains(info, actual.getChecksImages(), checksImages);

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksImages contains the given ChecksImage elements.
     *
     * @param checksImages the iterable of checksImages that should be contained in actual ChecksOutput's checksImages.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksImages does not contain all given ChecksImage elements.
     */
    public ChecksOutputAssert hasChecksImages(Collection<? extends ChecksImage> checksImages) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksImage collection is not null.
        if (checksImages == null) {
            // Fails with a clear message instead of letting checksImages.toArray() throw a
            // NullPointerException.
            failWithMessage("Expecting checksImages parameter not to be null.");
            // Guard return: it keeps the array conversion below from running on a null collection.
            return this;
        }

        // check with standard error message.
        Iterables.instance().assertContains(info, actual.getChecksImages(), checksImages.toArray());

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksImages contains only the given ChecksImage elements and nothing else in
     * <b>any order</b>.
     *
     * @param checksImages the given elements that should be contained in actual ChecksOutput's checksImages.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksImages does not contain all given ChecksImage elements.
     */
    public ChecksOutputAssert hasOnlyChecksImages(ChecksImage... checksImages) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksImage varargs is not null.
        if (checksImages == null) failWithMessage("Expecting checksImages parameter not to be null.");

        // check with standard error message.
        Iterables.instance().assertContainsOnly(info, actual.getChecksImages(), checksImages);

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksImages contains only the given ChecksImage elements and nothing else in
     * <b>any order</b>.
     *
     * @param checksImages the iterable of checksImages that should be contained in actual ChecksOutput's checksImages.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksImages does not contain all given ChecksImage elements.
     */
    public ChecksOutputAssert hasOnlyChecksImages(Collection<? extends ChecksImage> checksImages) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksImage collection is not null.
        if (checksImages == null) {
            // Same null guard as the other collection overloads. Without it the toArray call would
            // throw a NullPointerException rather than an assertion failure.
            failWithMessage("Expecting checksImages parameter not to be null.");
            // Stops here so that assertContainsOnly never receives an array built from a null
            // collection.
            return this;
        }

        // check with standard error message.
        Iterables.instance().assertContainsOnly(info, actual.getChecksImages(), checksImages.toArray());

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksImages does not contain the given ChecksImage elements.
     *
     * @param checksImages the given elements that should not be in actual ChecksOutput's checksImages.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksImages does contain any given ChecksImage elements.
     */
    public ChecksOutputAssert doesNotHaveChecksImages(ChecksImage... checksImages) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksImage varargs is not null.
        if (checksImages == null) failWithMessage("Expecting checksImages parameter not to be null.");

        // check with standard error message.
        Iterables.instance().assertDoesNotContain(info, actual.getChecksImages(), checksImages);

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksImages does not contain the given ChecksImage elements.
     *
     * @param checksImages the iterable of checksImages that should not be in actual ChecksOutput's checksImages.
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksImages does contain any given ChecksImage elements.
     */
    public ChecksOutputAssert doesNotHaveChecksImages(Collection<? extends ChecksImage> checksImages) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check that given ChecksImage collection is not null.
        if (checksImages == null) {
            // The null check has to come before toArray, since the conversion dereferences the
            // collection.
            failWithMessage("Expecting checksImages parameter not to be null.");
            // Guard return matching the other collection overloads. It keeps the code below from
            // seeing a null.
            return this;
        }

        // check with standard error message.
        Iterables.instance().assertDoesNotContain(info, actual.getChecksImages(), checksImages.toArray());

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's checksImages is empty.
     *
     * @return myself assertion object.
     * @throws AssertionError       if the actual ChecksOutput's checksImages is not empty.
     */
    public ChecksOutputAssert hasNoChecksImages() {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // check with standard error message.
        String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have checksImages but had :\n  <%s>";
        // Emptiness is checked through the iterator only, so an empty collection passes. A null
        // return from getChecksImages would throw a NullPointerException here.
        if (actual.getChecksImages().iterator().hasNext()) {
            // The arguments follow the format's placeholder order: first the whole output, then
            // the images it still had.
            failWithMessage(assertjErrorMessage, actual, actual.getChecksImages());
        }

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's summary is equal to the given one.
     *
     * @param summary the given summary to compare the actual ChecksOutput's summary to.
     * @return myself assertion object.
     * @throws AssertionError - if the actual ChecksOutput's summary is not equal to the given one.
     */
    public ChecksOutputAssert hasSummary(Optional summary) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting summary of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

        // null safe check
        Optional actualSummary = actual.getSummary();
        // Objects.deepEquals returns true when both sides are null and false when only one is. So
        // a null argument passes only if getSummary also returned null, and Optional.empty() never
        // matches null.
        if (!Objects.deepEquals(actualSummary, summary)) {
            // Argument order is actual, expected, then found, to match the three %s placeholders
            // in the message.
            failWithMessage(assertjErrorMessage, actual, summary, actualSummary);
        }

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's text is equal to the given one.
     *
     * @param text the given text to compare the actual ChecksOutput's text to.
     * @return myself assertion object.
     * @throws AssertionError - if the actual ChecksOutput's text is not equal to the given one.
     */
    public ChecksOutputAssert hasText(Optional text) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting text of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

        // null safe check
        Optional actualText = actual.getText();
        // The comparison is null-safe: a null text never equals Optional.empty(), so callers must
        // pass the exact Optional they expect.
        if (!Objects.deepEquals(actualText, text)) {
            // Arguments are ordered as the output, the expected text, then the actual text,
            // matching the message format.
            failWithMessage(assertjErrorMessage, actual, text, actualText);
        }

        // return the current assertion for method chaining
        return this;
    }

    /**
     * Verifies that the actual ChecksOutput's title is equal to the given one.
     *
     * @param title the given title to compare the actual ChecksOutput's title to.
     * @return myself assertion object.
     * @throws AssertionError - if the actual ChecksOutput's title is not equal to the given one.
     */
    public ChecksOutputAssert hasTitle(Optional title) {
        // check that actual ChecksOutput we want to make assertions on is not null.
        isNotNull();

        // overrides the default error message with a more explicit one
        String assertjErrorMessage = "\nExpecting title of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

        // null safe check
        Optional actualTitle = actual.getTitle();
        // The Optional values are compared with equals, so Optional.of(x) matches only a title
        // whose value is equal to x.
        if (!Objects.deepEquals(actualTitle, title)) {
            // The format prints the output, then the expected title, then the actual title, in
            // that fixed order.
            failWithMessage(assertjErrorMessage, actual, title, actualTitle);
        }

        // return the current assertion for method chaining
        return this;
    }
}
