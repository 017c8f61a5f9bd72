/*
 * Record of ten final fields with two levels of comparison. sameFields and computeHash cover the
 * first eight fields and leave out target and tag. equals and hashCode build on those two methods
 * and add target and tag at the end. A caller can therefore match records while ignoring target
 * and tag, or compare all ten fields.
 */
package unnamed;

import androidx.collection.MutableLongSet;

import kotlin.uuid.Uuid;

public final class RecordState {
   public final long createdAt;
   public final Uuid uuid;
   public final String label;
   public final boolean enabled;
   public final ItemList options;
   public final MutableLongSet source;
   public final boolean pinned;
   public final long expiresAt;
   public final MutableLongSet target;
   public final String tag;

   public RecordState(long createdAt, Uuid uuid, String label, boolean enabled, ItemList options, MutableLongSet source, boolean pinned, long expiresAt, MutableLongSet target, String tag) {
      this.createdAt = createdAt;
      this.uuid = uuid;
      this.label = label;
      this.enabled = enabled;
      this.options = options;
      this.source = source;
      this.pinned = pinned;
      this.expiresAt = expiresAt;
      this.target = target;
      this.tag = tag;
   }

   // Compares every field except target and tag.
   public final boolean sameFields(Object other) {
      // A null other gives false because its class is taken as null, and a subclass instance fails
      // the class check.
      if(this == other) {
         return true;
      } else if(!this.getClass().equals(other != null ? other.getClass() : null)) {
         return false;
      } else {
         RecordState record = (RecordState)other;
         if(this.createdAt != record.createdAt) {
            return false;
         } else if(!Objects3.areEqual(this.uuid, record.uuid)) {
            return false;
         } else if(!Objects3.areEqual(this.label, record.label)) {
            return false;
         } else if(this.enabled != record.enabled) {
            return false;
         } else if(!Objects3.areEqual(this.options, record.options)) {
            return false;
         } else if(!Objects3.areEqual(this.source, record.source)) {
            return false;
         } else if(this.pinned != record.pinned) {
            return false;
         } else {
            return this.expiresAt == record.expiresAt;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         Class type = other != null ? other.getClass() : null;
         // Rejects anything that is not exactly RecordState before delegating to sameFields, which
         // then repeats its own class check.
         if(!RecordState.class.equals(type)) {
            return false;
         } else if(!this.sameFields(other)) {
            return false;
         } else {
            RecordState record = (RecordState)other;
            // Target and tag are compared only after the eight shared fields match.
            if(!Objects3.areEqual(this.target, record.target)) {
               return false;
            } else {
               return Objects3.areEqual(this.tag, record.tag);
            }
         }
      }
   }

   /**
    * Zero and negative timestamps both count as no expiry: expiresAt 0 gives false and 1 gives
    * true.
    */
   public final boolean hasExpiry() {
      return this.expiresAt > 0L;
   }

   // Hash of the fields compared by sameFields.
   public final int computeHash() {
      long createdAt = this.createdAt;
      // Each step multiplies by 31 and folds in the next field, and the helpers fold in uuid,
      // label and options. A boolean adds 1231 when true and 1237 when false. A long folds its
      // halves with XOR, so createdAt 1L<<32 contributes 1.
      int hash = HashUtils.mixHash((ReflectionUtils.mixStringHash(HashUtils.mixUuidHash((int)(createdAt ^ createdAt >>> 32) * 31, 31, this.uuid), 31, this.label) + (this.enabled ? 1231 : 1237)) * 31, 31, this.options);
      MutableLongSet source = this.source;
      // A null source contributes 0 rather than throwing.
      int result = ((hash + (source != null ? source.hashCode() : 0)) * 31 + (this.pinned ? 1231 : 1237)) * 31;
      long expiresAt = this.expiresAt;
      return result + (int)(expiresAt >>> 32 ^ expiresAt);
   }

   @Override
   public final int hashCode() {
      // Continues the computeHash chain with target and tag, each adding 0 when null, so it covers
      // the same ten fields equals compares.
      int hash = this.computeHash() * 31;
      MutableLongSet target = this.target;
      int result = (hash + (target != null ? target.hashCode() : 0)) * 31;
      String tag = this.tag;
      return result + (tag != null ? tag.hashCode() : 0);
   }
}
