package unnamed;

/**
 * Immutable contact flags and title with value equality. These are the contact columns of a
 * Contact row (name, blocked, hidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily,
 * hasGroupCall, classroomState, contactSince, in that order), so it is a {@link ReadFlags} too and
 * can be read under the column names.
 */
public class ContactInfoRecord extends ReadFlags {
   public final boolean isArchived;
   public final boolean isEnabled;
   public final boolean isFavorite;
   public final boolean isHidden;
   public final boolean isLocked;
   public final boolean isMuted;
   public final boolean isPinned;
   public final boolean isVisible;
   public final ClassroomAccess mode;
   public final String title;
   public final long timestamp;
   /**
    * The contact is no friend any more (the isDeleted column): the chat screen's group call stops at
    * such a member, as at a member who is no contact (ChatMessagesFragment.checkAndStartCall).
    */
   public final boolean restricted;
   /** The contact's app takes group calls (the hasGroupCall column), as the chat screen's group call reads it. */
   public final boolean callsEnabled;
   /** The same value as callsEnabled, under the name the call start (VoipStartCoroutine) reads. */
   public final boolean canCall;
   /** The same value again, under the name the private chat's menu reads for its call items (ComposeLambda4 kind 2). */
   public final boolean enabled;

   public ContactInfoRecord(String title, boolean isVisible, boolean isMuted, boolean isPinned, boolean isArchived, boolean isLocked, boolean isHidden, boolean isFavorite, boolean isEnabled, ClassroomAccess mode, long timestamp) {
      super(title, isVisible, isMuted, isPinned, isArchived, isLocked, isHidden, isFavorite, isEnabled, mode, timestamp);
      this.title = title;
      this.isVisible = isVisible;
      this.isMuted = isMuted;
      this.isPinned = isPinned;
      this.isArchived = isArchived;
      this.isLocked = isLocked;
      this.isHidden = isHidden;
      this.isFavorite = isFavorite;
      this.isEnabled = isEnabled;
      this.mode = mode;
      this.timestamp = timestamp;
      this.restricted = isPinned;
      this.callsEnabled = isEnabled;
      this.canCall = isEnabled;
      this.enabled = isEnabled;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!this.getClass().equals(var1 != null ? var1.getClass() : null)) {
         return false;
      } else {
         ContactInfoRecord var4 = (ContactInfoRecord)var1;
         if (!Objects3.areEqual(this.title, var4.title)) {
            return false;
         } else if (this.isVisible != var4.isVisible) {
            return false;
         } else if (this.isMuted != var4.isMuted) {
            return false;
         } else if (this.isPinned != var4.isPinned) {
            return false;
         } else if (this.isArchived != var4.isArchived) {
            return false;
         } else if (this.isLocked != var4.isLocked) {
            return false;
         } else if (this.isHidden != var4.isHidden) {
            return false;
         } else if (this.isFavorite != var4.isFavorite) {
            return false;
         } else if (this.isEnabled != var4.isEnabled) {
            return false;
         } else {
            // timestamp is left out of equality, so records differing only in time compare equal.
            return this.mode == var4.mode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // title must be non-null here; hashing a null title throws even though equals accepts it.
      int var1 = this.title.hashCode() * 31;
      int var2 = (AnchorTypes.hashBoolean(this.isVisible) + var1) * 31;
      int var3 = (AnchorTypes.hashBoolean(this.isMuted) + var2) * 31;
      int var4 = (AnchorTypes.hashBoolean(this.isPinned) + var3) * 31;
      int var5 = (AnchorTypes.hashBoolean(this.isArchived) + var4) * 31;
      int var6 = (AnchorTypes.hashBoolean(this.isLocked) + var5) * 31;
      int var7 = (AnchorTypes.hashBoolean(this.isHidden) + var6) * 31;
      int var8 = (AnchorTypes.hashBoolean(this.isFavorite) + var7) * 31;
      int var9 = (AnchorTypes.hashBoolean(this.isEnabled) + var8) * 31;
      // timestamp is also left out of the hash, keeping it consistent with equals.
      return this.mode.hashCode() + var9;
   }
}
