package unnamed;

import android.util.Size;
import android.view.View;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Selects one of many orderings by the kind code passed in. Any kind not matched by a case falls
 * to the default branch, which treats both arguments as groups.
 */
public final class SortOrders implements Comparator {

    public static final SortOrders FOCUS_ORDER = new SortOrders(0);
    public static final SortOrders ASCENDING_BOUNDS = new SortOrders(1);
    public static final SortOrders DESCENDING_BOUNDS = new SortOrders(2);
    public static final SortOrders BOUNDS_BY_VERTICAL = new SortOrders(3);
    public final int kind;

    public SortOrders(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                FocusModifier a = (FocusModifier) first;
                FocusModifier b = (FocusModifier) second;
                // When both are focused, the one in the earlier tree branch comes first. A focused
                // item always sorts before an unfocused one, and two unfocused items compare
                // equal.
                if (FocusChecks.isFocused(a) && FocusChecks.isFocused(b)) {
                    Node pathA = FocusNodes.nodeOf(a);
                    Node pathB = FocusNodes.nodeOf(b);
                    if (!Objects3.equal(pathA, pathB)) {

                        // Ancestor chains, root first
                        ArrayList<Node> nodesA = new ArrayList<>();
                        while (pathA != null) {
                            nodesA.add(0, pathA);
                            pathA = pathA.parent();
                        }

                        ArrayList<Node> nodesB = new ArrayList<>();
                        while (pathB != null) {
                            nodesB.add(0, pathB);
                            pathB = pathB.parent();
                        }

                        int sizeA = nodesA.size();
                        int sizeB = nodesB.size();
                        // Only the depth of the shallower chain is walked. For chains of lengths 3
                        // and 5, steps is 2, so indices 0 to 2 are checked.
                        int steps = Math.min(sizeA - 1, sizeB - 1);

                        if (steps >= 0) {
                            for (int i = 0; i <= steps; i++) {
                                Node targetA = nodesA.get(i);
                                Node targetB = nodesB.get(i);
                                // The first index where the chains differ is where they branch off
                                // from their deepest shared ancestor. The order of the nodes at
                                // that index decides the result.
                                if (!Objects3.equal(targetA, targetB)) {
                                    return Objects3.compare(targetA.order(), targetB.order());
                                }
                            }
                        }
                        // This is reached only when one chain is a prefix of the other, meaning
                        // one node is an ancestor of the other, or when a chain is empty.
                        Preconditions2.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return 0;
                }

                if (FocusChecks.isFocused(a)) {
                    return -1;
                }
                return FocusChecks.isFocused(b) ? 1 : 0;
            }
            case 1: {
                BoundsHolder holderA = (BoundsHolder) first;
                BoundsHolder holderB = (BoundsHolder) second;
                Bounds2 a = holderA.getBounds();
                Bounds2 b = holderB.getBounds();

                // Orders by left edge, then top, then bottom, then right. Float.compare gives NaN
                // a consistent position and puts -0.0 before 0.0.
                int compare = Float.compare(a.left, b.left);
                if (compare == 0) {
                    compare = Float.compare(a.top, b.top);
                    if (compare == 0) {
                        compare = Float.compare(a.bottom, b.bottom);
                        if (compare == 0) {
                            compare = Float.compare(a.right, b.right);
                        }
                    }
                }
                return compare;
            }
            case 2: {
                BoundsHolder holderA = (BoundsHolder) first;
                BoundsHolder holderB = (BoundsHolder) second;
                Bounds2 a = holderA.getBounds();
                Bounds2 b = holderB.getBounds();

                // This is the mirror of kind 1. The right edge is compared descending, top and
                // bottom ascending, and the left edge descending last.
                int compare = Float.compare(b.right, a.right);
                if (compare == 0) {
                    compare = Float.compare(a.top, b.top);
                    if (compare == 0) {
                        compare = Float.compare(a.bottom, b.bottom);
                        if (compare == 0) {
                            compare = Float.compare(b.left, a.left);
                        }
                    }
                }
                return compare;
            }
            case 3: {
                Argument argA = (Argument) first;
                Argument argB = (Argument) second;
                // Sorts by the top edge of the bounds held in the first slot, and breaks ties by
                // the bottom edge.
                int yCompare = Float.compare(((Bounds2) argA.first).top, ((Bounds2) argB.first).top);
                if (yCompare != 0) {
                    return yCompare;
                }
                return Float.compare(((Bounds2) argA.first).bottom, ((Bounds2) argB.first).bottom);
            }
            case 4: {
                Trio trio1 = (Trio) first;
                Trio trio2 = (Trio) second;
                // The arguments are swapped, so a higher priority sorts first.
                return Integer.valueOf(((PriorityItem) trio2.second).priority).compareTo(((PriorityItem) trio1.second).priority);
            }
            case 6: {
                String text1 = (String) first;
                String text2 = (String) second;
                int min = Math.min(text1.length(), text2.length());
                // Characters are compared from index 4 onwards
                int index = 4;
                while (index < min) {
                    char char1 = text1.charAt(index);
                    char char2 = text2.charAt(index);
                    if (char1 == char2) {
                        index++;
                        continue;
                    }
                    if (Objects3.compare(char1, char2) >= 0) {
                        return 1;
                    }
                    return -1;
                }
                int length1 = text1.length();
                int length2 = text2.length();
                if (length1 == length2) {
                    return 0;
                }
                // When one string is a prefix of the other from index 4 on, the longer one sorts
                // after.
                if (length1 >= length2) {
                    return 1;
                }
                return -1;
            }
            case 11: {
                BaseTrackTransceiver track1 = (BaseTrackTransceiver) first;
                BaseTrackTransceiver track2 = (BaseTrackTransceiver) second;
                return ((Comparable) track1.sortKey).compareTo(track2.sortKey);
            }
            case 22:
                // The arguments are reversed, so this gives a descending order of the second
                // value.
                return CompareUtils.compareValues((Integer) ((Argument) second).second, (Integer) ((Argument) first).second);
            case 14:
            case 16: {
                Stamped stamped1 = (Stamped) first;
                Stamped stamped2 = (Stamped) second;
                return Long.valueOf(stamped1.stamp).compareTo(stamped2.stamp);
            }
            case 27: {
                String name1 = (String) first;
                String name2 = (String) second;
                return CompareUtils.compareValues(name1, name2);
            }
            case 8: {
                Timestamped timestamped1 = (Timestamped) first;
                Timestamped timestamped2 = (Timestamped) second;
                return ((Comparable) TimestampKeys.toComparable(timestamped1.timestamp)).compareTo(TimestampKeys.toComparable(timestamped2.timestamp));
            }
            case 19: {
                Size size1 = (Size) first;
                Size size2 = (Size) second;
                // The product is widened to long so that width times height cannot overflow int.
                // For example, 50000 x 50000 gives 2500000000.
                return Long.valueOf((long) size1.getWidth() * size1.getHeight()).compareTo((long) size2.getWidth() * size2.getHeight());
            }
            case 23: {
                Argument arg1 = (Argument) first;
                Argument arg2 = (Argument) second;
                return CompareUtils.compareValues(((BodySlot) arg1.first).position, ((BodySlot) arg2.first).position);
            }
            case 26: {
                Versioned versioned1 = (Versioned) first;
                Versioned versioned2 = (Versioned) second;
                // The minor value is compared only when the major values are equal.
                int majorCompare = versioned1.major.compareTo(versioned2.major);
                if (majorCompare == 0) {
                    majorCompare = versioned1.minor.compareTo(versioned2.minor);
                }
                return majorCompare;
            }
            case 5:
                return CompareUtils.compareValues(((Named) first).name, ((Named) second).name);
            case 28:
                return CompareUtils.compareValues((String) first, (String) second);
            case 7:
                // The arguments are reversed, so the newest time sorts first.
                return Long.valueOf(((TimedItem) second).getTime()).compareTo(((TimedItem) first).getTime());
            case 12: {
                Counted counted1 = (Counted) first;
                Counted counted2 = (Counted) second;
                return Long.valueOf(counted1.count).compareTo(counted2.count);
            }
            case 15: {
                Stamped stamped1 = (Stamped) first;
                Stamped stamped2 = (Stamped) second;
                return Long.valueOf(stamped1.stamp).compareTo(stamped2.stamp);
            }
            case 17: {
                Map.Entry entry1 = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                return CompareUtils.compareValues((String) entry1.getKey(), (String) entry2.getKey());
            }
            case 10:
                return CompareUtils.compareValues((String) ((Argument) first).first, (String) ((Argument) second).first);
            case 13: {
                IndexedItem item1 = (IndexedItem) first;
                IndexedItem item2 = (IndexedItem) second;
                return Integer.compare(item1.index, item2.index);
            }
            case 18: {
                Argument intArg1 = (Argument) first;
                Argument intArg2 = (Argument) second;
                return CompareUtils.compareValues((Integer) intArg1.second, (Integer) intArg2.second);
            }
            case 24:
            case 25: {
                Map.Entry entry1 = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                return CompareUtils.compareValues((Integer) entry1.getKey(), (Integer) entry2.getKey());
            }
            case 9: {
                View view1 = (View) first;
                View view2 = (View) second;

                WeakHashMap zHolderMap = ViewTags.zHolderMap;
                float z1 = view1.getZ();
                float z2 = view2.getZ();
                // Higher Z sorts first, so views are ordered from front to back. The zHolderMap
                // local is read but never used.
                if (z1 > z2) {
                    return -1;
                }
                return z1 < z2 ? 1 : 0;
            }
            case 20: {
                Sortable sortable1 = (Sortable) first;
                Sortable sortable2 = (Sortable) second;
                return CompareUtils.compareValues(sortable1.sortKey, sortable2.sortKey);
            }
            case 21: {
                Text3 text1 = (Text3) first;
                Text3 text2 = (Text3) second;
                return CompareUtils.compareValues(text1.text, text2.text);
            }
            default:
                Group g1 = (Group) first;
                Group g2 = (Group) second;
                Iterator<Item> iter1 = g1.items.iterator();
                if (iter1.hasNext()) {
                    Item item1 = iter1.next();
                    // Each group is ranked by the highest registry index among its items'
                    // factories.
                    Comparable max1 = Registry.order.indexOf(item1.factory);

                    while (iter1.hasNext()) {
                        Item nextItem = iter1.next();
                        Comparable nextItemOrder = Registry.order.indexOf(nextItem.factory);

                        if (max1.compareTo(nextItemOrder) < 0) {
                            max1 = nextItemOrder;
                        }
                    }

                    Iterator<Item> iter2 = g2.items.iterator();
                    if (iter2.hasNext()) {
                        Item item2 = iter2.next();
                        Comparable max2 = Registry.order.indexOf(item2.factory);

                        while (iter2.hasNext()) {
                            Item nextItem = iter2.next();
                            Comparable nextItemOrder = Registry.order.indexOf(nextItem.factory);

                            if (max2.compareTo(nextItemOrder) < 0) {
                                max2 = nextItemOrder;
                            }
                        }

                        return max1.compareTo(max2);
                    }
                }

                // This is reached when either group has no items, because no rank exists for an
                // empty group.
                Unreachable.fail();
                return 0;
        }
    }
}
