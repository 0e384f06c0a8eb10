/*
 * Marks each thread from the JDK default factory daemon.
 */
package hudson.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the host's factory of daemon threads.
 */
public class DaemonThreadFactory implements ThreadFactory {
    private final ThreadFactory threads = Executors.defaultThreadFactory();

    @Override
    public Thread newThread(final Runnable task) {
        Thread thread = threads.newThread(task);
        thread.setDaemon(true);
        return thread;
    }
}
