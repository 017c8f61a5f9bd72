/*
 * Value object for an outgoing missed call whose equality and hash depend on callee alone.
 */
package unnamed;

public final class OutgoingMissedCall extends CallEvent {
   public final String callee;

   public OutgoingMissedCall(String callee) {
      this.callee = callee;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OutgoingMissedCall) {
            OutgoingMissedCall that = (OutgoingMissedCall) other;
            // callee must be non-null, because both equals and hashCode dereference it.
            if (this.callee.equals(that.callee)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.callee.hashCode();
   }

   @Override
   public final String toString() {
      // The text form reads OutgoingMissed(callee=...).
      return ItemFactory.concatStrings("OutgoingMissed(callee=", this.callee, ")");
   }
}
