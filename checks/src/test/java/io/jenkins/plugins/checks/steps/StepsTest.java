/*
 * Tests the two pipeline steps: their descriptors, what publishChecks hands to the publisher, and
 * how withChecks gives a name to the steps in its block. Before each test, a factory is registered
 * whose publisher appends every details object to the published list. After each test, the factory
 * list is cleared. Tests read that list to see what reached the publisher and in what order. All
 * steps run through one step context, built on a single run with a null listener.
 */
package io.jenkins.plugins.checks.steps;

import hudson.ExtensionList;
import hudson.model.Run;
import hudson.model.TaskListener;

import io.jenkins.plugins.checks.api.ChecksAction;
import io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationBuilder;
import io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationLevel;
import io.jenkins.plugins.checks.api.ChecksConclusion;
import io.jenkins.plugins.checks.api.ChecksDetails;
import io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder;
import io.jenkins.plugins.checks.api.ChecksPublisher;
import io.jenkins.plugins.checks.api.ChecksPublisherFactory;
import io.jenkins.plugins.checks.api.ChecksStatus;
import io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAction;
import io.jenkins.plugins.checks.steps.PublishChecksStep.StepChecksAnnotation;

import java.io.File;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jenkinsci.plugins.workflow.steps.Step;
import org.jenkinsci.plugins.workflow.steps.StepContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static io.jenkins.plugins.checks.assertions.Assertions.assertThat;
import static io.jenkins.plugins.checks.assertions.Assertions.assertThatThrownBy;

class StepsTest {
    /**
     * Holds the published details in publishing order. JUnit creates a new test instance for each
     * test method, so each test starts with an empty list.
     */
    private final List<ChecksDetails> published = new CopyOnWriteArrayList<>();
    private final StepContext pipeline = new StepContext(new Run<>("job#1", new File("job-1")), TaskListener.NULL);

    @BeforeEach
    void registerPublisher() {
        ExtensionList.lookup(ChecksPublisherFactory.class).add(new ChecksPublisherFactory() {
            @Override
            protected Optional<ChecksPublisher> createPublisher(final Run<?, ?> run, final TaskListener listener) {
                return Optional.of(new ChecksPublisher() {
                    @Override
                    public void publish(final ChecksDetails details) {
                        published.add(details);
                    }
                });
            }
        });
    }

    @AfterEach
    void unregisterPublisher() {
        ExtensionList.lookup(ChecksPublisherFactory.class).clear();
    }

    @Test
    void shouldDescribePublishChecks() {
        PublishChecksStep step = new PublishChecksStep();
        var descriptor = (PublishChecksStep.PublishChecksStepDescriptor) step.getDescriptor();

        // A newly created step reports the same descriptor as this one.
        assertThat(step).hasDescriptor(new PublishChecksStep().getDescriptor());
        // publishChecks needs the run and the listener, provides no context and takes no block, as
        // the next line confirms.
        assertThat(descriptor).hasFunctionName("publishChecks")
                .hasOnlyRequiredContext(Run.class, TaskListener.class).hasNoProvidedContext()
                .hasClazz(PublishChecksStep.class).hasT(Step.class).isNotAdvanced().isNotMetaStep();
        assertThat(descriptor.takesImplicitBlockArgument()).isFalse();
        // The expected failure message shows that isMetaStep really reads the flag instead of
        // passing unconditionally.
        assertThatThrownBy(() -> assertThat(descriptor).isMetaStep()).hasMessageContaining("is meta step but is not");
    }

    @Test
    void shouldDescribeWithChecks() {
        var descriptor = (WithChecksStep.WithChecksStepDescriptor) new WithChecksStep("tests").getDescriptor();

        // withChecks needs the same context as publishChecks and adds ChecksInfo for its block,
        // without needing ChecksInfo itself.
        assertThat(descriptor).hasFunctionName("withChecks").hasOnlyProvidedContext(ChecksInfo.class)
                .hasOnlyRequiredContext(List.of(Run.class, TaskListener.class)).isNotAdvanced()
                .doesNotHaveRequiredContext(ChecksInfo.class);
        assertThat(descriptor.takesImplicitBlockArgument()).isTrue();
        assertThatThrownBy(() -> assertThat(descriptor).isAdvanced()).hasMessageContaining("is advanced but is not");
        assertThatThrownBy(() -> assertThat(descriptor).hasNoRequiredContext())
                .hasMessageContaining("not to have requiredContext but had");
    }

    @Test
    void shouldPublishWhatItWasGiven() throws Exception {
        StepChecksAnnotation annotation = new StepChecksAnnotation("Foo.java", 1, 2, "bad");
        annotation.setAnnotationLevel(ChecksAnnotationLevel.FAILURE);
        StepChecksAction action = new StepChecksAction("Re-run", "rerun");
        PublishChecksStep step = new PublishChecksStep();
        step.setName("lint");
        step.setTitle("title");
        step.setSummary("summary");
        step.setText("text");
        step.setDetailsURL("https://ci/job/1");
        step.setStatus(ChecksStatus.IN_PROGRESS);
        step.setConclusion(ChecksConclusion.NONE);
        step.setAnnotations(List.of(annotation));
        step.setActions(List.of(action));

        // The step's own values are checked before it runs, so a later mismatch points at the
        // conversion to details, not at the setters.
        assertThat(step).hasName("lint").hasOnlyAnnotations(annotation).hasActions(List.of(action))
                .hasStatus(ChecksStatus.IN_PROGRESS);
        pipeline.run(step);

        // One run of the step publishes exactly one details object, and it carries every value
        // that was set.
        assertThat(published).hasSize(1);
        // The step action has only a label and an identifier, so the published action is expected
        // to have a null description.
        assertThat(published.get(0)).hasName(Optional.of("lint")).hasStatus(ChecksStatus.IN_PROGRESS)
                .hasConclusion(ChecksConclusion.NONE).hasDetailsURL(Optional.of("https://ci/job/1"))
                .hasOnlyActions(new ChecksAction("Re-run", null, "rerun"))
                .hasOutput(Optional.of(new ChecksOutputBuilder().withTitle("title").withSummary("summary")
                        .withText("text").withAnnotations(List.of(new ChecksAnnotationBuilder().withPath("Foo.java")
                                .withStartLine(1).withEndLine(2).withMessage("bad")
                                .withAnnotationLevel(ChecksAnnotationLevel.FAILURE).build()))
                        .build()));
    }

    @Test
    void shouldTakeNameFromWithChecks() throws Exception {
        PublishChecksStep named = new PublishChecksStep();
        named.setName("own");

        // Publishes three times, in this order: an unnamed step outside any block, an unnamed step
        // inside withChecks("outer"), and a step named "own" inside the same block.
        pipeline.run(new PublishChecksStep());
        pipeline.run(new WithChecksStep("outer"), new PublishChecksStep(), named);

        // The unnamed step in the block takes "outer", while the named one keeps "own", so a
        // step's own name wins over the block's name.
        assertThat(published).extracting(ChecksDetails::getName)
                .containsExactly(Optional.empty(), Optional.of("outer"), Optional.of("own"));
        // With neither status nor conclusion set, the step is expected to publish COMPLETED and
        // SUCCESS.
        assertThat(published.get(1)).hasStatus(ChecksStatus.COMPLETED).hasConclusion(ChecksConclusion.SUCCESS);
    }
}
