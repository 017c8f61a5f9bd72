/*
 * Iterable, list-like collection with EntryKey lookup, key membership and key and value views.
 */
package unnamed;

public interface KeyedIterable extends Iterable, ListLike {
    boolean containsKey(EntryKey key);

    Object get4(EntryKey key);

    Object getKeys();

    Object getValues();
}
