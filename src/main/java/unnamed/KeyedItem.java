package unnamed;

/**
 * An entry of a keyed list: the kind of entry it is and its key. Two entries stand for the same
 * item when both kind and key agree (MultiRoleHelper.isSameItem); the list orders and keys its
 * content by the key.
 */
public final class KeyedItem {
    public final int kind;
    public final String key;

    public KeyedItem(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    public final int kind() {
        return this.kind;
    }

    public final String key() {
        return this.key;
    }
}
