/*
 * Stateless static forwarding: five names (set, update, updateIfChanged, updateNode, setValue)
 * pass the setter, composer and value straight to NodeUpdater.set in the same order, and nine
 * composer-only names pass the composer to NodeUpdater.reconcile. A name picks only which of the
 * two calls runs; nothing here checks, caches or reorders.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The update steps of an emitted layout node (measure policy, locals, key hash, modifier) under the
 * names these screens call them by, each handed on to NodeUpdater.
 */
public final class ComposeLocalProvider {
    /**
     * No instances: every member is static.
     */
    private ComposeLocalProvider() {
    }

    /**
     * This and the four names below do exactly the same thing, so choosing one over another
     * changes nothing at run time.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setValue(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /**
     * These nine take only the composer and all make the one NodeUpdater.reconcile call; names
     * like checkReuse or flush add no extra check or flush here.
     */
    public static void checkReuse(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void rememberInit(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void updateKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishSetup(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void commitNode(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void sync(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void flush(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishUpdate(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
