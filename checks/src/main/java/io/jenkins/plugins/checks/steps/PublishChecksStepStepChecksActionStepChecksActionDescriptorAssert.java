package io.jenkins.plugins.checks.steps;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link PublishChecksStep.StepChecksAction.StepChecksActionDescriptor}.
 */
public class PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert
        extends AbstractObjectAssert<PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert, PublishChecksStep.StepChecksAction.StepChecksActionDescriptor> {
    /**
     * Creates a new <code>{@link PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert}</code> to make
     * assertions on actual StepChecksActionDescriptor.
     *
     * @param actual the StepChecksActionDescriptor we want to make assertions on.
     */
    public PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert(final PublishChecksStep.StepChecksAction.StepChecksActionDescriptor actual) {
        // Passing its own class lets AssertJ return this assert type from chained assertions.
        super(actual, PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert.class);
    }

    /**
     * An entry point for PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myStepChecksActionDescriptor)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the StepChecksActionDescriptor we want to make assertions on.
     * @return a new <code>{@link PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert}</code>
     */
    @CheckReturnValue
    public static PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert assertThat(final PublishChecksStep.StepChecksAction.StepChecksActionDescriptor actual) {
        // Each call wraps the given descriptor in a new assert object; a null descriptor is
        // accepted here and left to the individual assertions.
        return new PublishChecksStepStepChecksActionStepChecksActionDescriptorAssert(actual);
    }
}
