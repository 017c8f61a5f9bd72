/*
 * Value object holding five boolean notification settings, with structural equality, hashing and a
 * readable string built over all five fields.
 */
package unnamed;

public final class NotificationSystemState {
   public final boolean isBackgroundRestricted;
   public final boolean areNotificationEnabled;
   public final boolean isMessageChannelEnabled;
   public final boolean isIncomingCallChannelEnabled;
   public final boolean canUseFullScreenIntent;

   public NotificationSystemState(boolean isBackgroundRestricted, boolean areNotificationEnabled, boolean isMessageChannelEnabled, boolean isIncomingCallChannelEnabled, boolean canUseFullScreenIntent) {
      this.isBackgroundRestricted = isBackgroundRestricted;
      this.areNotificationEnabled = areNotificationEnabled;
      this.isMessageChannelEnabled = isMessageChannelEnabled;
      this.isIncomingCallChannelEnabled = isIncomingCallChannelEnabled;
      this.canUseFullScreenIntent = canUseFullScreenIntent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationSystemState)) {
         return false;
      } else {
         NotificationSystemState state = (NotificationSystemState)other;
         // Fields are compared in declaration order and the first difference returns false, so two
         // states are equal only when all five flags match.
         if (this.isBackgroundRestricted != state.isBackgroundRestricted) {
            return false;
         } else if (this.areNotificationEnabled != state.areNotificationEnabled) {
            return false;
         } else if (this.isMessageChannelEnabled != state.isMessageChannelEnabled) {
            return false;
         } else if (this.isIncomingCallChannelEnabled != state.isIncomingCallChannelEnabled) {
            return false;
         } else {
            return this.canUseFullScreenIntent == state.canUseFullScreenIntent;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the per-field HashUtils values in declaration order with multiplier 31, giving
      // (((a*31+b)*31+c)*31+d)*31+e where a to e are the five fields in order.
      int hash = HashUtils.hash(this.isBackgroundRestricted) * 31;
      hash = (HashUtils.hash(this.areNotificationEnabled) + hash) * 31;
      hash = (HashUtils.hash(this.isMessageChannelEnabled) + hash) * 31;
      hash = (HashUtils.hash(this.isIncomingCallChannelEnabled) + hash) * 31;
      return HashUtils.hash(this.canUseFullScreenIntent) + hash;
   }

   @Override
   public final String toString() {
      // The builder stops before the last value; finishWith appends canUseFullScreenIntent and the
      // closing parenthesis to complete the string.
      StringBuilder builder = new StringBuilder("NotificationSystemState(isBackgroundRestricted=").append(this.isBackgroundRestricted).append(", areNotificationEnabled=").append(this.areNotificationEnabled).append(", isMessageChannelEnabled=").append(this.isMessageChannelEnabled).append(", isIncomingCallChannelEnabled=").append(this.isIncomingCallChannelEnabled).append(", canUseFullScreenIntent=");
      return AnchorTypes.finishWith(builder, this.canUseFullScreenIntent, ")");
   }
}
