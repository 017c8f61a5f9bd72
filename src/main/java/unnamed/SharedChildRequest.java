package unnamed;

import kotlin.uuid.Uuid;

/**
 * A row of the SharedChildRequest table of the parent database: a request one of the parent's
 * children shared with them (childId), under the name it was given, its date and status; discarded
 * once the parent dismissed it. childId and status are required, displayName may be null.
 */
public final class SharedChildRequest {
   public final long id;
   public final Uuid childId;
   public final String displayName;
   public final long date;
   public final SharedRequestStatus status;
   public final boolean discarded;

   public SharedChildRequest(long id, Uuid childId, String displayName, long date, SharedRequestStatus status, boolean discarded) {
      childId.getClass();
      status.getClass();
      this.id = id;
      this.childId = childId;
      this.displayName = displayName;
      this.date = date;
      this.status = status;
      this.discarded = discarded;
   }

   public final long getId() {
      return this.id;
   }

   /** The name the request was given; null when it has none. */
   public final String getName() {
      return this.displayName;
   }

   public final SharedRequestStatus getStatus() {
      return this.status;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SharedChildRequest)) {
         return false;
      }
      SharedChildRequest other = (SharedChildRequest)o;
      return this.id == other.id && Objects3.equal(this.childId, other.childId)
            && Objects3.equal(this.displayName, other.displayName) && this.date == other.date
            && this.status == other.status && this.discarded == other.discarded;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.id);
      result = result * 31 + this.childId.hashCode();
      result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
      result = result * 31 + Long.hashCode(this.date);
      result = result * 31 + this.status.hashCode();
      return result * 31 + Boolean.hashCode(this.discarded);
   }

   @Override
   public final String toString() {
      return "SharedChildRequest(id=" + this.id + ", childId=" + this.childId + ", displayName=" + this.displayName
            + ", date=" + this.date + ", status=" + this.status + ", discarded=" + this.discarded + ")";
   }
}
