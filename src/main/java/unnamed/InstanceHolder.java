/*
 * Holds a ComponentList in a volatile field. getInstance returns it, or goes through
 * Objects3.throwUninitialized when it is unset. Class initialization registers a loader callback
 * on a direct executor.
 */
package unnamed;

public abstract class InstanceHolder {
    public static volatile ComponentList instance;

    public static final ComponentList getInstance() {
        ComponentList current = instance;
        if (current != null) {
            return current;
        }
        Objects3.throwUninitialized("all");
        throw null;
    }

    static {
        ConfigHomeDialog.INSTANCE.registry.register(DirectExecutor2.get(), new LoaderCallback(1, new InstanceLoader(3)));
    }
}
