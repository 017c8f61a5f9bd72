/*
 * Abstract ArgsBase whose subclasses pass null for both constructor arguments.
 */
package unnamed;

public abstract class NullArgsBase extends ArgsBase {
    protected NullArgsBase() {
        super(null, null);
    }
}
