/*
 * Holds one shared DEFAULT constant, a Marker created with 0.
 */
package unnamed;

public abstract class Defaults5 {
    public static final Marker DEFAULT = new Marker(0);
}
