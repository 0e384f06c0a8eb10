package jenkins.model;

import hudson.Extension;
import hudson.model.Descriptor;
import hudson.security.Permission;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's root object, as far as it hands out descriptors: one instance per describable class, the
 * {@link Extension} descriptor nested in that class.
 */
public final class Jenkins {
    /** The permission to administer the host. */
    public static final Permission ADMINISTER = new Permission("Administer");

    /**
     * Always present, unlike the host's before it starts.
     */
    private static final Jenkins INSTANCE = new Jenkins();

    private final Map<Class<?>, Descriptor<?>> descriptors = new ConcurrentHashMap<>();

    private Jenkins() {
        // the one instance is INSTANCE
    }

    public static Jenkins get() {
        return INSTANCE;
    }

    /**
     * Returns the descriptor of the given describable class.
     *
     * @param type the describable class
     * @return its descriptor
     * @throws IllegalStateException if the class has no descriptor
     */
    public Descriptor<?> getDescriptorOrDie(final Class<?> type) {
        return descriptors.computeIfAbsent(type, Jenkins::createDescriptor);
    }

    private static Descriptor<?> createDescriptor(final Class<?> type) {
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (nested.isAnnotationPresent(Extension.class) && Descriptor.class.isAssignableFrom(nested)) {
                try {
                    return (Descriptor<?>) nested.getDeclaredConstructor().newInstance();
                }
                catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create the descriptor of " + type.getName(), e);
                }
            }
        }
        // Host throws AssertionError here instead.
        throw new IllegalStateException("No descriptor for " + type.getName());
    }
}
