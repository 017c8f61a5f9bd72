/*
 * Picks, once at class load, the DelayProvider stored in main: DefaultDelay, or Dispatchers5.MAIN
 * when the "kotlinx.coroutines.main.delay" property is set.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatchers {
   public static final DelayProvider main;

   static {
      int loaded = SystemProps.LOADED;
      String property = null;
      try {
         // A SecurityException leaves property null, which selects DefaultDelay.
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch(SecurityException ignored) {
      }

      DelayProvider dispatcher;
      // The main dispatcher handles delays only when the property is set to true.
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         dispatcher = DefaultDelay.INSTANCE;
      } else {
         Dispatchers defaultDispatcher = DispatcherRegistry.DEFAULT;
         MainCoroutineContext mainContext = Dispatchers5.MAIN;
         dispatcher = mainContext;
         MainCoroutineContext immediate = mainContext != null ? mainContext.immediate : null;
         // A null MAIN also falls back to DefaultDelay.
         if (dispatcher == null) {
            dispatcher = DefaultDelay.INSTANCE;
         }
      }

      main = dispatcher;
   }
}
