/*
 * Slot backed by an ElementEntry. Its value is node.second.first, its element is
 * node.first.defaultText, and it always reports size 0. matches accepts only another ReferenceSlot
 * and compares the two nodes with equals.
 */
package unnamed;

public final class ReferenceSlot extends BaseSlot {
    public final ElementEntry node;
    public final LabeledItem source;

    public ReferenceSlot(ElementEntry node, LabeledItem source) {
        this.node = node;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return this.node.second.first;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final boolean matches(SlotKey key) {
        if (key instanceof ReferenceSlot) {
            return this.node.equals(((ReferenceSlot) key).node);
        } else {
            // Any other key type goes to Preconditions2.fail. false is returned only if that call
            // comes back.
            Preconditions2.fail("Check failed.");
            return false;
        }
    }

    @Override
    public final Object getElement() {
        return this.node.first.defaultText;
    }
}
