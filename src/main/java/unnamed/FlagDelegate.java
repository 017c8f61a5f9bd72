package unnamed;

/**
 * Reports enabled straight from the layout node's flags, read live on each call.
 */
public final class FlagDelegate implements EnabledSource {
    public static final MultiActionFunction FACTORY = new MultiActionFunction(26);
    public final NodeHandle layoutNode;

    public FlagDelegate(NodeHandle layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public final boolean isEnabled() {
        return ((LayoutNodeBase) this.layoutNode).flags.enabled;
    }
}
