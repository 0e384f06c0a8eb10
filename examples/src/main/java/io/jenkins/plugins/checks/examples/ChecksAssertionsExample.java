/*
 * Builds one completed, failed check whose output holds one annotation and one image, and whose
 * details hold one action. Three kinds of assertions then run against it, and a line is printed
 * for each outcome. The passing chains run first, so a mismatch there would end main with an
 * uncaught error before the planned failures. The hard failure and the soft block are each caught,
 * so the run always reaches its end.
 */
package io.jenkins.plugins.checks.examples;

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
import io.jenkins.plugins.checks.api.ChecksStatus;
import io.jenkins.plugins.checks.assertions.Assertions;
import io.jenkins.plugins.checks.assertions.SoftAssertions;

import java.util.List;
import java.util.Optional;

/**
 * Builds a check through the builders and checks it with the library's assertions: chains that pass, one failing
 * check, and a soft assertions block that reports two failures.
 */
public final class ChecksAssertionsExample {
    private ChecksAssertionsExample() {
        // main class
    }

    /**
     * Runs the example.
     *
     * @param args not used
     */
    public static void main(final String[] args) {
        ChecksAnnotation annotation = new ChecksAnnotationBuilder()
                .withPath("src/main/java/Foo.java")
                .withStartLine(12)
                .withEndLine(14)
                .withAnnotationLevel(ChecksAnnotationLevel.FAILURE)
                .withMessage("Possible null dereference")
                .build();
        ChecksImage image = new ChecksImage("coverage", "https://ci.example.org/coverage.png", "Line coverage");
        ChecksAction action = new ChecksAction("Re-run", "Runs the build again", "rerun");
        ChecksOutput output = new ChecksOutputBuilder()
                .withTitle("1 new warning")
                .withSummary("Static analysis found 1 new warning")
                .withAnnotations(List.of(annotation))
                .withImages(List.of(image))
                .build();
        ChecksDetails details = new ChecksDetailsBuilder()
                .withName("Static Analysis")
                .withStatus(ChecksStatus.COMPLETED)
                .withConclusion(ChecksConclusion.FAILURE)
                .withOutput(output)
                .withActions(List.of(action))
                .build();

        // Every check here matches the built values, so this chain throws nothing.
        Assertions.assertThat(details)
                .hasName(Optional.of("Static Analysis"))
                .hasStatus(ChecksStatus.COMPLETED)
                .hasConclusion(ChecksConclusion.FAILURE)
                .hasOnlyActions(action);
        Assertions.assertThat(output)
                .hasTitle(Optional.of("1 new warning"))
                .hasOnlyChecksAnnotations(annotation)
                .hasChecksImages(image);
        Assertions.assertThat(annotation).hasStartLine(Optional.of(12)).hasEndLine(Optional.of(14));
        Assertions.assertThat(image).hasImageURL(Optional.of("https://ci.example.org/coverage.png"));
        System.out.println("Passed: name, status, conclusion and actions of the check, title, annotations and images"
                + " of its output, lines of its annotation, URL of its image");

        try {
            // The conclusion was built as FAILURE, so this check throws an AssertionError, and its
            // message is printed.
            Assertions.assertThat(details).hasConclusion(ChecksConclusion.SUCCESS);
        }
        catch (AssertionError error) {
            System.out.println("Failing check:" + error.getMessage());
        }

        // Try-with-resources closes the soft assertions at the end of the block. Closing throws
        // one error that carries both failures: the status is COMPLETED, not IN_PROGRESS, and the
        // path names Foo.java, not Bar.java.
        try (SoftAssertions softly = new SoftAssertions()) {
            softly.assertThat(details).hasStatus(ChecksStatus.IN_PROGRESS);
            softly.assertThat(annotation).hasPath(Optional.of("src/main/java/Bar.java"));
        }
        catch (AssertionError error) {
            // The collected message spans several lines, so it starts on a line of its own.
            System.out.println("Soft assertions:" + System.lineSeparator() + error.getMessage());
        }
    }
}
