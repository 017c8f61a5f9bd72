package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The layout node's companion (ComposeUiNode.Companion, whose constructor and setters emitted
 * layouts use) under the names these callers read it by, and the update steps of an emitted
 * layout node, handed on to NodeUpdater.
 */
public final class Layout2 {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = Companion;
    public static final ComposeUiNode.Companion COMPANION = Companion;
    public static final ComposeUiNode.Companion INSTANCE = Companion;
    public static final ComposeUiNode.Companion instance = Companion;
    public static final ComposeUiNode.Companion shared = Companion;
    public static final ComposeUiNode.Companion DEFAULT = Companion;
    public static final ComposeUiNode.Companion LAYOUT = Companion;
    public static final ComposeUiNode.Companion n = Companion;
    public static final ComposeUiNode.Companion factory = Companion;
    public static final ComposeUiNode.Companion Constructor = Companion;
    public static final ComposeUiNode.Companion CONSTRUCTOR = Companion;
    public static final ComposeUiNode.Companion measurePolicy = Companion;
    public static final ComposeUiNode.Companion Measure = Companion;
    public static final ComposeUiNode.Companion MEASURE = Companion;

    private Layout2() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
