package hudson.model;

import java.lang.reflect.ParameterizedType;

import hudson.security.Permission;
import jenkins.model.GlobalConfigurationCategory;
import jenkins.model.Jenkins;
import org.kohsuke.stapler.lang.Klass;

/**
 * Stand-in for the host's descriptor: the metadata of a describable class, one instance per class, nested in that
 * class. There is no web front end here, so the pages and URLs are the names the host would serve them under.
 *
 * @param <T> the describable type
 */
public abstract class Descriptor<T> {
    /** The described class. */
    public final transient Class<? extends T> clazz;

    /** Creates the descriptor of the class it is nested in. */
    @SuppressWarnings("unchecked")
    protected Descriptor() {
        // No check here: a descriptor that is not nested gets a null class, where the host throws
        // an AssertionError at once.
        clazz = (Class<? extends T>) getClass().getEnclosingClass();
    }

    /**
     * Returns the describable type that this descriptor's class names as its type argument.
     *
     * @return the describable type
     */
    @SuppressWarnings("unchecked")
    public Class<T> getT() {
        Class<?> type = getClass();
        while (!(type.getGenericSuperclass() instanceof ParameterizedType p && p.getRawType() == Descriptor.class)) {
            type = type.getSuperclass();
        }
        return (Class<T>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public String getId() {
        return clazz.getName();
    }

    public String getDisplayName() {
        return clazz.getSimpleName();
    }

    public String getConfigPage() {
        return getViewPage("config.jelly");
    }

    public String getGlobalConfigPage() {
        return getViewPage("global.jelly");
    }

    /**
     * Returns the URL of the help page, if the described class has one.
     *
     * @return the help URL, or {@code null}
     */
    public String getHelpFile() {
        return hasView("help.html") ? getDescriptorUrl() + "/help" : null;
    }

    public String getJsonSafeClassName() {
        return getId().replace('.', '-');
    }

    public Klass<?> getKlass() {
        return Klass.java(clazz);
    }

    public String getDescriptorUrl() {
        return "descriptorByName/" + getId();
    }

    public String getDescriptorFullUrl() {
        return getCurrentDescriptorByNameUrl() + '/' + getDescriptorUrl();
    }

    /**
     * Returns the URL that descriptors are reached under. Without a web request here, that is the root URL.
     *
     * @return the empty root URL
     */
    public static String getCurrentDescriptorByNameUrl() {
        return "";
    }

    public GlobalConfigurationCategory getCategory() {
        return GlobalConfigurationCategory.get(GlobalConfigurationCategory.Unclassified.class);
    }

    public Permission getRequiredGlobalConfigPagePermission() {
        return Jenkins.ADMINISTER;
    }

    private String getViewPage(final String page) {
        return hasView(page) ? getViewPath(page) : page;
    }

    private boolean hasView(final String page) {
        return clazz.getResource(getViewPath(page)) != null;
    }

    private String getViewPath(final String page) {
        return '/' + clazz.getName().replace('.', '/').replace('$', '/') + '/' + page;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getId() + "]";
    }
}
