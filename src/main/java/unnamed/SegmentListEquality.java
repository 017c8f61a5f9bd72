package unnamed;

import java.util.List;

public final class SegmentListEquality implements SuspendFunction2 {
  public static final SegmentListEquality INSTANCE = new SegmentListEquality();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ChatInfo2 a = (ChatInfo2) obj;
    ChatInfo2 b = (ChatInfo2) obj2;
    List listA = a.members;
    List listB = b.members;
    // A length mismatch ends the comparison before any pairing.
    if (listA.size() != listB.size()) return false;
    List           pairs    = ListOperations.zip(listA, listB);
    // Two empty lists give no pairs and count as equal. Otherwise allEqual starts false and
    // becomes true only once a pair passes.
    boolean        allEqual = pairs.isEmpty();
    if (!allEqual) {
      for (Object element : pairs) {
        kotlin.Pair arg = (kotlin.Pair) element;
        MappedItem segA = (MappedItem) arg.getFirst();
        MappedItem segB = (MappedItem) arg.getSecond();
        // Members match only on user id and on being active in the chat; other fields are ignored.
        if (!Objects3.areEqual(segA.user.id, segB.user.id) || segA.active != segB.active) return false;
        allEqual = true;
      }
    }
    return allEqual;
  }
}
