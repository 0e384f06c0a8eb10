package hudson.model.listeners;

/**
 * Stand-in for the host's listener of the items it holds; an extension whose methods the host calls.
 */
public abstract class ItemListener {
    /** Called before the host shuts down. */
    public void onBeforeShutdown() {
        // nothing to do by default
    }
}
