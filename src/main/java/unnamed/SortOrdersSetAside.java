package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import android.view.View;

/**
 * SortOrders' set-aside kinds: 0, 1, 2, 7, 8, 9, 11, 12, 20, 23 and its last kind (the former default
 * branch).
 * This file stays out of the build.
 *
 * Nothing creates these kinds: SortOrders is built with kinds 3 (its own constant, read by
 * LineBoxBuilder), 4, 5, 15, 16 and 26 by the app; kind 8 only by MappedCollectorFn's tag 11,
 * and nothing creates a MappedCollectorFn; FOCUS_ORDER (kind 0) is never read. Each needs more than
 * small mends:
 *  0  FocusModifier, Node, FocusChecks, FocusNodes: missing (compose's focus-order comparator)
 *  7  TimedItem: missing
 *  8  Timestamped, TimestampKeys: missing
 *  9  ViewTags.zHolderMap: missing
 *  11 BaseTrackTransceiver.sortKey: the transceiver has no such field, which one orders them is not shown
 *  12 Counted: missing
 *  last kind: Group, Registry.order, Item.factory: missing
 * Kinds 1, 2, 20 and 23 (set aside later, s8 C6) stand in the same switch:
 *  1, 2  read only through ASCENDING_BOUNDS / DESCENDING_BOUNDS by LineBoxBuilder, which nothing calls;
 *        BoundsHolder (LineBoxBuilder's semantics boxes; LayoutBox) is missing
 *  20 only ChangeRoomActionLambdaSetAside builds it (set aside itself); Sortable (MemberRecord) is missing
 *  23 only ClassroomScreens.ClassroomContent builds it, and nothing calls that (only its own restart
 *     lambda ClassroomRecomposer); BodySlot (a change-room slug) has no position, what orders it is not shown
 * The lines below are SortOrders.compare's branches for these kinds as the first commit has them.
 */
final class SortOrdersSetAside {

    static int compareSetAside(SortOrders order, Object first, Object second) {
        switch (order.kind) {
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
            case 11: {
                BaseTrackTransceiver track1 = (BaseTrackTransceiver) first;
                BaseTrackTransceiver track2 = (BaseTrackTransceiver) second;
                return ((Comparable) track1.sortKey).compareTo(track2.sortKey);
            }
            case 8: {
                Timestamped timestamped1 = (Timestamped) first;
                Timestamped timestamped2 = (Timestamped) second;
                return ((Comparable) TimestampKeys.toComparable(timestamped1.timestamp)).compareTo(TimestampKeys.toComparable(timestamped2.timestamp));
            }
            case 7:
                // The arguments are reversed, so the newest time sorts first.
                return Long.valueOf(((TimedItem) second).getTime()).compareTo(((TimedItem) first).getTime());
            case 12: {
                Counted counted1 = (Counted) first;
                Counted counted2 = (Counted) second;
                return Long.valueOf(counted1.count).compareTo(counted2.count);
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
            case 23: {
                Argument arg1 = (Argument) first;
                Argument arg2 = (Argument) second;
                return CompareUtils.compareValues(((BodySlot) arg1.first).position, ((BodySlot) arg2.first).position);
            }
            case 20: {
                Sortable sortable1 = (Sortable) first;
                Sortable sortable2 = (Sortable) second;
                return CompareUtils.compareValues(sortable1.sortKey, sortable2.sortKey);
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
