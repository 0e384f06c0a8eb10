package io.jenkins.plugins.checks.api;

import java.util.Objects;
import java.util.Optional;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link org.assertj.core.api.Assert} for {@link io.jenkins.plugins.checks.api.ChecksImage}.
 *
 * @see ChecksImage
 */
public class ChecksImageAssert extends AbstractObjectAssert<ChecksImageAssert, ChecksImage> {

  /**
   * Creates a new </code>{@link ChecksImageAssert}</code> to make assertions on actual ChecksImage.
   *
   * @param actual
   *     the ChecksImage we want to make assertions on.
   */
  public ChecksImageAssert(ChecksImage actual) {
    // The self type lets the has-methods chain. A null image is rejected by isNotNull() inside
    // each method.
    super(actual, ChecksImageAssert.class);
  }

  /**
   * An entry point for ChecksImageAssert to follow AssertJ standard <code>assertThat()</code>
   * statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksImage)</code> and get
   * specific assertion with code completion.
   *
   * @param actual
   *     the ChecksImage we want to make assertions on.
   *
   * @return a new </code>{@link ChecksImageAssert}</code>
   */
  @CheckReturnValue
  public static ChecksImageAssert assertThat(ChecksImage actual) {
    // The returned assert does nothing until one of its methods is called.
    return new ChecksImageAssert(actual);
  }

  /**
   * Verifies that the actual ChecksImage's alt is equal to the given one.
   *
   * @param alt
   *     the given alt to compare the actual ChecksImage's alt to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksImage's alt is not equal to the given one.
   */
  public ChecksImageAssert hasAlt(Optional alt) {
    // check that actual ChecksImage we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting alt of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksImage's alt.
    Optional actualAlt = actual.getAlt();

    // check
    if (!(Objects.deepEquals(actualAlt, alt))) {
      // The alt text is compared as an Optional by content. Optional.empty() and null are not
      // equal.
      failWithMessage(assertjErrorMessage, actual, alt, actualAlt);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksImage's caption is equal to the given one.
   *
   * @param caption
   *     the given caption to compare the actual ChecksImage's caption to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksImage's caption is not equal to the given one.
   */
  public ChecksImageAssert hasCaption(Optional caption) {
    // check that actual ChecksImage we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting caption of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksImage's caption.
    Optional actualCaption = actual.getCaption();

    // check
    if (!(Objects.deepEquals(actualCaption, caption))) {
      // The caption is compared as an Optional. The failure text prints the whole image, then the
      // expected caption, then the actual caption.
      failWithMessage(assertjErrorMessage, actual, caption, actualCaption);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksImage's imageURL is equal to the given one.
   *
   * @param imageURL
   *     the given imageURL to compare the actual ChecksImage's imageURL to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksImage's imageURL is not equal to the given one.
   */
  public ChecksImageAssert hasImageURL(Optional imageURL) {
    // check that actual ChecksImage we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting imageURL of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksImage's imageURL.
    Optional actualImageURL = actual.getImageURL();

    // check
    if (!(Objects.deepEquals(actualImageURL, imageURL))) {
      // This method reads getImageURL(). hasImageUrl below reads getImageUrl(), so each assertion
      // checks only its own getter.
      failWithMessage(assertjErrorMessage, actual, imageURL, actualImageURL);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }

  /**
   * Verifies that the actual ChecksImage's imageUrl is equal to the given one.
   *
   * @param imageUrl
   *     the given imageUrl to compare the actual ChecksImage's imageUrl to.
   *
   * @return this assertion object.
   *
   * @throws AssertionError
   *     - if the actual ChecksImage's imageUrl is not equal to the given one.
   */
  public ChecksImageAssert hasImageUrl(Optional imageUrl) {
    // check that actual ChecksImage we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting imageUrl of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // get actual ChecksImage's imageUrl.
    Optional actualImageUrl = actual.getImageUrl();

    // check
    if (!(Objects.deepEquals(actualImageUrl, imageUrl))) {
      // This method compares getImageUrl() as an Optional by content, independently of
      // hasImageURL.
      failWithMessage(assertjErrorMessage, actual, imageUrl, actualImageUrl);
    }

    // return this assertion object
    // to allow chaining assertions
    return this;
  }
}
