/*
 * Snapshot of a labeled item, a frame and its entries. The number of checked entries is counted
 * once, at construction. Equality uses only the item text, that count and the number of entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemsSnapshot {
  public final LabeledItem item;
  public final Frame frame;
  public final List entries;
  // Number of checked entries.
  public final int checkedCount;

  public ItemsSnapshot(LabeledItem labeledItem, Frame frame, List list) {
    int i;
    this.item = labeledItem;
    this.frame = frame;
    this.entries = list;
    if (list.isEmpty()) {
      i = 0;
    } else {
      Iterator it = list.iterator();
      i = 0;
      while (it.hasNext()) {
        // Each entry must be a SnapshotEntry. If the counter overflows past Integer.MAX_VALUE, the
        // code throws instead of keeping a negative count.
        if (((SnapshotEntry) it.next()).checked && (i = i + 1) < 0) {
          CollectionUtilsKt.throwCountOverflow();
          throw null;
        }
      }
    }
    this.checkedCount = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    Class c = obj != null ? obj.getClass() : null;
    if (ItemsSnapshot.class.equals(c)) {
      ItemsSnapshot other = (ItemsSnapshot) obj;
      return Equality.areEqual(this.item.text, other.item.text) && this.checkedCount == other.checkedCount && this.entries.size() == other.entries.size();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: a text hash of 2, a count of 1 and a size of 3 give (2*31+1)*31+3 = 1956.
    return this.entries.size() + (((this.item.text.hashCode() * 31) + this.checkedCount) * 31);
  }
}
