package org.kohsuke.accmod;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the marker of a public type or member whose use is restricted, e.g. to its own plug-in; the host's
 * build checks it, nothing here does.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Restricted {
    /**
     * Returns the restrictions.
     *
     * @return the restrictions
     */
    Class<?>[] value();
}
