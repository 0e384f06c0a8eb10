package org.jenkinsci.plugins.workflow.steps;

import java.util.List;

/**
 * Stand-in for the host's context of a running step: the objects the step can ask for (the run, its listener, and
 * what enclosing block steps provide), its block and its outcome. Where the host runs a pipeline script, this
 * stand-in runs each step and block at once on the calling thread: a pipeline is a context created with the run and
 * its listener, and each step call is {@link #run(Step, Step...)}.
 */
public class StepContext {
    private final StepContext parent;
    private final List<Object> values;
    private final List<Step> block;
    private boolean done;
    private Object result;
    private Throwable failure;

    /**
     * Creates the context of a pipeline that holds the given objects, e.g. its run and task listener.
     *
     * @param values the context objects
     */
    public StepContext(final Object... values) {
        this(null, List.of(values), List.of());
    }

    StepContext(final StepContext parent, final List<Object> values, final List<Step> block) {
        this.parent = parent;
        this.values = values;
        this.block = block;
    }

    /**
     * Returns the innermost context object of the given type.
     *
     * @param key the type
     * @param <T> the type
     * @return the object, or {@code null} if there is none
     */
    public <T> T get(final Class<T> key) {
        for (Object value : values) {
            if (key.isInstance(value)) {
                return key.cast(value);
            }
        }
        return parent == null ? null : parent.get(key);
    }

    /**
     * Ends the step successfully.
     *
     * @param returnValue the value the step returns
     */
    public void onSuccess(final Object returnValue) {
        done = true;
        result = returnValue;
    }

    /**
     * Ends the step with a failure.
     *
     * @param cause the failure
     */
    public void onFailure(final Throwable cause) {
        done = true;
        failure = cause;
    }

    /**
     * Returns an invoker of the block of this step.
     *
     * @return the invoker
     */
    public BodyInvoker newBodyInvoker() {
        return new BodyInvoker(this, block);
    }

    /**
     * Runs a step in a context below this one, with the given steps as its block.
     *
     * @param step the step
     * @param stepBlock the steps of its block, if it takes one
     * @return the value the step returns
     * @throws Exception the failure of the step
     */
    public Object run(final Step step, final Step... stepBlock) throws Exception {
        StepContext context = new StepContext(this, List.of(), List.of(stepBlock));
        step.start(context).start();
        // A step that does not end within start fails here, where the host would wait for it to
        // end later.
        if (!context.done) {
            throw new IllegalStateException(step + " did not end");
        }
        if (context.failure instanceof Exception exception) {
            throw exception;
        }
        if (context.failure != null) {
            throw (Error) context.failure;
        }
        return context.result;
    }
}
