/*
 * Immutable record of a pending child request: ids, name, date, school, classroom, parent phone
 * and relation, and a declined flag. equals, hashCode and toString each walk all ten fields in
 * declaration order. Only ownerId is checked for null in the constructor.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class PendingChildRequest {
   public final long id;
   public final String displayName;
   public final long date;
   public final Uuid ownerId;
   public final String school;
   public final String classroom;
   public final Uuid parentId;
   public final String parentPhone;
   public final ParentRelation parentRelation;
   public final boolean declined;

   public PendingChildRequest(long id, String displayName, long date, Uuid ownerId, String school, String classroom, Uuid parentId, String parentPhone, ParentRelation parentRelation, boolean declined) {
      // A null ownerId throws NullPointerException here, before any field is set.
      ownerId.getClass();
      this.id = id;
      this.displayName = displayName;
      this.date = date;
      this.ownerId = ownerId;
      this.school = school;
      this.classroom = classroom;
      this.parentId = parentId;
      this.parentPhone = parentPhone;
      this.parentRelation = parentRelation;
      this.declined = declined;
   }

   public final String getClassroom() {
      return this.classroom;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final ParentRelation getParentRelation() {
      return this.parentRelation;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PendingChildRequest)) {
         return false;
      }
      PendingChildRequest other = (PendingChildRequest)o;
      // Returns false at the first field that differs; id and date are compared as longs, the rest
      // by value.
      if (this.id != other.id) {
         return false;
      }
      if (!Objects3.equal(this.displayName, other.displayName)) {
         return false;
      }
      if (this.date != other.date) {
         return false;
      }
      if (!Objects3.equal(this.ownerId, other.ownerId)) {
         return false;
      }
      if (!Objects3.equal(this.school, other.school)) {
         return false;
      }
      if (!Objects3.equal(this.classroom, other.classroom)) {
         return false;
      }
      if (!Objects3.equal(this.parentId, other.parentId)) {
         return false;
      }
      // The phone is compared inline: two nulls are equal, a single null is not, and otherwise
      // String.equals decides.
      String otherPhone = other.parentPhone;
      String phone = this.parentPhone;
      boolean samePhone;
      if (phone == null) {
         samePhone = otherPhone == null;
      } else if (otherPhone != null) {
         samePhone = phone.equals(otherPhone);
      } else {
         samePhone = false;
      }
      if (!samePhone) {
         return false;
      }
      // The relation is compared by reference.
      if (this.parentRelation != other.parentRelation) {
         return false;
      }
      return this.declined == other.declined;
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      String displayName = this.displayName;
      // The long is folded by XORing its high half into its low half, so id 1 and id 4294967296
      // both contribute 1 here.
      int hash = ((int)(id ^ id >>> 32) * 31 + (displayName == null ? 0 : displayName.hashCode())) * 31;
      long date = this.date;
      // The owner id is mixed in through CameraHelpers.combineUuidHash rather than the inline
      // pattern the other fields use.
      hash = CameraHelpers.combineUuidHash((hash + (int)(date ^ date >>> 32)) * 31, 31, this.ownerId);
      String school = this.school;
      hash = (hash + (school == null ? 0 : school.hashCode())) * 31;
      String classroom = this.classroom;
      hash = (hash + (classroom == null ? 0 : classroom.hashCode())) * 31;
      Uuid parentId = this.parentId;
      hash = (hash + (parentId == null ? 0 : parentId.hashCode())) * 31;
      String parentPhone = this.parentPhone;
      hash = (hash + (parentPhone == null ? 0 : parentPhone.hashCode())) * 31;
      ParentRelation relation = this.parentRelation;
      // Null fields add 0, and declined adds Boolean.hashCode: 1231 for true, 1237 for false.
      return (hash + (relation != null ? relation.hashCode() : 0)) * 31 + Boolean.hashCode(this.declined);
   }

   @Override
   public final String toString() {
      String phone = this.parentPhone;
      // The phone is printed through E164PhoneNumber.describe, not as stored; a null phone prints
      // "null".
      String phoneText = phone == null ? "null" : E164PhoneNumber.describe(phone);
      return StringBuilders.appendLast(new StringBuilder("PendingChildRequest(id=").append(this.id).append(", displayName=").append(this.displayName)
            .append(", date=").append(this.date).append(", ownerId=").append(this.ownerId).append(", school=").append(this.school)
            .append(", classroom=").append(this.classroom).append(", parentId=").append(this.parentId).append(", parentPhone=").append(phoneText)
            .append(", parentRelation=").append(this.parentRelation).append(", declined="), this.declined, ")");
   }

   /**
    * Delegates to the ten-argument constructor with the same values.
    */
   public PendingChildRequest(long id, String displayName, long date, Uuid ownerId, String school, String classroom, Uuid parentId, String parentPhone, ParentRelation parentRelation, boolean declined, int flags) {
      this(id, displayName, date, ownerId, school, classroom, parentId, parentPhone, parentRelation, declined);
   }
}
