package org.jenkinsci.plugins.workflow.steps;

/**
 * Stand-in for the host's callback that gets the outcome of a block.
 */
public abstract class BodyExecutionCallback {
    /**
     * Called when the block ends successfully.
     *
     * @param context the context of the block
     * @param result the value of the block
     */
    public abstract void onSuccess(StepContext context, Object result);

    /**
     * Called when the block fails.
     *
     * @param context the context of the block
     * @param t the failure
     */
    public abstract void onFailure(StepContext context, Throwable t);

    /**
     * Returns a callback that ends the step of the given context with the outcome of its block.
     *
     * @param context the context of the block step
     * @return the callback
     */
    public static BodyExecutionCallback wrap(final StepContext context) {
        return new BodyExecutionCallback() {
            @Override
            public void onSuccess(final StepContext bodyContext, final Object result) {
                context.onSuccess(result);
            }

            @Override
            public void onFailure(final StepContext bodyContext, final Throwable t) {
                context.onFailure(t);
            }
        };
    }
}
