/*
 * Abstract BaseComponent subclass that adds only a no-argument constructor.
 */
package unnamed;

public abstract class FlowBase extends BaseComponent {
    public FlowBase() {
    }
}
