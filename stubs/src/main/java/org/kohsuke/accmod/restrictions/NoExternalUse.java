package org.kohsuke.accmod.restrictions;

/**
 * Stand-in for the restriction to the code of the same plug-in.
 */
public final class NoExternalUse {
    private NoExternalUse() {
        // a marker only
    }
}
