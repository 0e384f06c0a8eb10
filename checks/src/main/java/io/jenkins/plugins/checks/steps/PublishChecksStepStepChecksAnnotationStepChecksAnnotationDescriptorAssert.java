package io.jenkins.plugins.checks.steps;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link PublishChecksStep.StepChecksAnnotation.StepChecksAnnotationDescriptor}.
 */
public class PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert
        extends AbstractObjectAssert<PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert, PublishChecksStep.StepChecksAnnotation.StepChecksAnnotationDescriptor> {
    /**
     * Creates a new <code>{@link PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert}</code> to make
     * assertions on actual StepChecksAnnotationDescriptor.
     *
     * @param actual the StepChecksAnnotationDescriptor we want to make assertions on.
     */
    public PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert(final PublishChecksStep.StepChecksAnnotation.StepChecksAnnotationDescriptor actual) {
        // The self type given here is what inherited AssertJ methods return, so chains stay on
        // this assert type instead of dropping to the base class.
        super(actual, PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert.class);
    }

    /**
     * An entry point for PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myStepChecksAnnotationDescriptor)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the StepChecksAnnotationDescriptor we want to make assertions on.
     * @return a new <code>{@link PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert}</code>
     */
    @CheckReturnValue
    public static PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert assertThat(final PublishChecksStep.StepChecksAnnotation.StepChecksAnnotationDescriptor actual) {
        // Builds the assert without checking actual, so null is allowed until an assertion runs.
        // Discarding the result performs no check at all, which is why the return value must be
        // used.
        return new PublishChecksStepStepChecksAnnotationStepChecksAnnotationDescriptorAssert(actual);
    }
}
