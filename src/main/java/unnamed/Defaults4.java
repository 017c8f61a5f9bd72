package unnamed;

/**
 * Holds a default value of 0 and forces the default registry to initialize.
 */
public abstract class Defaults4 {
   public static final int DEFAULT_VALUE;

   // Reading the registry entry makes it initialized together with this class.
   static {
      DEFAULT_VALUE = 0;
      DefaultEntry defaultEntry = DefaultRegistry.DEFAULT;
   }
}
