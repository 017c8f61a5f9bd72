/*
 * Node that holds one other node and returns it unchanged from unwrap.
 */
package unnamed;

public final class WrapperNode
extends NodeBase {
    public final Node wrapped;

    public WrapperNode(Node delegate) {
        this.wrapped = delegate;
    }

    @Override
    public final Node unwrap() {
        return this.wrapped;
    }
}
