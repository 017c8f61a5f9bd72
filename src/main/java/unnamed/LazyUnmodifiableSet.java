/*
 * A provider that resolves its pending providers once, on the first get, into a concurrent set,
 * and then returns read-only views of that set.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import com.google.firebase.inject.Provider;

public final class LazyUnmodifiableSet implements Provider {

  public volatile Set resolvedSet = null;
  /**
   * Must be set before the first get; it is cleared after resolution, so later calls rely only on
   * resolvedSet.
   */
  public volatile Set pendingProviders;

  @Override
  public final Object get() {
    if (this.resolvedSet == null) {
      synchronized (this) {
        if (this.resolvedSet == null) {
          resolvePending();
        }
      }
    }
    return Collections.unmodifiableSet(this.resolvedSet);
  }

  public final synchronized void resolvePending() {
    Set providers = this.pendingProviders;
    Set resolved = Collections.newSetFromMap(new ConcurrentHashMap());
    Iterator iterator = providers.iterator();
    while (iterator.hasNext()) {
      Provider provider = (Provider) iterator.next();
      resolved.add(provider.get());
    }
    this.resolvedSet = resolved;
    this.pendingProviders = null;
  }
}
