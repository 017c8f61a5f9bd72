package unnamed;

/**
 * Natural order: by sortOrder first, then by sortKey as a tie-break.
 */
public abstract class OrderedItem extends ListEntry implements Comparable {
   @Override
   public final int compareTo(Object obj) {
      OrderedItem other = (OrderedItem) obj;
      other.getClass();
      int result = Comparisons.compare(this.sortOrder(), other.sortOrder());
      // With equal order values, sortKey decides; a null key throws.
      return result != 0 ? result : this.sortKey().compareTo(other.sortKey());
   }

   @Override
   public final boolean matchesOther(ListEntry other) {
      // Two entries match only when equals says they do.
      return this.equals(other);
   }

   public abstract String sortKey();
}
