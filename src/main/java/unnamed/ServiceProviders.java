package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
   public static final List providers;

   static {
      Iterator iterator;
      // Any failure while building the provider list is reported as a service configuration error.
      try {
         // Only one provider is ever listed, so the resulting list always holds exactly one
         // DefaultServiceProvider.
         iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      providers = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
   }
}
