package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The project's copy of Compose's SimpleGraphicsLayerModifier: a layout node that places its child
 * in a graphics layer. {@code offset} is its layer block, the function that copies the node's layer
 * properties into the GraphicsLayerScope (WorkDispatcher case 13); PolicyLambda's default case
 * places the child at 0,0 with it.
 */
public final class SimpleGraphicsLayerNode {
    public Function1 offset;

    public SimpleGraphicsLayerNode(Function1 offset) {
        this.offset = offset;
    }
}
