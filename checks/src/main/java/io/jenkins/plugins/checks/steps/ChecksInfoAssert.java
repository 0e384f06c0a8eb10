package io.jenkins.plugins.checks.steps;

import java.util.Objects;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * {@link ChecksInfo} specific assertions.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class ChecksInfoAssert extends AbstractObjectAssert<ChecksInfoAssert, ChecksInfo> {

  /**
   * Creates a new </code>{@link ChecksInfoAssert}</code> to make assertions on actual ChecksInfo.
   * @param actual the ChecksInfo we want to make assertions on.
   */
  public ChecksInfoAssert(ChecksInfo actual) {
    // Passing the concrete class lets the inherited AssertJ checks return ChecksInfoAssert, so
    // calls can chain with hasName.
    super(actual, ChecksInfoAssert.class);
  }

  /**
   * An entry point for ChecksInfoAssert to follow AssertJ standard <code>assertThat()</code> statements.<br>
   * With a static import, one can write directly: <code>assertThat(myChecksInfo)</code> and get specific assertion with code completion.
   * @param actual the ChecksInfo we want to make assertions on.
   * @return a new </code>{@link ChecksInfoAssert}</code>
   */
  @CheckReturnValue
  public static ChecksInfoAssert assertThat(ChecksInfo actual) {
    // Each call wraps the given value in a fresh assertion object. A null argument is accepted
    // here and is only rejected later by isNotNull in hasName.
    return new ChecksInfoAssert(actual);
  }

  /**
   * Verifies that the actual ChecksInfo's name is equal to the given one.
   * @param name the given name to compare the actual ChecksInfo's name to.
   * @return this assertion object.
   * @throws AssertionError - if the actual ChecksInfo's name is not equal to the given one.
   */
  public ChecksInfoAssert hasName(String name) {
    // check that actual ChecksInfo we want to make assertions on is not null.
    isNotNull();

    // overrides the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting name of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";

    // null safe check
    String actualName = actual.getName();
    // Objects.deepEquals treats two nulls as equal, so hasName(null) passes when the actual name
    // is null and fails for any other value.
    if (!Objects.deepEquals(actualName, name)) {
      // failWithMessage throws AssertionError. The arguments fill the three %s slots in order: the
      // whole ChecksInfo, the expected name, then the actual name.
      failWithMessage(assertjErrorMessage, actual, name, actualName);
    }

    // return the current assertion for method chaining
    return this;
  }

}
