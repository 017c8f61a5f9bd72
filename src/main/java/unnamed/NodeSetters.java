/*
 * Adapts ComposeUiNode's four Companion setters into untyped Function2 values that emitted-layout
 * code can pass to NodeUpdater.set, which hands them to composer.apply(value, setter). Each lambda
 * casts the Object value to the type its setter expects, so a value of the wrong type throws
 * ClassCastException when the change is applied. Every other field is an alias assigned from one
 * of the four lambdas, so each name refers to the same shared object.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The layout node setters that emitted layouts apply, each handing its value on to the
 * ComposeUiNode setter of the same job.
 */
public final class NodeSetters {
    /**
     * The setter is fetched from the Companion each time the lambda runs, not once when the class
     * loads, so whatever compose-ui exposes at apply time is used.
     */
    public static final Function2<ComposeUiNode, Object, Unit> SET_MODIFIER = (node, value) ->
            ComposeUiNode.Companion.getSetModifier().invoke(node, (Modifier) value);

    public static final Function2<ComposeUiNode, Object, Unit> SET_MEASURE_POLICY = (node, value) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, (MeasurePolicy) value);

    public static final Function2<ComposeUiNode, Object, Unit> SET_LOCALS = (node, value) ->
            ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, (CompositionLocalMap) value);

    /**
     * The value arrives boxed: NodeUpdates wraps the int hash with Integer.valueOf before handing
     * it on through NodeUpdater.set.
     */
    public static final Function2<ComposeUiNode, Object, Unit> SET_COMPOSITE_KEY_HASH = (node, value) ->
            ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, (Integer) value);

    /**
     * These aliases are the same object as SET_COMPOSITE_KEY_HASH, so comparing setters by
     * identity treats every one of them as that setter.
     */
    public static final Function2 SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_KEY = SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 COMPOSITE_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH;
    public static final Function2 KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 compositeHash = SET_COMPOSITE_KEY_HASH;

    public static final Function2 SET_LOCAL_MAP = SET_LOCALS;
    public static final Function2 SET_COMPOSITION_LOCALS = SET_LOCALS;
    public static final Function2 SET_RESOLVED_LOCALS = SET_LOCALS;
    public static final Function2 SET_UPDATER = SET_LOCALS;
    public static final Function2 LOCALS = SET_LOCALS;
    public static final Function2 LOCAL_MAP = SET_LOCALS;
    public static final Function2 setLocalMap = SET_LOCALS;
    public static final Function2 setLocals = SET_LOCALS;
    public static final Function2 locals = SET_LOCALS;

    public static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2 SET_LAYOUT_SPEC = SET_MEASURE_POLICY;
    public static final Function2 MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 measurePolicy = SET_MEASURE_POLICY;

    public static final Function2 MODIFIER = SET_MODIFIER;
    public static final Function2 setModifier = SET_MODIFIER;
    public static final Function2 modifier = SET_MODIFIER;

    private NodeSetters() {
    }
}
