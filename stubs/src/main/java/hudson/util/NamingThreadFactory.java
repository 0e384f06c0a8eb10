package hudson.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the host's factory that names the threads of another factory: the name, then a number.
 */
public class NamingThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();
    private final ThreadFactory delegate;
    private final String name;

    /**
     * Creates the factory.
     *
     * @param delegate the factory that creates the threads
     * @param name the name of the threads
     */
    public NamingThreadFactory(final ThreadFactory delegate, final String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public Thread newThread(final Runnable task) {
        Thread thread = delegate.newThread(task);
        thread.setName(name + " [#" + count.incrementAndGet() + "]");
        return thread;
    }
}
