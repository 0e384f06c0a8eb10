/*
 * Implements a pipeline step that turns its own settings into one ChecksDetails and sends it
 * through the publisher chosen for the current run. Settings arrive through the setters, and start
 * returns an execution. When that execution starts, it asks ChecksPublisherFactory for the run's
 * publisher, builds the details with extractChecksDetails, publishes them and reports success
 * straight away. The nested StepChecksAnnotation and StepChecksAction classes carry annotations
 * and actions in step form. Each converts to its API type, which is also what their equality and
 * text rely on.
 */
package io.jenkins.plugins.checks.steps;

import edu.umd.cs.findbugs.annotations.CheckForNull;

import hudson.Extension;
import hudson.model.AbstractDescribableImpl;
import hudson.model.Descriptor;
import hudson.model.Run;
import hudson.model.TaskListener;

import io.jenkins.plugins.checks.api.ChecksAction;
import io.jenkins.plugins.checks.api.ChecksAnnotation;
import io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationBuilder;
import io.jenkins.plugins.checks.api.ChecksAnnotation.ChecksAnnotationLevel;
import io.jenkins.plugins.checks.api.ChecksConclusion;
import io.jenkins.plugins.checks.api.ChecksDetails;
import io.jenkins.plugins.checks.api.ChecksDetails.ChecksDetailsBuilder;
import io.jenkins.plugins.checks.api.ChecksOutput.ChecksOutputBuilder;
import io.jenkins.plugins.checks.api.ChecksPublisherFactory;
import io.jenkins.plugins.checks.api.ChecksStatus;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.jenkinsci.plugins.workflow.steps.Step;
import org.jenkinsci.plugins.workflow.steps.StepContext;
import org.jenkinsci.plugins.workflow.steps.StepDescriptor;
import org.jenkinsci.plugins.workflow.steps.StepExecution;

/**
 * Pipeline step {@code publishChecks}: publishes a check with the given fields for the run it runs in. Without a name
 * of its own, the check takes the name of the enclosing {@code withChecks}. Unless set, the check is
 * {@link ChecksStatus#COMPLETED} with {@link ChecksConclusion#SUCCESS}.
 */
public class PublishChecksStep extends Step {
    /**
     * Optional; when left null, the name from an enclosing withChecks is used instead, if there is
     * one.
     */
    private String name;
    private String title;
    private String summary;
    private String text;
    private String detailsURL;
    /**
     * Defaults, so a step with no status or conclusion set reports a finished, successful check.
     */
    private ChecksStatus status = ChecksStatus.COMPLETED;
    private ChecksConclusion conclusion = ChecksConclusion.SUCCESS;
    /**
     * Empty defaults give extractChecksDetails a list to stream even when no setter was called.
     */
    private List<StepChecksAnnotation> annotations = List.of();
    private List<StepChecksAction> actions = List.of();

    public void setName(final String name) {
        this.name = name;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setDetailsURL(final String detailsURL) {
        this.detailsURL = detailsURL;
    }

    public void setStatus(final ChecksStatus status) {
        this.status = status;
    }

    public void setConclusion(final ChecksConclusion conclusion) {
        this.conclusion = conclusion;
    }

    public void setAnnotations(final List<StepChecksAnnotation> annotations) {
        // Copies into an unmodifiable list so that later changes to the caller's list do not alter
        // the step; a null list or a null entry throws NullPointerException.
        this.annotations = List.copyOf(annotations);
    }

    public void setActions(final List<StepChecksAction> actions) {
        this.actions = List.copyOf(actions);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getText() {
        return text;
    }

    public String getDetailsURL() {
        return detailsURL;
    }

    public ChecksStatus getStatus() {
        return status;
    }

    public ChecksConclusion getConclusion() {
        return conclusion;
    }

    public List<StepChecksAnnotation> getAnnotations() {
        return annotations;
    }

    public List<StepChecksAction> getActions() {
        return actions;
    }

    @Override
    public StepExecution start(final StepContext context) {
        // Nothing is published here; the execution does the work when its own start is called.
        return new PublishChecksStepExecution(context, this);
    }

    /**
     * Builds the check from the step's fields.
     *
     * @param info the checks properties of the enclosing {@code withChecks}, if any
     * @return the details of the check
     */
    ChecksDetails extractChecksDetails(@CheckForNull final ChecksInfo info) {
        // Traced name rule: with name null and a withChecks name of 'lint', the check is named
        // 'lint'; with name 'build' it stays 'build' whatever info holds; with both null the name
        // stays unset. Status, conclusion and link pass through unchanged. Each annotation and
        // action is converted to its API form and copied into the builders' unmodifiable lists.
        return new ChecksDetailsBuilder()
                .withName(name == null && info != null ? info.getName() : name)
                .withStatus(status)
                .withConclusion(conclusion)
                .withDetailsURL(detailsURL)
                .withOutput(new ChecksOutputBuilder()
                        .withTitle(title)
                        .withSummary(summary)
                        .withText(text)
                        .withAnnotations(annotations.stream()
                                .map(StepChecksAnnotation::toChecksAnnotation)
                                .collect(Collectors.toList()))
                        .build())
                .withActions(actions.stream().map(StepChecksAction::toChecksAction).collect(Collectors.toList()))
                .build();
    }

    /**
     * Publishes the check through the publisher of the run.
     */
    static class PublishChecksStepExecution extends StepExecution {
        /**
         * The step whose settings are published; its fields are read only when start runs.
         */
        private final PublishChecksStep step;

        PublishChecksStepExecution(final StepContext context, final PublishChecksStep step) {
            super(context);
            this.step = step;
        }

        @Override
        public boolean start() throws IOException, InterruptedException {
            StepContext context = getContext();
            // Java evaluates the receiver fromRun before the argument, so the publisher is chosen
            // before the details are built; if no factory serves the run, the returned publisher
            // does nothing.
            ChecksPublisherFactory.fromRun(context.get(Run.class), context.get(TaskListener.class))
                    .publish(step.extractChecksDetails(context.get(ChecksInfo.class)));
            // Reached only if the lookups and publish return normally; an IOException or
            // InterruptedException from context.get leaves start before success is signalled.
            context.onSuccess(null);
            // Returning true tells the pipeline engine that the step finished synchronously, with
            // its result already set by onSuccess.
            return true;
        }
    }

    /**
     * Descriptor of {@code publishChecks}.
     */
    @Extension
    public static class PublishChecksStepDescriptor extends StepDescriptor {
        @Override
        public String getFunctionName() {
            // The name under which pipeline scripts call the step.
            return "publishChecks";
        }

        @Override
        public String getDisplayName() {
            return "Send a check of this build to the repository host";
        }

        @Override
        public Set<? extends Class<?>> getRequiredContext() {
            return StepUtils.getRequiredContext();
        }
    }

    /**
     * An annotation given to the step, the pipeline twin of {@link ChecksAnnotation}.
     */
    public static class StepChecksAnnotation extends AbstractDescribableImpl<StepChecksAnnotation> {
        /**
         * Path, lines and message are fixed by the constructor; the remaining fields are optional
         * and set afterwards.
         */
        private final String path;
        private final Integer startLine;
        private final Integer endLine;
        private final String message;
        private Integer startColumn;
        private Integer endColumn;
        private String title;
        private String rawDetails;
        /**
         * Same WARNING default as the API builder, so an unset level behaves the same on both
         * sides.
         */
        private ChecksAnnotationLevel annotationLevel = ChecksAnnotationLevel.WARNING;

        /**
         * Creates an annotation of the given lines.
         *
         * @param path the path of the file
         * @param startLine the first line
         * @param endLine the last line
         * @param message the message
         */
        public StepChecksAnnotation(final String path, final Integer startLine, final Integer endLine,
                final String message) {
            super();
            this.path = path;
            this.startLine = startLine;
            this.endLine = endLine;
            this.message = message;
        }

        public void setStartColumn(final Integer startColumn) {
            this.startColumn = startColumn;
        }

        public void setEndColumn(final Integer endColumn) {
            this.endColumn = endColumn;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public void setRawDetails(final String rawDetails) {
            this.rawDetails = rawDetails;
        }

        public void setAnnotationLevel(final ChecksAnnotationLevel annotationLevel) {
            this.annotationLevel = annotationLevel;
        }

        ChecksAnnotation toChecksAnnotation() {
            // Builds a new ChecksAnnotation on every call and caches nothing, so setter calls made
            // later show up in the next conversion.
            return new ChecksAnnotationBuilder()
                    .withPath(path)
                    .withStartLine(startLine)
                    .withEndLine(endLine)
                    .withStartColumn(startColumn)
                    .withEndColumn(endColumn)
                    .withMessage(message)
                    .withTitle(title)
                    .withRawDetails(rawDetails)
                    .withAnnotationLevel(annotationLevel)
                    .build();
        }

        @Override
        public boolean equals(final Object o) {
            // Equality is defined through the converted annotations, so two step annotations are
            // equal exactly when all nine fields match.
            return o instanceof StepChecksAnnotation other
                    && toChecksAnnotation().equals(other.toChecksAnnotation());
        }

        @Override
        public int hashCode() {
            // The hash comes from the converted annotation, which keeps it consistent with equals.
            return toChecksAnnotation().hashCode();
        }

        @Override
        public String toString() {
            // Prefixing the API form gives, for example, StepChecksAnnotation{path='a.c',
            // startLine=1, ...}.
            return "Step" + toChecksAnnotation();
        }

        /**
         * Descriptor of {@link StepChecksAnnotation}.
         */
        @Extension
        public static class StepChecksAnnotationDescriptor extends Descriptor<StepChecksAnnotation> {
        }
    }

    /**
     * An action given to the step, the pipeline twin of {@link ChecksAction}.
     */
    public static class StepChecksAction extends AbstractDescribableImpl<StepChecksAction> {
        /**
         * Label and identifier are required by the constructor; the description is optional and
         * may stay null.
         */
        private final String label;
        private final String identifier;
        private String description;

        /**
         * Creates an action.
         *
         * @param label the label of the action's button
         * @param identifier the identifier the build server gets when the action is requested
         */
        public StepChecksAction(final String label, final String identifier) {
            super();
            this.label = label;
            this.identifier = identifier;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        ChecksAction toChecksAction() {
            // Passes the fields in the order the ChecksAction constructor takes them: label,
            // description, identifier.
            return new ChecksAction(label, description, identifier);
        }

        @Override
        public boolean equals(final Object o) {
            // Compares through the converted actions, so all three fields count, with null treated
            // as equal to null.
            return o instanceof StepChecksAction other && toChecksAction().equals(other.toChecksAction());
        }

        @Override
        public int hashCode() {
            // Hashes the converted action, which matches equals.
            return toChecksAction().hashCode();
        }

        @Override
        public String toString() {
            // Yields StepChecksAction{label='...', description='...', identifier='...'}.
            return "Step" + toChecksAction();
        }

        /**
         * Descriptor of {@link StepChecksAction}.
         */
        @Extension
        public static class StepChecksActionDescriptor extends Descriptor<StepChecksAction> {
        }
    }
}
