package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The update steps of an emitted layout node under the names these screens call them by, each
 * handed on to NodeUpdater.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void reuseKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    /** Applies the composite key hash to the node while inserting or when it changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    public static void setCompositeKey(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Reconciles the node after its key hash is set (the profile card's name for reconcile). */
    public static void commitKeyHash(Composer composer) {
        reconcile(composer);
    }
}
