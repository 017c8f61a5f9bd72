/*
 * A named handle into a Catalog2. contains and get wrap the name in an ItemKey2, and on a miss
 * they call the subclass hook onMissing before returning false or null. Equality requires the
 * exact same class and compares names only.
 */
package unnamed;

public abstract class NamedRegistryEntry
{
    public final Catalog2 registry;
    public final String name;
    public final int hash;

    public abstract void onMissing(String name);

    public NamedRegistryEntry(final Catalog2 registry, final String name)
    {
        // getClass() acts as a null check, so a null registry throws NullPointerException here.
        registry.getClass();
        this.registry = registry;
        this.name = name;
        // Records the registry's size at construction time. hashCode does not use this value.
        hash = registry.size();
    }

    public final boolean contains(final String article) {
        article.getClass();
        final ItemKey2 key = new ItemKey2(article);
        final boolean isThere = registry.contains(key);

        if (!isThere)
            onMissing(article);

        return isThere;
    }

    public final ListEntry get(final String name)
    {
        name.getClass();
        final ItemKey2 key = new ItemKey2(name);
        final ListEntry listing = (ListEntry) registry.get(key);

        if (listing == null)
            onMissing(name);

        return listing;
    }

    @Override public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!getClass().equals(obj != null ? obj.getClass() : null)) return false;
        obj.getClass();
        return name.equals(((NamedRegistryEntry) obj).name);
    }

    @Override public final int hashCode() { return this.name.hashCode(); }
}
