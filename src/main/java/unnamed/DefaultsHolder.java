/*
 * Holds one shared PlaceholderImpl created when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
   public static final PlaceholderImpl DEFAULT = new PlaceholderImpl();
}
