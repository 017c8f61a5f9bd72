package unnamed;

/**
 * ResourceHolder's set-aside member: the (SourceHandle, SourceHandle, SourceHandle, int) constructor. This file
 * stays out of the build: its lines are ResourceHolder's as they stood (put them back to restore it); the nested
 * class only gives the constructor its name and ResourceHolder's fields.
 *
 * No file calls this constructor (grab-bag rule), and it needs SourceHandle, whose content nothing shows.
 */
final class ResourceHolderSetAside {
    static class ResourceHolder {
    public final Object items;
    public Object lock2;
    public Object extra;
    public int capacity;

    public ResourceHolder(SourceHandle handle, SourceHandle handle1, SourceHandle handle2, int mimeType) {
        this.items = handle;
        this.lock2 = handle1;
        this.extra = handle2;
        this.capacity = mimeType;
    }
    }
}
