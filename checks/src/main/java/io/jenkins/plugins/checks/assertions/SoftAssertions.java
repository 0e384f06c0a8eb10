package io.jenkins.plugins.checks.assertions;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.assertj.core.api.AutoCloseableSoftAssertions;
import org.assertj.core.util.CheckReturnValue;

/**
 * Assertions entry point for soft assertions of different data types. <code>Use
 * 'SoftAssertion' instead of 'Assertion' to group all assertions in one method, and after each assertion,
 * AssertJ key information to identify which field is in error.</code>
 *
 */
@SuppressFBWarnings("NM")
// CHECKSTYLE:OFF
public class SoftAssertions extends AutoCloseableSoftAssertions {
    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksAnnotationAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksAnnotationAssert assertThat(io.jenkins.plugins.checks.api.ChecksAnnotation actual) {
        // proxy wraps the assert so that a failed check is recorded instead of thrown right away.
        // The recorded failures are all reported together when this object is closed, for example
        // at the end of a try-with-resources block, or when assertAll is called. The second class
        // argument must be the exact constructor parameter type of the assert class, because
        // AssertJ looks that constructor up by reflection. A mismatch breaks at run time, not at
        // compile time.
        return proxy(io.jenkins.plugins.checks.api.ChecksAnnotationAssert.class, io.jenkins.plugins.checks.api.ChecksAnnotation.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationBuilderAssert assertThat(io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationBuilder actual) {
        // Both the builder type and its assert are passed explicitly. If this pair ever pointed at
        // the parent type, the proxy would be built around the wrong constructor.
        return proxy(io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationBuilderAssert.class, io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationBuilder.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationLevelAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationLevelAssert assertThat(io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationLevel actual) {
        // Failures from this assert build up alongside those from every other assert created
        // through the same SoftAssertions instance. None of them is reported until the collected
        // failures are checked.
        return proxy(io.jenkins.plugins.checks.api.ChecksAnnotationChecksAnnotationLevelAssert.class, io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationLevel.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksConclusionAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksConclusionAssert assertThat(io.jenkins.plugins.checks.api.ChecksConclusion actual) {
        // Unlike the static entry point, these are instance methods. The collected failures belong
        // to this one object, so a new instance is needed for each independent group of checks.
        return proxy(io.jenkins.plugins.checks.api.ChecksConclusionAssert.class, io.jenkins.plugins.checks.api.ChecksConclusion.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksDetailsAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksDetailsAssert assertThat(io.jenkins.plugins.checks.api.ChecksDetails actual) {
        // The result carries @CheckReturnValue. A proxy that is dropped without calling any check
        // records nothing, so the test would pass without checking anything.
        return proxy(io.jenkins.plugins.checks.api.ChecksDetailsAssert.class, io.jenkins.plugins.checks.api.ChecksDetails.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksDetailsChecksDetailsBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksDetailsChecksDetailsBuilderAssert assertThat(io.jenkins.plugins.checks.api.ChecksDetails.ChecksDetailsBuilder actual) {
        // Overload choice again follows the declared type. The builder must be passed as the
        // nested type for this proxy to be used.
        return proxy(io.jenkins.plugins.checks.api.ChecksDetailsChecksDetailsBuilderAssert.class, io.jenkins.plugins.checks.api.ChecksDetails.ChecksDetailsBuilder.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksImageAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksImageAssert assertThat(io.jenkins.plugins.checks.api.ChecksImage actual) {
        // Each call makes a fresh proxy. Checks on different proxies still report into the same
        // shared list of failures.
        return proxy(io.jenkins.plugins.checks.api.ChecksImageAssert.class, io.jenkins.plugins.checks.api.ChecksImage.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksOutputAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksOutputAssert assertThat(io.jenkins.plugins.checks.api.ChecksOutput actual) {
        // The output type and its builder are proxied separately, and each gets its own class
        // pair.
        return proxy(io.jenkins.plugins.checks.api.ChecksOutputAssert.class, io.jenkins.plugins.checks.api.ChecksOutput.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksOutputChecksOutputBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksOutputChecksOutputBuilderAssert assertThat(io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder actual) {
        // The class pair must mirror the static factory in Assertions exactly, or the soft and
        // hard assertions would check different types.
        return proxy(io.jenkins.plugins.checks.api.ChecksOutputChecksOutputBuilderAssert.class, io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksPublisherAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksPublisherAssert assertThat(io.jenkins.plugins.checks.api.ChecksPublisher actual) {
        // As with the static entry point, a NullChecksPublisher held in a variable declared as the
        // parent type resolves here.
        return proxy(io.jenkins.plugins.checks.api.ChecksPublisherAssert.class, io.jenkins.plugins.checks.api.ChecksPublisher.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksPublisherNullChecksPublisherAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksPublisherNullChecksPublisherAssert assertThat(io.jenkins.plugins.checks.api.ChecksPublisher.NullChecksPublisher actual) {
        // The subtype's own class is passed as the actual type, matching the constructor of its
        // dedicated assert.
        return proxy(io.jenkins.plugins.checks.api.ChecksPublisherNullChecksPublisherAssert.class, io.jenkins.plugins.checks.api.ChecksPublisher.NullChecksPublisher.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksPublisherFactoryAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksPublisherFactoryAssert assertThat(io.jenkins.plugins.checks.api.ChecksPublisherFactory actual) {
        // The checks themselves are the same as in the static version. Only how failures are
        // reported is different.
        return proxy(io.jenkins.plugins.checks.api.ChecksPublisherFactoryAssert.class, io.jenkins.plugins.checks.api.ChecksPublisherFactory.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.ChecksStatusAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.ChecksStatusAssert assertThat(io.jenkins.plugins.checks.api.ChecksStatus actual) {
        // A failed check here does not stop the test method, so the checks after it still run and
        // can add their own failures.
        return proxy(io.jenkins.plugins.checks.api.ChecksStatusAssert.class, io.jenkins.plugins.checks.api.ChecksStatus.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.TruncatedStringAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.TruncatedStringAssert assertThat(io.jenkins.plugins.checks.api.TruncatedString actual) {
        // The nested Builder below needs its own class pair. Reusing TruncatedString.class there
        // would not match its assert's constructor.
        return proxy(io.jenkins.plugins.checks.api.TruncatedStringAssert.class, io.jenkins.plugins.checks.api.TruncatedString.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.api.TruncatedStringBuilderAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.api.TruncatedStringBuilderAssert assertThat(io.jenkins.plugins.checks.api.TruncatedString.Builder actual) {
        // The fully qualified nested class is given, because the proxy lookup goes by exact type.
        return proxy(io.jenkins.plugins.checks.api.TruncatedStringBuilderAssert.class, io.jenkins.plugins.checks.api.TruncatedString.Builder.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.ChecksInfoAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.ChecksInfoAssert assertThat(io.jenkins.plugins.checks.steps.ChecksInfo actual) {
        // Types from the steps package are collected in the same instance as those from the api
        // package.
        return proxy(io.jenkins.plugins.checks.steps.ChecksInfoAssert.class, io.jenkins.plugins.checks.steps.ChecksInfo.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.PublishChecksStepAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep actual) {
        // Closing the instance reports every failure recorded since it was created, in the order
        // the checks were made.
        return proxy(io.jenkins.plugins.checks.steps.PublishChecksStepAssert.class, io.jenkins.plugins.checks.steps.PublishChecksStep.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepPublishChecksStepDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.PublishChecksStepPublishChecksStepDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.PublishChecksStepDescriptor actual) {
        // The descriptor pair follows the same flattened naming as the static entry point.
        return proxy(io.jenkins.plugins.checks.steps.PublishChecksStepPublishChecksStepDescriptorAssert.class, io.jenkins.plugins.checks.steps.PublishChecksStep.PublishChecksStepDescriptor.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAction.StepChecksActionDescriptor actual) {
        // The three-level nested descriptor is passed with its full qualified class, so that
        // reflection can find the matching constructor.
        return proxy(io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert.class, io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAction.StepChecksActionDescriptor.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation actual) {
        // This step-level annotation type is separate from the api ChecksAnnotation handled at the
        // top of this class.
        return proxy(io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationAssert.class, io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation.StepChecksAnnotationDescriptor actual) {
        // The nested descriptor of the step annotation needs its own exact class in the pair.
        return proxy(io.jenkins.plugins.checks.steps.PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert.class, io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation.StepChecksAnnotationDescriptor.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.StepUtilsAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.StepUtilsAssert assertThat(io.jenkins.plugins.checks.steps.StepUtils actual) {
        // A StepUtils instance is needed as the actual value for this overload.
        return proxy(io.jenkins.plugins.checks.steps.StepUtilsAssert.class, io.jenkins.plugins.checks.steps.StepUtils.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.WithChecksStepAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.WithChecksStepAssert assertThat(io.jenkins.plugins.checks.steps.WithChecksStep actual) {
        // Calls made on a proxy after the instance has been closed are not covered by that close,
        // so checks should finish before the instance goes out of scope.
        return proxy(io.jenkins.plugins.checks.steps.WithChecksStepAssert.class, io.jenkins.plugins.checks.steps.WithChecksStep.class, actual);
    }

    /**
     * Creates a new instance of <code>{@link io.jenkins.plugins.checks.steps.WithChecksStepWithChecksStepDescriptorAssert}</code>.
     *
     * @param actual
     *          the actual value.
     * @return the created assertion object.
     */
    @CheckReturnValue
    public io.jenkins.plugins.checks.steps.WithChecksStepWithChecksStepDescriptorAssert assertThat(io.jenkins.plugins.checks.steps.WithChecksStep.WithChecksStepDescriptor actual) {
        // This is the last generated proxy. Any type added to Assertions needs a matching pair
        // here to keep the two entry points in step.
        return proxy(io.jenkins.plugins.checks.steps.WithChecksStepWithChecksStepDescriptorAssert.class, io.jenkins.plugins.checks.steps.WithChecksStep.WithChecksStepDescriptor.class, actual);
    }
}
