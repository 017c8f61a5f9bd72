/*
 * Holds a single static default ew4, built once when the class is initialized.
 */
package unnamed;

public abstract class DefaultSpecHolder2 {
    public static final ew4 DEFAULT_SPEC = new ew4(0, new Factory2(19));
}
