package io.jenkins.plugins.checks.steps;

import hudson.security.Permission;

import java.util.Collection;
import java.util.Objects;

import jenkins.model.GlobalConfigurationCategory;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.internal.Iterables;
import org.assertj.core.util.CheckReturnValue;
import org.kohsuke.stapler.lang.Klass;

import io.jenkins.plugins.checks.steps.WithChecksStep.WithChecksStepDescriptor;

/**
 * Custom assertion for the {@link WithChecksStep.WithChecksStepDescriptor} class.
 */
// CS-STATEMENT-OFF
public class WithChecksStepWithChecksStepDescriptorAssert extends AbstractObjectAssert<WithChecksStepWithChecksStepDescriptorAssert, WithChecksStepDescriptor> {
  public WithChecksStepWithChecksStepDescriptorAssert(WithChecksStepDescriptor actual) {
    // The self type is passed so that AssertJ's inherited chained methods return this subclass
    // rather than the base assert type.
    super(actual, WithChecksStepWithChecksStepDescriptorAssert.class);
  }

  // CS-STATEMENT-ON

  @CheckReturnValue
  public static WithChecksStepWithChecksStepDescriptorAssert assertThat(WithChecksStepDescriptor actual) {
    // This is the entry point for fluent use. Each call wraps the given descriptor in a new
    // assertion object; a null descriptor fails only when a check method runs isNotNull.
    return new WithChecksStepWithChecksStepDescriptorAssert(actual);
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor is advanced.
   *
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert isAdvanced() {
    // A null descriptor fails here with AssertJ's standard message before actual.isAdvanced() is
    // called, so no NullPointerException escapes.
    isNotNull();
    if (!actual.isAdvanced()) {
      failWithMessage("\nExpecting that actual WithChecksStep.WithChecksStepDescriptor is advanced but is not.");
    }
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor is not advanced.
   *
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert isNotAdvanced() {
    isNotNull();
    // The flag is read only after the null check above, so a null descriptor fails as an assertion
    // error.
    if (actual.isAdvanced()) {
      failWithMessage("\nExpecting that actual WithChecksStep.WithChecksStepDescriptor is not advanced but is.");
    }
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor category is equal to the given one.
   *
   * @param category the given category to compare the actual WithChecksStepDescriptor category to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasCategory(GlobalConfigurationCategory category) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // Three placeholders are filled with the descriptor, the expected value and the actual value,
    // in that order.
    String assertjErrorMessage = "\nExpecting category of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    GlobalConfigurationCategory actualCategory = actual.getCategory();
    // Objects.deepEquals treats two nulls as equal and a single null as unequal, so expecting a
    // null category passes only when the descriptor also returns null.
    if (!Objects.deepEquals(actualCategory, category)) {
      // The format arguments go in the order descriptor, expected value, actual value, matching
      // the three placeholders in the message.
      failWithMessage(assertjErrorMessage, actual, category, actualCategory);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor configPage is equal to the given one.
   *
   * @param configPage the given configPage to compare the actual WithChecksStepDescriptor configPage to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasConfigPage(String configPage) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting configPage of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualConfigPage = actual.getConfigPage();
    // deepEquals is null-safe here, so a null expected configPage matches only a null actual
    // value.
    if (!Objects.deepEquals(actualConfigPage, configPage)) {
      failWithMessage(assertjErrorMessage, actual, configPage, actualConfigPage);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor currentDescriptorByNameUrl is equal to the given one.
   *
   * @param currentDescriptorByNameUrl the given currentDescriptorByNameUrl to compare the actual WithChecksStepDescriptor currentDescriptorByNameUrl to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasCurrentDescriptorByNameUrl(String currentDescriptorByNameUrl) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting currentDescriptorByNameUrl of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualCurrentDescriptorByNameUrl = WithChecksStepDescriptor.getCurrentDescriptorByNameUrl();
    if (!Objects.deepEquals(actualCurrentDescriptorByNameUrl, currentDescriptorByNameUrl)) {
      // The arguments follow the placeholder order of descriptor, expected URL, actual URL.
      failWithMessage(assertjErrorMessage, this.actual, currentDescriptorByNameUrl, actualCurrentDescriptorByNameUrl);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor descriptorFullUrl is equal to the given one.
   *
   * @param descriptorFullUrl the given descriptorFullUrl to compare the actual WithChecksStepDescriptor descriptorFullUrl to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasDescriptorFullUrl(String descriptorFullUrl) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting descriptorFullUrl of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualDescriptorFullUrl = actual.getDescriptorFullUrl();
    // deepEquals is null-safe here, so a null expected URL matches only a null actual URL.
    if (!Objects.deepEquals(actualDescriptorFullUrl, descriptorFullUrl)) {
      failWithMessage(assertjErrorMessage, actual, descriptorFullUrl, actualDescriptorFullUrl);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor descriptorUrl is equal to the given one.
   *
   * @param descriptorUrl the given descriptorUrl to compare the actual WithChecksStepDescriptor descriptorUrl to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasDescriptorUrl(String descriptorUrl) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting descriptorUrl of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualDescriptorUrl = actual.getDescriptorUrl();
    if (!Objects.deepEquals(actualDescriptorUrl, descriptorUrl)) {
      failWithMessage(assertjErrorMessage, actual, descriptorUrl, actualDescriptorUrl);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor displayName is equal to the given one.
   *
   * @param displayName the given displayName to compare the actual WithChecksStepDescriptor displayName to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasDisplayName(String displayName) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting displayName of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualDisplayName = actual.getDisplayName();
    if (!Objects.deepEquals(actualDisplayName, displayName)) {
      failWithMessage(assertjErrorMessage, actual, displayName, actualDisplayName);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor functionName is equal to the given one.
   *
   * @param functionName the given functionName to compare the actual WithChecksStepDescriptor functionName to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasFunctionName(String functionName) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting functionName of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualFunctionName = actual.getFunctionName();
    if (!Objects.deepEquals(actualFunctionName, functionName)) {
      failWithMessage(assertjErrorMessage, actual, functionName, actualFunctionName);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor globalConfigPage is equal to the given one.
   *
   * @param globalConfigPage the given globalConfigPage to compare the actual WithChecksStepDescriptor globalConfigPage to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasGlobalConfigPage(String globalConfigPage) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting globalConfigPage of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualGlobalConfigPage = actual.getGlobalConfigPage();
    if (!Objects.deepEquals(actualGlobalConfigPage, globalConfigPage)) {
      failWithMessage(assertjErrorMessage, actual, globalConfigPage, actualGlobalConfigPage);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor helpFile is equal to the given one.
   *
   * @param helpFile the given helpFile to compare the actual WithChecksStepDescriptor helpFile to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasHelpFile(String helpFile) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting helpFile of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualHelpFile = actual.getHelpFile();
    if (!Objects.deepEquals(actualHelpFile, helpFile)) {
      failWithMessage(assertjErrorMessage, actual, helpFile, actualHelpFile);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor id is equal to the given one.
   *
   * @param id the given id to compare the actual WithChecksStepDescriptor id to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasId(String id) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting id of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualId = actual.getId();
    if (!Objects.deepEquals(actualId, id)) {
      failWithMessage(assertjErrorMessage, actual, id, actualId);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor jsonSafeClassName is equal to the given one.
   *
   * @param jsonSafeClassName the given jsonSafeClassName to compare the actual WithChecksStepDescriptor jsonSafeClassName to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasJsonSafeClassName(String jsonSafeClassName) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting jsonSafeClassName of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    String actualJsonSafeClassName = actual.getJsonSafeClassName();
    if (!Objects.deepEquals(actualJsonSafeClassName, jsonSafeClassName)) {
      failWithMessage(assertjErrorMessage, actual, jsonSafeClassName, actualJsonSafeClassName);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor klass is equal to the given one.
   *
   * @param klass the given klass to compare the actual WithChecksStepDescriptor klass to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasKlass(Klass klass) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting klass of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    Klass actualKlass = actual.getKlass();
    // For a Klass, deepEquals falls back to equals, so the match depends on how Klass defines
    // equality.
    if (!Objects.deepEquals(actualKlass, klass)) {
      failWithMessage(assertjErrorMessage, actual, klass, actualKlass);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor is meta step.
   *
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert isMetaStep() {
    isNotNull();
    // The descriptor is dereferenced only after isNotNull has passed.
    if (!actual.isMetaStep()) {
      failWithMessage("\nExpecting that actual WithChecksStep.WithChecksStepDescriptor is meta step but is not.");
    }
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor is not meta step.
   *
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert isNotMetaStep() {
    isNotNull();
    // The descriptor is dereferenced only after isNotNull has passed.
    if (actual.isMetaStep()) {
      failWithMessage("\nExpecting that actual WithChecksStep.WithChecksStepDescriptor is not meta step but is.");
    }
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor metaStepArgumentType is equal to the given one.
   *
   * @param metaStepArgumentType the given metaStepArgumentType to compare the actual WithChecksStepDescriptor metaStepArgumentType to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasMetaStepArgumentType(Class metaStepArgumentType) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting metaStepArgumentType of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    Class actualMetaStepArgumentType = actual.getMetaStepArgumentType();
    // For Class values, deepEquals reduces to equals, which for Class objects is identity. The
    // same class loaded by two loaders does not match.
    if (!Objects.deepEquals(actualMetaStepArgumentType, metaStepArgumentType)) {
      failWithMessage(assertjErrorMessage, actual, metaStepArgumentType, actualMetaStepArgumentType);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's providedContext contains the given Class elements.
   *
   * @param providedContext the given elements that should be contained in actual WithChecksStepDescriptor's providedContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's providedContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasProvidedContext(Class<?>... providedContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given varargs is not null.
    if (providedContext == null) {
      failWithMessage("Expecting providedContext parameter not to be null.");
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContains(info, actual.getProvidedContext(), providedContext);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's providedContext contains the given Class elements.
   *
   * @param providedContext the given elements that should be contained in actual WithChecksStepDescriptor's providedContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's providedContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasProvidedContext(Collection<? extends Class<?>> providedContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given collection is not null.
    if (providedContext == null) {
      failWithMessage("Expecting providedContext parameter not to be null.");
      // The early return is needed because providedContext.toArray() below would throw a
      // NullPointerException on a null collection.
      return this;
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContains(info, actual.getProvidedContext(), providedContext.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's providedContext contains only the given Class elements and nothing else in whatever order.
   *
   * @param providedContext the given elements that should be contained in actual WithChecksStepDescriptor's providedContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's providedContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasOnlyProvidedContext(Class<?>... providedContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given varargs is not null.
    if (providedContext == null) {
      failWithMessage("Expecting providedContext parameter not to be null.");
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContainsOnly(info, actual.getProvidedContext(), providedContext);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's providedContext contains only the given Class elements and nothing else in whatever order.
   *
   * @param providedContext the given elements that should be contained in actual WithChecksStepDescriptor's providedContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's providedContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasOnlyProvidedContext(Collection<? extends Class<?>> providedContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given collection is not null.
    if (providedContext == null) {
      failWithMessage("Expecting providedContext parameter not to be null.");
      // The early return is needed because toArray() below would throw a NullPointerException on a
      // null collection.
      return this;
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContainsOnly(info, actual.getProvidedContext(), providedContext.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's providedContext does not contain the given Class elements.
   *
   * @param providedContext the given elements that should not be in actual WithChecksStepDescriptor's providedContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's providedContext contains any given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert doesNotHaveProvidedContext(Class<?>... providedContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given varargs is not null.
    if (providedContext == null) {
      failWithMessage("Expecting providedContext parameter not to be null.");
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertDoesNotContain(info, actual.getProvidedContext(), providedContext);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's providedContext does not contain the given Class elements.
   *
   * @param providedContext the given elements that should not be in actual WithChecksStepDescriptor's providedContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's providedContext contains any given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert doesNotHaveProvidedContext(Collection<? extends Class<?>> providedContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given collection is not null.
    if (providedContext == null) {
      failWithMessage("Expecting providedContext parameter not to be null.");
      // The early return is needed because toArray() below would throw a NullPointerException on a
      // null collection.
      return this;
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertDoesNotContain(info, actual.getProvidedContext(), providedContext.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's providedContext is empty.
   *
   * @return this assertion object.
   * @throws AssertionError if the actual WithChecksStepDescriptor's providedContext is not empty.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasNoProvidedContext() {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // we override the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have providedContext but had :\n  <%s>";

    // check
    if (actual.getProvidedContext().iterator().hasNext()) {
      // Any single element makes this fail; the message prints the whole collection so the
      // offending entries are visible.
      failWithMessage(assertjErrorMessage, actual, actual.getProvidedContext());
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's requiredContext contains the given Class elements.
   *
   * @param requiredContext the given elements that should be contained in actual WithChecksStepDescriptor's requiredContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's requiredContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasRequiredContext(Class<?>... requiredContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given varargs is not null.
    if (requiredContext == null) {
      failWithMessage("Expecting requiredContext parameter not to be null.");
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContains(info, actual.getRequiredContext(), requiredContext);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's requiredContext contains the given Class elements.
   *
   * @param requiredContext the given elements that should be contained in actual WithChecksStepDescriptor's requiredContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's requiredContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasRequiredContext(Collection<? extends Class<?>> requiredContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given collection is not null.
    if (requiredContext == null) {
      failWithMessage("Expecting requiredContext parameter not to be null.");
      // The early return is needed because toArray() below would throw a NullPointerException on a
      // null collection.
      return this;
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContains(info, actual.getRequiredContext(), requiredContext.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's requiredContext contains only the given Class elements and nothing else in whatever order.
   *
   * @param requiredContext the given elements that should be contained in actual WithChecksStepDescriptor's requiredContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's requiredContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasOnlyRequiredContext(Class<?>... requiredContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given varargs is not null.
    if (requiredContext == null) {
      failWithMessage("Expecting requiredContext parameter not to be null.");
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContainsOnly(info, actual.getRequiredContext(), requiredContext);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's requiredContext contains only the given Class elements and nothing else in whatever order.
   *
   * @param requiredContext the given elements that should be contained in actual WithChecksStepDescriptor's requiredContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's requiredContext does not contain the given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasOnlyRequiredContext(Collection<? extends Class<?>> requiredContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given collection is not null.
    if (requiredContext == null) {
      failWithMessage("Expecting requiredContext parameter not to be null.");
      // The early return is needed because toArray() below would throw a NullPointerException on a
      // null collection.
      return this;
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertContainsOnly(info, actual.getRequiredContext(), requiredContext.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's requiredContext does not contain the given Class elements.
   *
   * @param requiredContext the given elements that should not be in actual WithChecksStepDescriptor's requiredContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's requiredContext contains any given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert doesNotHaveRequiredContext(Class<?>... requiredContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given varargs is not null.
    if (requiredContext == null) {
      failWithMessage("Expecting requiredContext parameter not to be null.");
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertDoesNotContain(info, actual.getRequiredContext(), requiredContext);

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's requiredContext does not contain the given Class elements.
   *
   * @param requiredContext the given elements that should not be in actual WithChecksStepDescriptor's requiredContext.
   * @return this assertion object.
   * @throws AssertionError       if the actual WithChecksStepDescriptor's requiredContext contains any given Class elements.
   */
  public WithChecksStepWithChecksStepDescriptorAssert doesNotHaveRequiredContext(Collection<? extends Class<?>> requiredContext) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // check that given collection is not null.
    if (requiredContext == null) {
      failWithMessage("Expecting requiredContext parameter not to be null.");
      // The early return is needed because toArray() below would throw a NullPointerException on a
      // null collection.
      return this;
    }

    // check with standard error message (use overridingErrorMessage before contains to set your own message).
    Iterables.instance().assertDoesNotContain(info, actual.getRequiredContext(), requiredContext.toArray());

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor's requiredContext is empty.
   *
   * @return this assertion object.
   * @throws AssertionError if the actual WithChecksStepDescriptor's requiredContext is not empty.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasNoRequiredContext() {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    // we override the default error message with a more explicit one
    String assertjErrorMessage = "\nExpecting :\n  <%s>\nnot to have requiredContext but had :\n  <%s>";

    // check
    if (actual.getRequiredContext().iterator().hasNext()) {
      // Any single element makes this fail; the message prints the whole collection so the
      // offending entries are visible.
      failWithMessage(assertjErrorMessage, actual, actual.getRequiredContext());
    }

    // return the current assertion for method chaining
    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor requiredGlobalConfigPagePermission is equal to the given one.
   *
   * @param requiredGlobalConfigPagePermission the given requiredGlobalConfigPagePermission to compare the actual WithChecksStepDescriptor requiredGlobalConfigPagePermission to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasRequiredGlobalConfigPagePermission(Permission requiredGlobalConfigPagePermission) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting requiredGlobalConfigPagePermission of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    Permission actualRequiredGlobalConfigPagePermission = actual.getRequiredGlobalConfigPagePermission();
    // For a Permission, deepEquals falls back to equals; a null expected value matches only a null
    // actual permission.
    if (!Objects.deepEquals(actualRequiredGlobalConfigPagePermission, requiredGlobalConfigPagePermission)) {
      failWithMessage(assertjErrorMessage, actual, requiredGlobalConfigPagePermission, actualRequiredGlobalConfigPagePermission);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor t is equal to the given one.
   *
   * @param t the given t to compare the actual WithChecksStepDescriptor t to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasT(Class t) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting t of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    Class actualT = actual.getT();
    // Like the other Class comparisons, this matches only the identical Class object, or null on
    // both sides.
    if (!Objects.deepEquals(actualT, t)) {
      failWithMessage(assertjErrorMessage, actual, t, actualT);
    }

    return this;
  }

  /**
   * Verifies that the actual WithChecksStepDescriptor clazz is equal to the given one.
   *
   * @param clazz the given clazz to compare the actual WithChecksStepDescriptor clazz to.
   * @return this assertion object.
   */
  public WithChecksStepWithChecksStepDescriptorAssert hasClazz(Class clazz) {
    // check that actual WithChecksStepDescriptor we want to make assertions on is not null.
    isNotNull();

    String assertjErrorMessage = "\nExpecting clazz of:\n  <%s>\nto be:\n  <%s>\nbut was:\n  <%s>";
    // null safe check
    Class actualClazz = actual.clazz;
    if (!Objects.deepEquals(actualClazz, clazz)) {
      failWithMessage(assertjErrorMessage, actual, clazz, actualClazz);
    }

    return this;
  }
}
// CS-STATEMENT-ON
