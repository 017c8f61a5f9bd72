/*
 * Singleton StateMarker with no state of its own; toString reports its name as Active.
 */
package unnamed;

public final class Active implements StateMarker {
    public static final Active INSTANCE = new Active();

    @Override
    public final String toString() {
        return "Active";
    }
}
