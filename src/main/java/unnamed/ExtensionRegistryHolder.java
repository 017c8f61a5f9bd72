/*
 * Makes sure SharedInstanceHolder2.instance is filled in when this class loads, so later code can
 * read the shared registry directly.
 */
package unnamed;

public final class ExtensionRegistryHolder implements EmptyMarker4 {
    // Resolves the shared empty registry once, reflectively when the registry class is available.
    static {
        SharedInstanceHolder2 extensionRegistry;

        extensionRegistry = SharedInstanceHolder2.instance;
        // Double-checked locking on SharedInstanceHolder2.class: the field is read again inside
        // the lock so that two loaders racing here settle on one value.
        if (extensionRegistry == null) {
            synchronized (SharedInstanceHolder2.class) {
                extensionRegistry = SharedInstanceHolder2.instance;
                if (extensionRegistry == null) {
                    Class registryClass = RegistryClassHolder.registryClass;
                    SharedInstanceHolder2 registry = null;
                    if (registryClass != null) {
                        try {
                            // Calls the static getEmptyRegistry method. Any failure is swallowed
                            // and leads to the EMPTY fallback below.
                            registry = (SharedInstanceHolder2) registryClass
                                    .getDeclaredMethod("getEmptyRegistry")
                                    .invoke(null);
                        } catch (Exception e) { }
                    }
                    if (registry != null) {
                        extensionRegistry = registry;
                    } else {
                        extensionRegistry = SharedInstanceHolder2.EMPTY;
                    }

                    // Storing the result makes every later check see a non-null instance, so no
                    // path repeats the reflection.
                    SharedInstanceHolder2.instance = extensionRegistry;
                }
            }
        }
    }

    public ExtensionRegistryHolder() {
    }

    public ExtensionRegistryHolder(int i) {
    }
}
