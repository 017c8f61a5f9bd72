package unnamed;

public final class TimestampedRecord {
   public final long createdAtMillis;
   public final String label;
   public final ItemList owner;
   public final ApiParentWithUser extra;

   public TimestampedRecord(long createdAtMillis, String label, ItemList owner, ApiParentWithUser extra) {
      super();
      this.createdAtMillis = createdAtMillis;
      this.label = label;
      this.owner = owner;
      this.extra = extra;
   }

   public final long getCreatedAtMillis() {
      return this.createdAtMillis;
   }

   /** The first field is the shared request's id (removeRequest takes it as such); 0 for none. */
   public final long getId() {
      return this.createdAtMillis;
   }

   public TimestampedRecord() {
      // The no-argument form leaves label and extra null and uses ItemLists.DEFAULT as owner, so
      // only owner can be relied on to be set.
      this(0L, (String)null, ItemLists.DEFAULT, (ApiParentWithUser)null);
   }
}
