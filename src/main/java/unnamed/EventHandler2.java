/*
 * Combines EventSource and HandlerBase, adding one method to attach to a HandlerParent.
 */
package unnamed;

public interface EventHandler2 extends EventSource, HandlerBase {
    void attach(HandlerParent parent);
}
