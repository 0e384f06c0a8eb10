package hudson.init;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the host's marker of a static method that the host calls while it starts, once the given milestone
 * is reached.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Initializer {
    /**
     * Returns the milestone after which the method is called.
     *
     * @return the milestone
     */
    InitMilestone after();
}
