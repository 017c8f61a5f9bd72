/*
 * Abstract callback taking a value and a Receiver, with the handling itself left to subclasses.
 */
package unnamed;

public abstract class ValueHandler {
    public abstract void handle(Object value, Receiver receiver);
}
