package hudson.model;

import jenkins.model.Jenkins;

/**
 * Stand-in for the host's base class of describable values: a value whose metadata is its {@link Descriptor}.
 *
 * @param <T> the describable type
 */
public abstract class AbstractDescribableImpl<T> {
    /**
     * Returns the descriptor of this value's class.
     *
     * @return the one descriptor of this class
     */
    @SuppressWarnings("unchecked")
    public Descriptor<T> getDescriptor() {
        return (Descriptor<T>) Jenkins.get().getDescriptorOrDie(getClass());
    }
}
