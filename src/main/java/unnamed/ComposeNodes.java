/*
 * Constant table of node setters: each alias field holds the very same Function2 object as the
 * NodeSetters entry it is grouped with, so aliases are interchangeable and equal by reference.
 * SET_DENSITY is built here instead, and set and commitKeyHash forward to NodeUpdater the same way
 * ComposeLocalProvider does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The layout node setters under the names these callers use (the BYTE_ ones in the order the
 * nodes are updated: modifier 24, locals 25, measure policy 26, key hash 27), and the update step
 * that applies them.
 */
public final class ComposeNodes {
    public static final Function2 SET_MODIFIER = NodeSetters.SET_MODIFIER;
    /**
     * Each alias reads a field declared above it during class initialization, so every source
     * field must stay ahead of its aliases.
     */
    public static final Function2 setModifier = SET_MODIFIER;
    public static final Function2 BYTE_24 = SET_MODIFIER;

    public static final Function2 SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final Function2 SET_RESOLVED_LOCALS = SET_LOCALS;
    public static final Function2 setLocals = SET_LOCALS;
    public static final Function2 setLocalMap = SET_LOCALS;
    public static final Function2 BYTE_25 = SET_LOCALS;

    public static final Function2 SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 BYTE_26 = SET_MEASURE_POLICY;

    public static final Function2 SET_COMPOSITE_KEY_HASH = NodeSetters.SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_KEY = SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 BYTE_27 = SET_COMPOSITE_KEY_HASH;

    /**
     * Unlike the others, this setter is typed and defined here: it casts value to Density, so any
     * other value type fails with ClassCastException, then calls Compose UI's own density setter.
     */
    public static final Function2<ComposeUiNode, Object, Unit> SET_DENSITY = (node, value) ->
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
