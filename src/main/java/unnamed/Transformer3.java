/*
 * Single-method contract turning a GraphicsLayout into a DelegatingHolder.
 */
package unnamed;

public interface Transformer3 {
    DelegatingHolder transform(GraphicsLayout graphicsLayout);
}
