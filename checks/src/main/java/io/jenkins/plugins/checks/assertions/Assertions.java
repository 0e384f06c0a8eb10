package io.jenkins.plugins.checks.assertions;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.assertj.core.util.CheckReturnValue;

/**
 * Entry point of AssertJ generated assertion with common BDD assertthat method.
 *
 */
@SuppressFBWarnings("NM")
// CHECKSTYLE:OFF
public class Assertions extends org.assertj.core.api.Assertions {

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksAnnotationAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksAnnotationAssert assertThat(io.jenkins.plugins.checks.api.ChecksAnnotation actual) {
        // Overloads added here sit beside the ones inherited from the AssertJ base class. Java
        // picks the overload at compile time from the declared type of the argument, so the
        // argument's static type decides whether one of these checks-specific asserts is used. A
        // null argument is passed through unchanged, and each individual check on the returned
        // object decides how to handle it.
        return new io.jenkins.plugins.checks.api.ChecksAnnotationAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationBuilderAssert assertThat(io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationBuilder actual) {
        // The builder gets its own assert type, so its checks run against the builder's current
        // state, not against an object built from it. A test that wants to check the built result
        // should call this overload with the built value instead.
        return new io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationBuilderAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationLevelAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationLevelAssert assertThat(io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationLevel actual) {
        // Nested types are given a flattened assert name made of the outer and inner simple names
        // joined together. Any new nested type added here should follow the same pattern so the
        // name does not collide with an assert for a top-level type.
        return new io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationLevelAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksConclusionAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksConclusionAssert assertThat(io.jenkins.plugins.checks.api.ChecksConclusion actual) {
        // The result of every factory here carries @CheckReturnValue. Calling assertThat and then
        // dropping the returned object checks nothing, so the static analysis flag should be kept.
        return new io.jenkins.plugins.checks.api.ChecksConclusionAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksDetailsAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksDetailsAssert assertThat(io.jenkins.plugins.checks.api.ChecksDetails actual) {
        // This factory and the builder overload below take unrelated types, so they never compete
        // during overload resolution. They only look alike because their names share a prefix.
        return new io.jenkins.plugins.checks.api.ChecksDetailsAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksDetailsChecksDetailsBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksDetailsChecksDetailsBuilderAssert assertThat(io.jenkins.plugins.checks.api.ChecksDetails.ChecksDetailsBuilder actual) {
        // An argument declared as the enclosing type, for example a built value, resolves to the
        // overload above. Only an argument whose static type is the nested builder lands here.
        return new io.jenkins.plugins.checks.api.ChecksDetailsChecksDetailsBuilderAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksImageAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksImageAssert assertThat(io.jenkins.plugins.checks.api.ChecksImage actual) {
        // Like every factory in this class, this one builds a new assert on each call and keeps no
        // state of its own. Two calls on the same value return two independent assert objects.
        return new io.jenkins.plugins.checks.api.ChecksImageAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksOutputAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksOutputAssert assertThat(io.jenkins.plugins.checks.api.ChecksOutput actual) {
        // The output type and its nested builder each have their own overload. Which one is used
        // follows from the variable's declared type, not from the object it holds at run time.
        return new io.jenkins.plugins.checks.api.ChecksOutputAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksOutputChecksOutputBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksOutputChecksOutputBuilderAssert assertThat(io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder actual) {
        // The builder overload is kept separate so tests can check what has been set on a builder
        // before it is built.
        return new io.jenkins.plugins.checks.api.ChecksOutputChecksOutputBuilderAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksPublisherAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksPublisherAssert assertThat(io.jenkins.plugins.checks.api.ChecksPublisher actual) {
        // A NullChecksPublisher held in a variable declared as ChecksPublisher resolves here, not
        // to the more specific overload below. Only the declared type matters when the overload is
        // picked.
        return new io.jenkins.plugins.checks.api.ChecksPublisherAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksPublisherNullChecksPublisherAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksPublisherNullChecksPublisherAssert assertThat(io.jenkins.plugins.checks.api.ChecksPublisher.NullChecksPublisher actual) {
        // The subtype overload is the more specific match, so Java selects it whenever the
        // argument's static type is NullChecksPublisher. Removing it would quietly send those
        // calls to the parent's assert instead.
        return new io.jenkins.plugins.checks.api.ChecksPublisherNullChecksPublisherAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksPublisherFactoryAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksPublisherFactoryAssert assertThat(io.jenkins.plugins.checks.api.ChecksPublisherFactory actual) {
        // Each factory returns its concrete assert type, not a shared base type. That lets calls
        // chain straight into the type-specific check methods.
        return new io.jenkins.plugins.checks.api.ChecksPublisherFactoryAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksStatusAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.ChecksStatusAssert assertThat(io.jenkins.plugins.checks.api.ChecksStatus actual) {
        // Nothing is checked when the assert object is created. Any failure is raised only when a
        // check method on it is called.
        return new io.jenkins.plugins.checks.api.ChecksStatusAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.TruncatedStringAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.TruncatedStringAssert assertThat(io.jenkins.plugins.checks.api.TruncatedString actual) {
        // The truncated string and its nested Builder get separate asserts. The nested type is
        // named plain Builder, so its assert name drops the repeated word and becomes
        // TruncatedStringBuilderAssert.
        return new io.jenkins.plugins.checks.api.TruncatedStringAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.TruncatedStringBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.api.TruncatedStringBuilderAssert assertThat(io.jenkins.plugins.checks.api.TruncatedString.Builder actual) {
        // A deeply nested type gets one flattened name that joins every enclosing class in order.
        return new io.jenkins.plugins.checks.api.TruncatedStringBuilderAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.ChecksInfoAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.ChecksInfoAssert assertThat(io.jenkins.plugins.checks.steps.ChecksInfo actual) {
        // Types from the steps package are also served from this single entry point. A test needs
        // only one static import to reach asserts for both the api and steps packages.
        return new io.jenkins.plugins.checks.steps.ChecksInfoAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.PublishChecksStepAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep actual) {
        // This overload is separate from the descriptor and annotation overloads below, because
        // the nested types are distinct classes and none of them is matched by this signature.
        return new io.jenkins.plugins.checks.steps.PublishChecksStepAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepPublishChecksStepDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.PublishChecksStepPublishChecksStepDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.PublishChecksStepDescriptor actual) {
        // The flattened name is built from the outer class plus the nested class name, which is
        // why the word "PublishChecksStep" appears twice in it.
        return new io.jenkins.plugins.checks.steps.PublishChecksStepPublishChecksStepDescriptorAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAction.StepChecksActionDescriptor actual) {
        // This is a three-level nesting: step, action and descriptor. The names of all three
        // enclosing levels are joined, in order, to form the assert's name.
        return new io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation actual) {
        // The annotation nested in the step is a different type from the api package's
        // ChecksAnnotation. Both overloads can therefore exist side by side without being
        // ambiguous.
        return new io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation.StepChecksAnnotationDescriptor actual) {
        // The descriptor nested inside the step annotation has its own overload. Passing the
        // annotation itself resolves to the overload above, not this one.
        return new io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.StepUtilsAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.StepUtilsAssert assertThat(io.jenkins.plugins.checks.steps.StepUtils actual) {
        // The argument is an instance of StepUtils, so a test must have such an instance to call
        // this overload.
        return new io.jenkins.plugins.checks.steps.StepUtilsAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.WithChecksStepAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.WithChecksStepAssert assertThat(io.jenkins.plugins.checks.steps.WithChecksStep actual) {
        // The step and its descriptor have separate overloads, picked by the declared type of the
        // argument.
        return new io.jenkins.plugins.checks.steps.WithChecksStepAssert(actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.WithChecksStepWithChecksStepDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public static io.jenkins.plugins.checks.steps.WithChecksStepWithChecksStepDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.WithChecksStep.WithChecksStepDescriptor actual) {
        // This is the last of the generated factories. Each new asserted type needs a matching
        // entry both here and in SoftAssertions, or the two entry points will no longer offer the
        // same types.
        return new io.jenkins.plugins.checks.steps.WithChecksStepWithChecksStepDescriptorAssert(actual);
    }

    /**
     * Creates a new <code>{@link Assertions}</code>.
     */
    protected Assertions() {
        // empty
    }
}
