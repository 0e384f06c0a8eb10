package hudson.security;

/**
 * Stand-in for the host's permission: a named right that a user may hold.
 */
public final class Permission {
    private final String name;

    /**
     * Creates a permission.
     *
     * @param name the name of the permission
     */
    public Permission(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Permission[" + name + "]";
    }
}
