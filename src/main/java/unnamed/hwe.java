package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The runtime's Updater under the scrambled name the inlined layouts call: e applies a value to the
 * emitted node through its setter, c reconciles the node; both hand on to {@link NodeUpdater}.
 */
public final class hwe {
    private hwe() {
    }

    public static void e(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void c(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
