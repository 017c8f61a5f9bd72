/*
 * Abstract callback that receives an ItemSource through its one handle method.
 */
package unnamed;

public abstract class EventHandler3 {

    public abstract void handle(ItemSource loadWindowInfo);
}
