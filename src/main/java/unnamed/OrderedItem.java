package unnamed;

/**
 * Natural order: by sortOrder first, then by sortKey as a tie-break.
 */
public abstract class OrderedItem extends ListRow implements Comparable {
   @Override
   public final int compareTo(Object obj) {
      OrderedItem other = (OrderedItem) obj;
      other.getClass();
      int result = Comparisons.compare(this.sortOrder(), other.sortOrder());
      // With equal order values, sortKey decides; a null key throws.
      return result != 0 ? result : this.sortKey().compareTo(other.sortKey());
   }

   @Override
   public final boolean isSameContent(DiffItem other) {
      // Two entries match only when equals says they do.
      return this.equals(other);
   }

   public abstract String sortKey();

   /** The row's identity for the differ (a contact's user id). */
   public abstract Object getKey();

   /** The row's kind: the adapter's view type (1 a blocked contact, 2 a blocked bot). */
   public abstract int getType();

   /** Rows sort by kind first, so all rows of one kind stand together. */
   public int sortOrder() {
      return getType();
   }

   @Override
   public final Object getValue() {
      return getKey();
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public final int viewType() {
      return getType();
   }
}
