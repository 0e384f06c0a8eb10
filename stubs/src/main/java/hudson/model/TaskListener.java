package hudson.model;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Stand-in for the host's listener of a task: the log that a running build or step writes to.
 */
@FunctionalInterface
public interface TaskListener {
    /** A listener that discards what is written to it. */
    TaskListener NULL = () -> new PrintStream(OutputStream.nullOutputStream());

    /**
     * Returns the log to write to.
     *
     * @return the log
     */
    PrintStream getLogger();
}
