/*
 * Immutable value of a peer id, a payload state and a blocked flag, with equality, hashing and
 * text all built from the three fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class ListItem {
   public final Uuid peerId;
   public final ItemPayload peerState;
   public final boolean blocked;

   public ListItem(Uuid peerId, ItemPayload peerState, boolean blocked) {
      // getClass throws NullPointerException for a null id or state, so both fields are never
      // null.
      peerId.getClass();
      peerState.getClass();
      this.peerId = peerId;
      this.peerState = peerState;
      this.blocked = blocked;
   }

   @Override
   public final String toString() {
      return AnchorTypes.finishString((new StringBuilder("VoIPPeer(id=")).append(this.peerId).append(", state=").append(this.peerState).append(", blocked="), this.blocked, ")");
   }

   @Override
   public final int hashCode() {
      // The hash combines the fields with a multiplier of 31, and the flag adds 1231 when true and
      // 1237 when false, the values Boolean.hashCode uses.
      int result = this.peerId.hashCode() * 31;
      return (this.peerState.hashCode() + result) * 31 + (this.blocked ? 1231 : 1237);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListItem)) {
         return false;
      } else {
         ListItem item = (ListItem)other;
         if (!Objects3.areEqual(this.peerId, item.peerId)) {
            return false;
         } else if (!Objects3.areEqual(this.peerState, item.peerState)) {
            return false;
         } else {
            return this.blocked == item.blocked;
         }
      }
   }
}
