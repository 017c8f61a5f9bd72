/*
 * Zero-argument action on a ClickableNode, chosen by type. Type 0 reads the current
 * LocalIndication value, stores it as the node's indication factory, recreates the indication node
 * when the factory changed, and returns Unit. Any other type performs a click and returns true.
 */
package unnamed;

public final class ClickableNodeAction implements NullaryFunction {
    public final int type;
    public final ClickableNode node;

    public ClickableNodeAction(ClickableNode node, int type) {
        this.type = type;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int i = type;
        ClickableNode node = this.node;
        switch (i) {
            case 0: {
                Object indication = CompositionLocalAccess.currentValueOf(node, LocalIndicationKey.INSTANCE);
                // Values other than IndicationNodeSource are rejected with a message explaining
                // how to migrate or which overload to use instead.
                if (!(indication instanceof IndicationNodeSource)) {
                    Requirements.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                            + indication);
                }
                IndicationNodeSource previous = node.indicationNodeFactory;
                IndicationNodeSource current = node.indicationNodeFactory = (IndicationNodeSource) indication;
                // Recreate the indication node when the factory changed
                if (previous != null && !Equality.areEqual(current, previous)) {
                    IndicationNode created = node.indicationNode;
                    // An existing indication node is undelegated and cleared first; if none
                    // exists, it is recreated only when indication is not lazy, so a lazy node is
                    // left to be created later.
                    if (created != null || !node.lazyIndication) {
                        if (created != null) {
                            node.undelegate(created);
                        }
                        node.indicationNode = null;
                        node.initializeIndicationIfNeeded();
                    }
                }
                return UnitValue.INSTANCE;
            }
            default:
                node.performClick();
                return Boolean.TRUE;
        }
    }
}
