/*
 * Holds one shared constant, the default Updater value Updater.DEFAULT.
 */
package unnamed;

public abstract class Constants {
    public static final Updater defaultValue = Updater.DEFAULT;
}
