package jenkins.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's categories of the global configuration, one instance per category class.
 */
public abstract class GlobalConfigurationCategory {
    private static final Map<Class<?>, GlobalConfigurationCategory> CATEGORIES = new ConcurrentHashMap<>();

    /**
     * Returns the one instance of the given category.
     *
     * @param type the category class
     * @param <T> the category type
     * @return the category
     */
    public static <T extends GlobalConfigurationCategory> T get(final Class<T> type) {
        // Creates on demand; the host gives null for unregistered categories.
        return type.cast(CATEGORIES.computeIfAbsent(type, key -> {
            try {
                return type.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create category " + type.getName(), e);
            }
        }));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** The category of the configuration that belongs nowhere else. */
    public static class Unclassified extends GlobalConfigurationCategory {
    }
}
