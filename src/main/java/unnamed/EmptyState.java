package unnamed;

/**
 * Stateless singleton element; every instance is interchangeable, so equality is identity and the
 * hash is constant.
 */
final class EmptyState extends NodeElement {
    public static final EmptyState INSTANCE;

    @Override
    public LayoutNodeBase create() {
        return new EmptyStateNode();
    }

    @Override
    public int hashCode() {
        return -659549572;
    }

    @Override
    public void update(LayoutNodeBase node) {
        // Nothing to update, since the node carries no state from this element.
        final EmptyStateNode emptyNode = (EmptyStateNode) node;
    }

    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    public EmptyState() {}

    static {
        INSTANCE = new unnamed.EmptyState();
    }
}
