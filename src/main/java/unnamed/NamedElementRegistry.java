/*
 * Records elements under unique names in registration order. It keeps parallel lists so that index
 * i of names, elements, elementDefaults and elementFlags describes the same element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NamedElementRegistry {
    public final String registryName;
    public List defaultValues;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList elements;
    public final ArrayList elementDefaults;
    public final ArrayList elementFlags;

    public NamedElementRegistry(String registryName) {
        this.registryName = registryName;
        this.defaultValues = Collections2.EMPTY;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.elements = new ArrayList();
        this.elementDefaults = new ArrayList();
        this.elementFlags = new ArrayList();
    }


    /**
     * The set add doubles as the duplicate check, so a repeated name throws
     * IllegalArgumentException naming the registry and leaves every list unchanged. A new element
     * starts with empty defaults and flag false.
     */
    public static void register(NamedElementRegistry registry, String name, SchemaNode element) {
        if (registry.nameSet.add(name)) {
            registry.names.add(name);
            registry.elements.add(element);
            registry.elementDefaults.add(Collections2.EMPTY);
            registry.elementFlags.add(false);
        } else {
            String message = "Element with name '" + name + "' is already registered in " + registry.registryName;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
