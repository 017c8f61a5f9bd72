package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import android.view.View;

/**
 * SortOrders' set-aside kinds: 0, 7, 8, 9, 11, 12 and its last kind (the former default branch).
 * This file stays out of the build.
 *
 * Nothing creates these kinds: SortOrders is built with kinds 1, 2, 3 (its own constants, read by
 * LineBoxBuilder), 4, 5, 15, 16, 20, 23 and 26 by the app; kind 8 only by MappedCollectorFn's tag 11,
 * and nothing creates a MappedCollectorFn; FOCUS_ORDER (kind 0) is never read. Each needs more than
 * small mends:
 *  0  FocusModifier, Node, FocusChecks, FocusNodes: missing (compose's focus-order comparator)
 *  7  TimedItem: missing
 *  8  Timestamped, TimestampKeys: missing
 *  9  ViewTags.zHolderMap: missing
 *  11 BaseTrackTransceiver.sortKey: the transceiver has no such field, which one orders them is not shown
 *  12 Counted: missing
 *  last kind: Group, Registry.order, Item.factory: missing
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
