package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The layout node setters under the names these callers use (the BYTE_ ones in the order the
 * nodes are updated: modifier 24, locals 25, measure policy 26, key hash 27), and the update step
 * that applies them.
 */
public final class ComposeNodes {
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter BYTE_24 = SET_MODIFIER;

    public static final NodeSetter SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_RESOLVED_LOCALS = SET_LOCALS;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter BYTE_25 = SET_LOCALS;

    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter BYTE_26 = SET_MEASURE_POLICY;

    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetters.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_KEY = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter BYTE_27 = SET_COMPOSITE_KEY_HASH;

    public static final NodeSetter SET_DENSITY = (node, value) ->
            ComposeUiNode.Companion.getSetDensity().invoke(node, (Density) value);

    private ComposeNodes() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void commitKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
