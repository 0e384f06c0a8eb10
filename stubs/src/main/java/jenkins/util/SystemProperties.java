package jenkins.util;

/**
 * Stand-in for the host's access to its settings, which reads the Java system properties.
 */
public final class SystemProperties {
    private SystemProperties() {
        // static methods only
    }

    /**
     * Returns the integer value of a system property.
     *
     * @param name the name of the property
     * @param def the value if the property is not set or is no integer
     * @return the value
     */
    public static Integer getInteger(final String name, final Integer def) {
        // Reads system properties only; Jenkins also reads servlet context parameters.
        return Integer.getInteger(name, def);
    }
}
