package unnamed;

public final class InProgress extends AnimationState {
   public final StateEvent latestEvent;
   public final int direction;

   public InProgress(StateEvent latestEvent, int direction) {
      super();
      this.latestEvent = latestEvent;
      this.direction = direction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            // Requires exactly the same runtime class; then direction is compared first and
            // latestEvent second.
            if (InProgress.class == other.getClass()) {
               InProgress state = (InProgress) other;
               if (this.direction == state.direction && Objects3.areEqual(this.latestEvent, state.latestEvent)) {
                  return true;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int directionHash = this.direction;
      // Example: direction 2 and an event hash of 5 give 2 * 31 + 5 = 67.
      return directionHash * 31 + this.latestEvent.hashCode();
   }

   @Override
   public final String toString() {
      return "InProgress(latestEvent=" + this.latestEvent + ", direction=" + this.direction + ')';
   }
}
