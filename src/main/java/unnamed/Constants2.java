/*
 * Holds one shared DefaultSettings instance, created when the class loads.
 */
package unnamed;

public abstract class Constants2 {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
