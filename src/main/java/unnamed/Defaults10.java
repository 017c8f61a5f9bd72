/*
 * Holds one shared ConfigEntry, built with argument 17 once when the class loads.
 */
package unnamed;

public final class Defaults10 {
	public static final ConfigEntry sharedConfig = new ConfigEntry(17);
}
