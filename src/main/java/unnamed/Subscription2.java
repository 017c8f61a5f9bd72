/*
 * Immutable triple of an owner, a key and a listener. Only the key is checked: getClass on a null
 * key throws a NullPointerException at construction.
 */
package unnamed;

public final class Subscription2 {
    public final CoroutineAction2 owner;
    public final Object key;
    public final StateUpdater3 listener;

    public Subscription2(CoroutineAction2 owner, Object key, StateUpdater3 listener) {
        key.getClass();
        this.owner = owner;
        this.key = key;
        this.listener = listener;
    }
}
