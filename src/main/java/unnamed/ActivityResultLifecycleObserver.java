/*
 * Ties one result key to a lifecycle by editing the registry's shared maps directly. On start it
 * installs the callback and contract under the key and delivers any result already waiting for
 * that key. On stop it only removes the callback entry, and on destroy it unregisters the key from
 * the registry. The registry's key-to-callback map, parsed-result map and pending bundle are all
 * shared with other registrations.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
   public final ActivityResultRegistry registry;
   public final String key;
   public final Callback4 callback;
   public final IntentHandler contract;

   public ActivityResultLifecycleObserver(final ActivityResultRegistry registry, final String key, final Callback4 callback, final IntentHandler contract) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
      final ActivityResultRegistry registry = this.registry;
      final Map callbacks = registry.keyToCallback;
      final String key = this.key;
      if (Lifecycle.Event.ON_START == event) {
         final Bundle pendingResults = registry.pendingResults;
         final LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
         final Callback4 callback = this.callback;
         final IntentHandler contract = this.contract;
         // The entry is installed before any pending result is drained, so the callback is already
         // registered when it runs.
         callbacks.put(key, new PairHolder(callback, contract));
         // An already-parsed value is removed before the callback runs, so it is delivered once
         // and not again on a later start.
         if (parsedPendingResults.containsKey(key)) {
            final Object value = parsedPendingResults.get(key);
            parsedPendingResults.remove(key);
            callback.accept(value);
         }
         // A raw result in the bundle is removed, then parsed through the contract from its intent
         // data and result code. Both checks run on their own, so one start can deliver a parsed
         // value and a raw result.
         final ActivityResult activityResult = (ActivityResult) BundleHelpers.getParcelable(pendingResults, key, ActivityResult.class);
         if (activityResult != null) {
            pendingResults.remove(key);
            final int resultCode = activityResult.getResultCode();
            callback.accept(contract.parseResult(activityResult.getData(), resultCode));
         }
      } else if (Lifecycle.Event.ON_STOP == event) {
         // Stop does not unregister the key, so a later ON_START can install the callback again
         // under the same key.
         callbacks.remove(key);
      } else if (Lifecycle.Event.ON_DESTROY == event) {
         registry.unregister(key);
      }
   }
}
