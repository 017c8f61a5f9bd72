package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * The layout node setters that emitted layouts apply, each handing its value on to the
 * ComposeUiNode setter of the same job.
 */
public final class NodeSetters {
    public static final NodeSetter SET_MODIFIER = (node, value) ->
            ComposeUiNode.Companion.getSetModifier().invoke(node, (Modifier) value);

    public static final NodeSetter SET_MEASURE_POLICY = (node, value) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, (MeasurePolicy) value);

    public static final NodeSetter SET_LOCALS = (node, value) ->
            ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, (CompositionLocalMap) value);

    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (node, value) ->
            ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, (Integer) value);

    public static final NodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_KEY = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter COMPOSITE_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter compositeHash = SET_COMPOSITE_KEY_HASH;

    public static final NodeSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter SET_COMPOSITION_LOCALS = SET_LOCALS;
    public static final NodeSetter SET_RESOLVED_LOCALS = SET_LOCALS;
    public static final NodeSetter SET_UPDATER = SET_LOCALS;
    public static final NodeSetter LOCALS = SET_LOCALS;
    public static final NodeSetter LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter locals = SET_LOCALS;

    public static final NodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LAYOUT_SPEC = SET_MEASURE_POLICY;
    public static final NodeSetter MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicy = SET_MEASURE_POLICY;

    public static final NodeSetter MODIFIER = SET_MODIFIER;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter modifier = SET_MODIFIER;

    private NodeSetters() {
    }
}
