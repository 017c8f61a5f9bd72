package unnamed;

import java.util.List;

/**
 * Equal only when both item lists have the same length and match pairwise.
 */
public final class SegmentListEquality implements SuspendFunction2 {
  public static final SegmentListEquality INSTANCE = new SegmentListEquality();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ChatInfo2 a = (ChatInfo2) obj;
    ChatInfo2 b = (ChatInfo2) obj2;
    List listA = a.items;
    List listB = b.items;
    if (listA.size() != listB.size()) return false;
    List           pairs    = CollectionExtensions.zip(listA, listB);
    // Two empty lists count as equal; otherwise the loop below decides.
    boolean        allEqual = pairs.isEmpty();
    if (!allEqual) {
      for (Object element : pairs) {
        Argument arg = (Argument) element;
        MappedItem segA = (MappedItem) arg.first;
        MappedItem segB = (MappedItem) arg.second;
        // Segments match only on item id and weight; other fields are ignored.
        if (!Objects3.areEqual(segA.item.id, segB.item.id) || segA.weight() != segB.weight()) return false;
        allEqual = true;
      }
    }
    return allEqual;
  }
}
