package hudson.security;

import java.security.Principal;

/**
 * Stand-in for the host's access control, as far as the code names the identity of the system itself.
 */
public final class ACL {
    /** The identity of the system, which holds every permission. */
    public static final Principal SYSTEM2 = () -> "SYSTEM";

    private ACL() {
        // constants only
    }
}
