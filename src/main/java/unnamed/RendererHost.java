/*
 * A HostNode subclass that adds one mutable renderer field.
 */
package unnamed;

public final class RendererHost extends HostNode {
    public RendererNode renderer;
}
