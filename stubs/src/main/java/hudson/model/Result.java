package hudson.model;

/**
 * Stand-in for the host's result of a build.
 */
public final class Result {
    /** The build had no errors. */
    public static final Result SUCCESS = new Result("SUCCESS");
    /** The build had errors that did not stop it, e.g. failed tests. */
    public static final Result UNSTABLE = new Result("UNSTABLE");
    /** The build failed. */
    public static final Result FAILURE = new Result("FAILURE");
    /** The build did not run. */
    public static final Result NOT_BUILT = new Result("NOT_BUILT");
    /** The build was stopped by a user. */
    public static final Result ABORTED = new Result("ABORTED");

    /**
     * Name only; the host's also orders severity.
     */
    private final String name;

    private Result(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
