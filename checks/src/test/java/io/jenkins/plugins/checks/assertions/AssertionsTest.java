/*
 * Exercises the AssertJ assertions for the checks API and steps: value and Optional property
 * checks, checks on collections of actions, annotations and images, the failure message each one
 * produces, and soft assertions that collect failures until they are closed. Shared fixtures are
 * built once as constants. An annotation and an image are nested into an output, and that output
 * goes into one completed, successful details object with a single re-run action. The last test
 * calls a soft assertThat on an instance of each covered type.
 */
package io.jenkins.plugins.checks.assertions;

import io.jenkins.plugins.checks.api.ChecksAction;
import io.jenkins.plugins.checks.api.ChecksAnnotation;
import io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationBuilder;
import io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationLevel;
import io.jenkins.plugins.checks.api.ChecksConclusion;
import io.jenkins.plugins.checks.api.ChecksDetails;
import io.jenkins.plugins.checks.api.ChecksDetails.ChecksDetailsBuilder;
import io.jenkins.plugins.checks.api.ChecksImage;
import io.jenkins.plugins.checks.api.ChecksOutput;
import io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder;
import io.jenkins.plugins.checks.api.ChecksPublisher;
import io.jenkins.plugins.checks.api.ChecksPublisherFactory;
import io.jenkins.plugins.checks.api.ChecksStatus;
import io.jenkins.plugins.checks.api.TruncatedString;
import io.jenkins.plugins.checks.steps.ChecksInfo;
import io.jenkins.plugins.checks.steps.PublishChecksStep;
import io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAction;
import io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation;
import io.jenkins.plugins.checks.steps.StepUtils;
import io.jenkins.plugins.checks.steps.WithChecksStep;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static io.jenkins.plugins.checks.assertions.Assertions.assertThat;
import static io.jenkins.plugins.checks.assertions.Assertions.assertThatThrownBy;

class AssertionsTest {
    private static final ChecksAnnotation ANNOTATION = new ChecksAnnotationBuilder()
            .withPath("Foo.java").withStartLine(1).withEndLine(2)
            .withAnnotationLevel(ChecksAnnotationLevel.FAILURE).build();
    private static final ChecksImage IMAGE = new ChecksImage("alt", "https://ci/image.png", "caption");
    private static final ChecksAction RERUN = new ChecksAction("Re-run", "Runs again", "rerun");
    private static final ChecksAction SKIP = new ChecksAction("Skip", "Skips", "skip");
    private static final ChecksOutput OUTPUT = new ChecksOutputBuilder().withTitle("title")
            .withAnnotations(List.of(ANNOTATION)).withImages(List.of(IMAGE)).build();
    /**
     * No details URL or completion time is set, and the Optional tests expect both to be empty.
     */
    private static final ChecksDetails DETAILS = new ChecksDetailsBuilder().withName("tests")
            .withStatus(ChecksStatus.COMPLETED).withConclusion(ChecksConclusion.SUCCESS)
            .withOutput(OUTPUT).withActions(List.of(RERUN)).build();

    @Test
    void shouldCompareValues() {
        assertThat(DETAILS).hasStatus(ChecksStatus.COMPLETED).hasConclusion(ChecksConclusion.SUCCESS);
        assertThat(ANNOTATION).hasAnnotationLevel(ChecksAnnotationLevel.FAILURE);
        assertThat(new ChecksInfo("tests")).hasName("tests");

        // A failed value check names the property and prints the actual object's string form, then
        // the expected and actual values on separate indented lines.
        assertThatThrownBy(() -> assertThat(DETAILS).hasConclusion(ChecksConclusion.FAILURE))
                .isInstanceOf(AssertionError.class)
                .hasMessageContainingAll("Expecting conclusion of:\n  <ChecksDetails{name='tests'",
                        "to be:\n  <FAILURE>\nbut was:\n  <SUCCESS>");
        assertThatThrownBy(() -> assertThat(new ChecksInfo("tests")).hasName("other"))
                .hasMessageContainingAll("<ChecksInfo{name='tests'}>", "to be:\n  <other>");
        // A null actual fails with AssertJ's standard not-null message.
        assertThatThrownBy(() -> assertThat((ChecksDetails) null).hasStatus(ChecksStatus.NONE))
                .hasMessageContaining("Expecting actual not to be null");
    }

    @Test
    void shouldCompareOptionals() {
        assertThat(DETAILS).hasName(Optional.of("tests")).hasDetailsURL(Optional.empty())
                .hasOutput(Optional.of(OUTPUT)).hasCompletedAt(Optional.empty());
        // Both spellings of the URL check pass against the same value.
        assertThat(IMAGE).hasImageURL(Optional.of("https://ci/image.png"))
                .hasImageUrl(Optional.of("https://ci/image.png")).hasCaption(Optional.of("caption"));
        assertThat(ANNOTATION).hasStartLine(Optional.of(1)).hasEndColumn(Optional.empty());

        assertThatThrownBy(() -> assertThat(ANNOTATION).hasPath(Optional.of("Bar.java")))
                .hasMessageContainingAll("Expecting path of:", "<Optional[Bar.java]>", "<Optional[Foo.java]>");
        // A null expected Optional is not taken as empty: the check fails and reports the actual
        // value as Optional.empty.
        assertThatThrownBy(() -> assertThat(DETAILS).hasDetailsURL(null))
                .hasMessageContainingAll("Expecting detailsURL of:", "but was:\n  <Optional.empty>");
    }

    @Test
    void shouldCheckCollections() {
        // hasActions checks containment, hasOnlyActions checks for exactly these actions, and
        // doesNotHaveActions checks absence. Each accepts either varargs or a list.
        assertThat(DETAILS).hasActions(RERUN).hasOnlyActions(List.of(RERUN)).doesNotHaveActions(SKIP);
        assertThat(OUTPUT).hasOnlyChecksAnnotations(ANNOTATION).hasChecksImages(List.of(IMAGE))
                .doesNotHaveChecksImages(new ChecksImage("alt", "https://ci/other.png", null));
        // An output built with nothing set has no annotations and no images, so both "no" checks
        // pass.
        assertThat(new ChecksOutputBuilder().build()).hasNoChecksAnnotations().hasNoChecksImages();

        assertThatThrownBy(() -> assertThat(DETAILS).hasActions(SKIP)).hasMessageContaining("to contain");
        // Only RERUN is present, so demanding only RERUN and SKIP fails on the missing SKIP.
        assertThatThrownBy(() -> assertThat(DETAILS).hasOnlyActions(RERUN, SKIP))
                .hasMessageContaining("to contain only");
        assertThatThrownBy(() -> assertThat(DETAILS).doesNotHaveActions(List.of(RERUN)))
                .hasMessageContaining("not to contain");
        assertThatThrownBy(() -> assertThat(OUTPUT).hasNoChecksImages())
                .hasMessageContainingAll("not to have checksImages but had", "https://ci/image.png");
        // A null list argument is rejected with its own message before any comparison is made.
        assertThatThrownBy(() -> assertThat(DETAILS).hasActions((List<ChecksAction>) null))
                .hasMessage("Expecting actions parameter not to be null.");
    }

    @Test
    void shouldCollectSoftFailures() {
        // Soft assertions record each failure instead of throwing, so every chain below runs to
        // its end.
        SoftAssertions softly = new SoftAssertions();
        softly.assertThat(DETAILS).hasStatus(ChecksStatus.IN_PROGRESS).hasName(Optional.of("tests"));
        softly.assertThat(ANNOTATION).hasAnnotationLevel(ChecksAnnotationLevel.NOTICE);
        softly.assertThat(IMAGE).hasAlt(Optional.of("alt"));

        // Two of the four checks fail: the status is COMPLETED, not IN_PROGRESS, and the level is
        // FAILURE, not NOTICE. The name and alt checks match.
        assertThat(softly.errorsCollected()).hasSize(2);
        // Closing throws one error that lists all the collected failures.
        assertThatThrownBy(softly::close).hasMessageContainingAll("Multiple Failures (2 failures)",
                "Expecting status of:", "Expecting annotationLevel of:");
    }

    @Test
    void shouldOfferEverySoftAssertion() {
        // These objects only need to exist. The test only checks that a soft assertThat accepts
        // each type.
        PublishChecksStep step = new PublishChecksStep();
        StepChecksAnnotation annotation = new StepChecksAnnotation("Foo.java", 1, 1, "message");
        StepChecksAction action = new StepChecksAction("Re-run", "rerun");
        WithChecksStep withChecks = new WithChecksStep("tests");
        ChecksPublisherFactory factory = new ChecksPublisherFactory() {
            @Override
            protected Optional<ChecksPublisher> createPublisher(final hudson.model.Run<?, ?> run,
                    final hudson.model.TaskListener listener) {
                return Optional.empty();
            }
        };
        TruncatedString.Builder builder = new TruncatedString.Builder();

        SoftAssertions softly = new SoftAssertions();
        softly.assertThat(ANNOTATION).isNotNull();
        softly.assertThat(new ChecksAnnotationBuilder()).isNotNull();
        softly.assertThat(ChecksAnnotationLevel.WARNING).isNotNull();
        softly.assertThat(ChecksConclusion.NONE).isNotNull();
        softly.assertThat(DETAILS).isNotNull();
        softly.assertThat(new ChecksDetailsBuilder()).isNotNull();
        softly.assertThat(IMAGE).isNotNull();
        softly.assertThat(OUTPUT).isNotNull();
        softly.assertThat(new ChecksOutputBuilder()).isNotNull();
        // The cast picks the overload for the publisher base type, and the next line picks the one
        // for the null publisher class.
        softly.assertThat((ChecksPublisher) new ChecksPublisher.NullChecksPublisher()).isNotNull();
        softly.assertThat(new ChecksPublisher.NullChecksPublisher()).isNotNull();
        softly.assertThat(factory).isNotNull();
        softly.assertThat(ChecksStatus.NONE).isNotNull();
        softly.assertThat(builder.build()).isNotNull();
        softly.assertThat(builder).isNotNull();
        softly.assertThat(new ChecksInfo("tests")).isNotNull();
        softly.assertThat(step).isNotNull();
        // Each cast gives the descriptor its specific static type, so the overload for that
        // descriptor class is chosen.
        softly.assertThat((PublishChecksStep.PublishChecksStepDescriptor) step.getDescriptor()).isNotNull();
        softly.assertThat((StepChecksAction.StepChecksActionDescriptor) action.getDescriptor()).isNotNull();
        softly.assertThat(annotation).isNotNull();
        softly.assertThat((StepChecksAnnotation.StepChecksAnnotationDescriptor) annotation.getDescriptor())
                .isNotNull();
        softly.assertThat(new StepUtils()).isNotNull();
        softly.assertThat(withChecks).isNotNull();
        softly.assertThat((WithChecksStep.WithChecksStepDescriptor) withChecks.getDescriptor()).isNotNull();
        // assertAll throws if any of the not-null checks above failed.
        softly.assertAll();
    }
}
