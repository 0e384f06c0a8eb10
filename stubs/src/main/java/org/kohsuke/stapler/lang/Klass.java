package org.kohsuke.stapler.lang;

import java.util.Objects;

/**
 * Stand-in for the web framework's handle on a class that views are looked up for.
 *
 * @param <C> the kind of class
 */
public final class Klass<C> {
    /** The class this handle stands for. */
    public final C clazz;

    private Klass(final C clazz) {
        this.clazz = clazz;
    }

    /**
     * Returns the handle of a Java class.
     *
     * @param c the class
     * @return its handle
     */
    public static Klass<Class<?>> java(final Class<?> c) {
        return new Klass<>(c);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Klass<?> other && Objects.equals(clazz, other.clazz);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clazz);
    }

    @Override
    public String toString() {
        return "Klass[" + clazz + "]";
    }
}
