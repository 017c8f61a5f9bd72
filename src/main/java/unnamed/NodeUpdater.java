package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The update step of an emitted layout node, as the runtime's Updater does it: a value is applied
 * to the node while inserting or when it differs from the one remembered for it, and the node is
 * then reconciled with the check that it is not a deactivated node.
 */
public final class NodeUpdater {
    private static final Function2<ComposeUiNode, Unit, Unit> RECONCILE = (node, unit) -> {
        ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node);
        return Unit.INSTANCE;
    };

    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
        composer.apply(Unit.INSTANCE, RECONCILE);
    }

    public static void update(Composer composer) {
        reconcile(composer);
    }

    public static void updateCompositeKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void applyKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void applyPending(Composer composer) {
        reconcile(composer);
    }

    public static void finishInit(Composer composer) {
        reconcile(composer);
    }

    public static void finishKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void syncKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void commit(Composer composer) {
        reconcile(composer);
    }

    public static void reuse(Composer composer) {
        reconcile(composer);
    }

    public static void flush(Composer composer) {
        reconcile(composer);
    }

    public static void applyHash(Composer composer) {
        reconcile(composer);
    }

    public static void commitKey(Composer composer) {
        reconcile(composer);
    }

    public static void updateKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void prepare(Composer composer) {
        reconcile(composer);
    }
}
