/*
 * Pairs a ResourceEntry key with an int index; DEFAULT is one shared IndexedCreator made with
 * argument 21.
 */
package unnamed;

public final class ResourceRef {
    public static final IndexedCreator DEFAULT;
    public final int index;
    public final ResourceEntry key;

    static {
        DEFAULT = new IndexedCreator(21);
    }

    public ResourceRef(ResourceEntry key, int index) {
        this.key = key;
        this.index = index;
    }
}
