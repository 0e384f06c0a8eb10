/*
 * Tests how the publisher factory picks one publisher for a run from the registered factories, and
 * how a truncated string is cut to fit a length. Each test registers anonymous factories in the
 * shared extension list, and the after-each hook clears that list so that no test sees another
 * test's factories.
 */
package io.jenkins.plugins.checks.api;

import hudson.ExtensionList;
import hudson.model.Run;
import hudson.model.TaskListener;

import java.io.File;
import java.util.Optional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class ChecksPublisherFactoryTest {
    private final Run<?, ?> run = new Run<>("job#1", new File("job-1"));

    @AfterEach
    void unregisterFactories() {
        ExtensionList.lookup(ChecksPublisherFactory.class).clear();
    }

    @Test
    void shouldFallBackToNullPublisher() {
        // With no factory registered, and again with only a factory that offers nothing, the test
        // expects the null publisher rather than no publisher at all.
        assertThat(ChecksPublisherFactory.fromRun(run, TaskListener.NULL))
                .isInstanceOf(ChecksPublisher.NullChecksPublisher.class);

        register(Optional.empty());
        assertThat(ChecksPublisherFactory.fromRun(run, TaskListener.NULL))
                .isInstanceOf(ChecksPublisher.NullChecksPublisher.class);
    }

    @Test
    void shouldTakeFirstOfferedPublisher() {
        ChecksPublisher first = new ChecksPublisher.NullChecksPublisher();
        register(Optional.empty());
        register(Optional.of(first));
        register(Optional.of(new ChecksPublisher.NullChecksPublisher()));

        // The empty factory is passed over, and the third factory is never used. isSameAs demands
        // this very instance, not just any null publisher.
        assertThat(ChecksPublisherFactory.fromRun(run, TaskListener.NULL)).isSameAs(first);
    }

    @Test
    void shouldCutTruncatedStringOnlyWhenItDoesNotFit() {
        TruncatedString text = new TruncatedString.Builder().withTruncationText("...")
                .addText("Hello ").addText("World").build();

        // "Hello World" has 11 characters, so it fits a limit of 11 unchanged.
        assertThat(text.build(11)).isEqualTo("Hello World");
        // With a limit of 8, the result is "Hello" (5) plus "..." (3). The trailing space of the
        // first part is dropped too, so the cut can fall inside a part.
        assertThat(text.build(8)).isEqualTo("Hello...");
        // toString gives the whole text with no limit applied.
        assertThat(text).hasToString("Hello World");
    }

    /**
     * Each call appends a factory that returns the given Optional for any run, so calls register
     * factories in call order.
     */
    private void register(final Optional<ChecksPublisher> publisher) {
        ExtensionList.lookup(ChecksPublisherFactory.class).add(new ChecksPublisherFactory() {
            @Override
            protected Optional<ChecksPublisher> createPublisher(final Run<?, ?> r, final TaskListener listener) {
                return publisher;
            }
        });
    }
}
