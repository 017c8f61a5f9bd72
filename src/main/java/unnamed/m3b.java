package unnamed;

/**
 * ComposeUiNode's setters under the scrambled name the inlined layouts read them by (see
 * {@link NodeSetters}).
 */
public final class m3b {
    public static final NodeSetter n0 = NodeSetters.SET_MODIFIER;
    public static final NodeSetter o0 = NodeSetters.SET_LOCALS;
    public static final NodeSetter p0 = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter q0 = NodeSetters.SET_COMPOSITE_KEY_HASH;

    private m3b() {
    }
}
