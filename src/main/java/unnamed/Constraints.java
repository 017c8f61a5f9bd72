/*
 * Immutable set of conditions that work waits for: network type and request, charging, idle,
 * battery, storage, and content URI triggers with their delays. An instance is built from all
 * fields, copied from another instance, or given the no-requirement defaults that DEFAULT holds.
 * equals and hashCode cover the same fields and compare the network request by its unwrapped
 * NetworkRequest. As a result, separately built instances with equal values match.
 */
package unnamed;

import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;

import android.net.NetworkRequest;
import android.os.Build;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class Constraints {
   /**
    * Shared instance with the no-argument defaults; any new Constraints() equals it, since
    * equality is by value.
    */
   public static final Constraints DEFAULT = new Constraints();
   public final NetworkRequestCompat networkRequest;
   public final NetworkType requiredNetworkType;
   public final boolean requiresCharging;
   public final boolean requiresDeviceIdle;
   public final boolean requiresBatteryNotLow;
   public final boolean requiresStorageNotLow;
   public final long contentTriggerUpdateDelayMillis;
   public final long contentTriggerMaxDelayMillis;
   public final Set contentUriTriggers;

   /**
    * Copies field by field; the trigger set and the network request wrapper are shared by
    * reference, not duplicated.
    */
   public Constraints(Constraints other) {
      other.getClass();
      this.requiresCharging = other.requiresCharging;
      this.requiresDeviceIdle = other.requiresDeviceIdle;
      this.networkRequest = other.networkRequest;
      this.requiredNetworkType = other.requiredNetworkType;
      this.requiresBatteryNotLow = other.requiresBatteryNotLow;
      this.requiresStorageNotLow = other.requiresStorageNotLow;
      this.contentUriTriggers = other.contentUriTriggers;
      this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
      this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
   }

   /**
    * equals and hashCode go through this unwrapped request, so two distinct wrappers around equal
    * requests compare equal.
    */
   public final NetworkRequest getNetworkRequest() {
      return (NetworkRequest)this.networkRequest.getWrapped();
   }

   /**
    * Returns false only on API 24 and up with an empty trigger set. Below API 24 it returns true
    * even with no triggers, and on 24 and up one trigger is enough for true.
    */
   public final boolean isContentUriTriggerSupported() {
      boolean supported;
      if (Build.VERSION.SDK_INT >= 24 && this.contentUriTriggers.isEmpty()) {
         supported = false;
      } else {
         supported = true;
      }

      return supported;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && Constraints.class.equals(o.getClass())) {
         Constraints other = (Constraints)o;
         // The primitive fields and the network request are checked first; the trigger set is
         // compared only when all of them match.
         if (this.requiresCharging == other.requiresCharging && this.requiresDeviceIdle == other.requiresDeviceIdle && this.requiresBatteryNotLow == other.requiresBatteryNotLow && this.requiresStorageNotLow == other.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis && Objects3.equal(this.getNetworkRequest(), other.getNetworkRequest()) && this.requiredNetworkType == other.requiredNetworkType) {
            return this.contentUriTriggers.equals(other.contentUriTriggers);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain that starts from the network type's hash, with each boolean adding 1
      // or 0.
      int hash = ((((this.requiredNetworkType.hashCode() * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0)) * 31;
      long updateDelay = this.contentTriggerUpdateDelayMillis;
      long maxDelay = this.contentTriggerMaxDelayMillis;
      // Each long folds its high half into its low half. The default of -1 becomes
      // 0xFFFFFFFF00000000, which casts to 0, so both default delays add nothing.
      int combined = (this.contentUriTriggers.hashCode() + ((hash + (int)(updateDelay ^ updateDelay >>> 32)) * 31 + (int)(maxDelay ^ maxDelay >>> 32)) * 31) * 31;
      NetworkRequest request = this.getNetworkRequest();
      // A null unwrapped request adds 0 instead of throwing.
      return combined + (request != null ? request.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Lists every field except the network request.
      StringBuilder builder = new StringBuilder();
      builder.append("Constraints{");
      builder.append("requiredNetworkType=");
      builder.append(this.requiredNetworkType);
      builder.append(", ");
      builder.append("requiresCharging=");
      builder.append(this.requiresCharging);
      builder.append(", ");
      builder.append("requiresDeviceIdle=");
      builder.append(this.requiresDeviceIdle);
      builder.append(", ");
      builder.append("requiresBatteryNotLow=");
      builder.append(this.requiresBatteryNotLow);
      builder.append(", ");
      builder.append("requiresStorageNotLow=");
      builder.append(this.requiresStorageNotLow);
      builder.append(", ");
      builder.append("contentTriggerUpdateDelayMillis=");
      builder.append(this.contentTriggerUpdateDelayMillis);
      builder.append(", ");
      builder.append("contentTriggerMaxDelayMillis=");
      builder.append(this.contentTriggerMaxDelayMillis);
      builder.append(", ");
      builder.append("contentUriTriggers=");
      builder.append(this.contentUriTriggers);
      builder.append(", ");
      builder.append("}");
      return builder.toString();
   }

   public Constraints(NetworkRequestCompat networkRequest, NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
      this.networkRequest = networkRequest;
      this.requiredNetworkType = requiredNetworkType;
      this.requiresCharging = requiresCharging;
      this.requiresDeviceIdle = requiresDeviceIdle;
      this.requiresBatteryNotLow = requiresBatteryNotLow;
      this.requiresStorageNotLow = requiresStorageNotLow;
      this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
      this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
      this.contentUriTriggers = contentUriTriggers;
   }

   /**
    * No requirements: network type NOT_REQUIRED, every boolean false, both delays -1 and an empty
    * trigger set; DEFAULT is built this way.
    */
   public Constraints() {
      this.networkRequest = new NetworkRequestCompat(null);
      this.requiredNetworkType = NetworkType.NOT_REQUIRED;
      this.requiresCharging = false;
      this.requiresDeviceIdle = false;
      this.requiresBatteryNotLow = false;
      this.requiresStorageNotLow = false;
      this.contentTriggerUpdateDelayMillis = -1L;
      this.contentTriggerMaxDelayMillis = -1L;
      this.contentUriTriggers = EmptySet.INSTANCE;
   }
}
