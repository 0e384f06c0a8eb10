package hudson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host's list of the registered extensions of one type. The host fills it with the extensions that
 * its plug-ins declare; here they are registered by adding them to the list that {@link #lookup(Class)} returns.
 *
 * @param <T> the extension type
 */
public final class ExtensionList<T> extends CopyOnWriteArrayList<T> {
    private static final long serialVersionUID = 1L;
    private static final Map<Class<?>, ExtensionList<?>> LISTS = new ConcurrentHashMap<>();

    private ExtensionList() {
        super();
    }

    /**
     * Returns the registered extensions of the given type.
     *
     * @param type the extension type
     * @param <T> the extension type
     * @return the live list of the extensions of that type
     */
    @SuppressWarnings("unchecked")
    public static <T> ExtensionList<T> lookup(final Class<T> type) {
        return (ExtensionList<T>) LISTS.computeIfAbsent(type, key -> new ExtensionList<>());
    }
}
