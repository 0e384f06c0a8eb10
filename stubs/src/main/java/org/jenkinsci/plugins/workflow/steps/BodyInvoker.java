package org.jenkinsci.plugins.workflow.steps;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's invoker of a block step's block: runs the block's steps in a context that adds the given
 * objects, then reports the outcome to the callback.
 */
public class BodyInvoker {
    private final StepContext context;
    private final List<Step> block;
    private final List<Object> values = new ArrayList<>();
    private BodyExecutionCallback callback;

    BodyInvoker(final StepContext context, final List<Step> block) {
        this.context = context;
        this.block = block;
    }

    /**
     * Adds an object to the context of the block.
     *
     * @param value the object
     * @return this invoker
     */
    public BodyInvoker withContext(final Object value) {
        values.add(value);
        return this;
    }

    /**
     * Sets the callback that gets the outcome of the block.
     *
     * @param bodyCallback the callback
     * @return this invoker
     */
    public BodyInvoker withCallback(final BodyExecutionCallback bodyCallback) {
        callback = bodyCallback;
        return this;
    }

    /** Runs the block. */
    public void start() {
        StepContext bodyContext = new StepContext(context, List.copyOf(values), List.of());
        Object result = null;
        // Runs at once on this thread; the host starts the block asynchronously.
        try {
            for (Step step : block) {
                result = bodyContext.run(step);
            }
        }
        catch (Exception e) {
            callback.onFailure(bodyContext, e);
            return;
        }
        callback.onSuccess(bodyContext, result);
    }
}
