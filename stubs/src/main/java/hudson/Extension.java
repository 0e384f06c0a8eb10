package hudson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the host's extension marker. The host instantiates and registers each class marked with it; here
 * {@link jenkins.model.Jenkins#getDescriptorOrDie(Class)} finds a marked descriptor nested in its describable class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface Extension {
}
