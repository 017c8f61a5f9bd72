package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's setters under the scrambled name the inlined layouts read them by (see
 * {@link NodeSetters}).
 */
public final class m3b {
    public static final Function2 n0 = NodeSetters.SET_MODIFIER;
    public static final Function2 o0 = NodeSetters.SET_LOCALS;
    public static final Function2 p0 = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 q0 = NodeSetters.SET_COMPOSITE_KEY_HASH;

    private m3b() {
    }
}
