/*
 * An entry carrying a route, optional extras and ranking fields, ordered by compareWith through
 * Comparable. Keys are tried in turn: foreground over background, then higher priority, then
 * having extras, then more extras, then urgent, and finally sequence. A positive result means this
 * entry compares greater than other.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class PrioritizedEntry implements Comparable {
   public final NavDestinationHolder route;
   public final Bundle extras;
   public final boolean foreground;
   public final int priority;
   public final boolean urgent;
   public final int sequence;

   public PrioritizedEntry(NavDestinationHolder route, Bundle extras, boolean foreground, int priority, boolean urgent, int sequence) {
      this.route = route;
      this.extras = extras;
      this.foreground = foreground;
      this.priority = priority;
      this.urgent = urgent;
      this.sequence = sequence;
   }

   public final int compareWith(PrioritizedEntry other) {
      other.getClass();
      boolean otherUrgent = other.urgent;
      boolean otherForeground = other.foreground;
      BaseBundle otherExtras = other.extras;
      boolean foreground = this.foreground;
      if (foreground && !otherForeground) {
         return 1;
      } else if (!foreground && otherForeground) {
         return -1;
      } else {
         // Only the sign of the priority difference is returned, so 5 against 2 gives 1, not 3.
         int difference = this.priority - other.priority;
         if (difference > 0) {
            return 1;
         } else if (difference < 0) {
            return -1;
         } else {
            BaseBundle extras = this.extras;
            if (extras != null && otherExtras == null) {
               return 1;
            } else if (extras == null && otherExtras != null) {
               return -1;
            } else {
               // Non-null extras here means both bundles are non-null, since the one-sided cases
               // returned above.
               if (extras != null) {
                  extras.getClass();
                  difference = extras.size();
                  otherExtras.getClass();
                  difference -= otherExtras.size();
                  if (difference > 0) {
                     return 1;
                  }

                  if (difference < 0) {
                     return -1;
                  }
               }

               boolean urgent = this.urgent;
               if (urgent && !otherUrgent) {
                  return 1;
               } else if (!urgent && otherUrgent) {
                  return -1;
               } else {
                  // The last tie-breaker returns the raw sequence difference, so 7 against 4 gives
                  // 3, and equal sequences make the entries compare equal.
                  difference = this.sequence;
                  int otherSequence = other.sequence;
                  return difference - otherSequence;
               }
            }
         }
      }
   }

   @Override
   public final int compareTo(Object other) {
      // The cast makes an argument that is not a PrioritizedEntry throw ClassCastException.
      PrioritizedEntry entry = (PrioritizedEntry)other;
      return this.compareWith(entry);
   }
}
