/*
 * Wraps a Firebase Provider so it can be passed around as one object.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class ServiceHolder {
   public final Provider source;

   public ServiceHolder(Provider source) {
      this.source = source;
   }
}
