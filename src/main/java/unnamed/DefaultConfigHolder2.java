/*
 * Creates one shared ProviderHolder2 wrapping DefaultValueProvider.INSTANCE during class
 * initialization.
 */
package unnamed;

public abstract class DefaultConfigHolder2 {
   public static final ProviderHolder2 defaultInstance;

   static {
      DefaultValueProvider provider = DefaultValueProvider.INSTANCE;
      defaultInstance = new ProviderHolder2(provider);
   }
}
