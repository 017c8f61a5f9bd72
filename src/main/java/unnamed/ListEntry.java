/*
 * Value type for a list row, identified by key alone. equals and hashCode look only at key, so two
 * entries with the same key but different titles are equal.
 */
package unnamed;

import java.util.Set;

public final class ListEntry {

    public final String key;
    public final Frame category;
    public final ItemList icon;
    public final int priority;
    public final String title;
    public final String subtitle;
    public final Set tags;
    public final Set options;
    public final ItemList badge;

    public ListEntry(String key, Frame category, ItemList icon, int priority, String title, String subtitle, Set tags, Set options, ItemList badge) {
        // key and title must be non-null; getClass throws NullPointerException otherwise.
        key.getClass();
        title.getClass();
        this.key = key;
        this.category = category;
        this.icon = icon;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        this.options = options;
        this.badge = badge;
    }

    /**
     * z true prefers subtitle and falls back to title when subtitle is null; z false always
     * returns title.
     */
    public final String resolveTitle(boolean z) {
        if (!z) {
            return this.title;
        }
        String str = this.subtitle;
        return str == null ? this.title : str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact ListEntry class. A null argument yields false here because its class
        // is taken as null.
        if (!ListEntry.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        return ErrorHandler.equalsOrNull(this.key, ((ListEntry) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

}
