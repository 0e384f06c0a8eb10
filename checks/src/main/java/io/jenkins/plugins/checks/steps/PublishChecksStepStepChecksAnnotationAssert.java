package io.jenkins.plugins.checks.steps;

import org.assertj.core.api.AbstractObjectAssert;
import org.assertj.core.util.CheckReturnValue;

/**
 * Specific assertions for {@link PublishChecksStep.StepChecksAnnotation}.
 */
public class PublishChecksStepStepChecksAnnotationAssert
        extends AbstractObjectAssert<PublishChecksStepStepChecksAnnotationAssert, PublishChecksStep.StepChecksAnnotation> {
    /**
     * Creates a new <code>{@link PublishChecksStepStepChecksAnnotationAssert}</code> to make
     * assertions on actual StepChecksAnnotation.
     *
     * @param actual the StepChecksAnnotation we want to make assertions on.
     */
    public PublishChecksStepStepChecksAnnotationAssert(final PublishChecksStep.StepChecksAnnotation actual) {
        // Passing this class as the self type lets the inherited chained assertions return this
        // type, so custom and inherited checks chain together.
        super(actual, PublishChecksStepStepChecksAnnotationAssert.class);
    }

    /**
     * An entry point for PublishChecksStepStepChecksAnnotationAssert to follow AssertJ standard
     * <code>assertThat()</code> statements.<br>
     * With a static import, one can write directly: <code>assertThat(myStepChecksAnnotation)</code> and get specific assertion with code
     * completion.
     *
     * @param actual the StepChecksAnnotation we want to make assertions on.
     * @return a new <code>{@link PublishChecksStepStepChecksAnnotationAssert}</code>
     */
    @CheckReturnValue
    public static PublishChecksStepStepChecksAnnotationAssert assertThat(final PublishChecksStep.StepChecksAnnotation actual) {
        // A null actual is accepted here; it only fails once an assertion that needs a value runs.
        // The returned object checks nothing until a method is called on it.
        return new PublishChecksStepStepChecksAnnotationAssert(actual);
    }
}
