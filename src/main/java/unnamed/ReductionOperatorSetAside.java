package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/*
 * ReductionOperator's set-aside kinds 0, 1, 2, 4, 6, 7, 8, 9, 10 and its former default branch. This file stays out
 * of the build. Files create only kinds 3 and 4 (FontUtils, whose fields no file reads), 6 (LineBoxBuilder, which
 * nothing calls) and 11, 12, 13 (ThreadContextUtils); nothing creates kinds 0, 1, 2, 7, 8, 9, 10 or one above 13.
 * Each needs more than small mends:
 *  0, 1, 2  NodeLabel, NodeAction, NodeState: missing (compose semantics merge policies)
 *  4        MergeErrors: missing
 *  6        OrderedNode, NodeConfig, PropertyKey, NodeProperties: missing (compose semantics traversal index)
 *  7, 8     SearchAnchor, NodeSearch, NodeOrder, ListPredicate, ListMatcher, SearchMatch, Matches: missing
 *  9, 10    SaveScope, OrientedState, ValueWithRange, Savers, PackedRange, CollectionUtilsKt.createOriented/combine:
 *           missing
 *  default  MultiRoleNodeFactory.PAIR_4 is MultiTaskFunction kind 4, itself set aside (MultiTaskFunctionSetAside)
 * The lines below are ReductionOperator's cases for these kinds as the class had them (self stands for the
 * function); ReductionOperator throws for them.
 */
final class ReductionOperatorSetAside {
    private ReductionOperatorSetAside() {
    }

    static Object invokeSetAside(ReductionOperator self, Object first, Object second) {
        int i = self.kind;
        Integer integer = null;

        switch (i) {
            case 0: {
                NodeLabel left = (NodeLabel) first;
                NodeLabel right = (NodeLabel) second;

                // Keeps the first label and ignores the second; the cast still rejects a second
                // argument of another type.
                return left;
            }
            case 1: {
                NodeAction left = (NodeAction) first;
                NodeAction right = (NodeAction) second;

                return left;
            }
            case 2: {
                NodeState left = (NodeState) first;
                NodeState right = (NodeState) second;

                return left;
            }
            case 4: {
                // Merging is only allowed when both sides are null; any non-null value goes to
                // MergeErrors.fail.
                if (first != null || second != null) {
                    MergeErrors.fail();
                }

                return null;
            }
            case 6: {
                OrderedNode left = (OrderedNode) first;
                OrderedNode right = (OrderedNode) second;
                Object zero = 0.0F;
                // Orders by the sort index; a missing index counts as 0
                NodeConfig config = left.config;
                PropertyKey key = NodeProperties.SORT_INDEX;
                Object leftValue = config.entries.getOrNull(key);
                // Both sides fall back to 0.0, so an unset index sorts with an explicit 0; for
                // example, 2.5 against unset compares as 2.5 against 0 and returns 1.
                float floatValue = ((Number) (leftValue == null ? zero : leftValue)).floatValue();
                Object rightValue = right.config.entries.getOrNull(key);
                return Float.compare(floatValue, ((Number) (rightValue != null ? rightValue : zero)).floatValue());
            }
            case 7: {
                SearchAnchor anchor = (SearchAnchor) first;
                List list = (List) second;

                anchor.getClass();
                list.getClass();

                // Both search cases gather candidates the same way and differ only in the matcher
                // passed to findBest.
                ArrayList candidates = NodeSearch.collect(NodeOrder.DEFAULT, list, true);
                candidates.getClass();

                return NodeSearch.findBest(anchor, candidates, new ListPredicate(9, list));
            }
            case 8: {
                SearchAnchor anchor = (SearchAnchor) first;
                List list = (List) second;

                anchor.getClass();
                list.getClass();

                ArrayList candidates = NodeSearch.collect(NodeOrder.DEFAULT, list, true);
                candidates.getClass();
                SearchMatch match = NodeSearch.findBest(anchor, candidates, new ListMatcher(1, list));

                // A missing match stays null rather than being converted.
                return match != null ? Matches.toResult(match) : null;
            }
            case 9: {
                SaveScope scope = (SaveScope) first;
                OrientedState state = (OrientedState) second;

                var odds = state.current();
                // Orientation is vertical only for Role.Vertical; every other role is treated as
                // the other direction.
                boolean rowDirection = ((Orientation) ((StateHolder) state.orientation).getValue()) == Orientation.Vertical;

                return CollectionUtilsKt.createOriented(odds, rowDirection);
            }
            case 10: {
                SaveScope scope = (SaveScope) first;
                ValueWithRange state = (ValueWithRange) second;

                Object savedValue = Savers.save(state.value, Savers.VALUE_SAVER, scope);
                long range = state.range;
                // The range is wrapped in PackedRange before saving so RANGE_SAVER receives its
                // expected type.
                Object savedRange = Savers.save(new PackedRange(range), Savers.RANGE_SAVER, scope);

                return CollectionUtilsKt.combine(savedValue, savedRange);
            }
            default: {
                MultiTaskFunction function = MultiRoleNodeFactory.PAIR_4;
                Unit unit = (Unit) second;

                // The second argument is only cast to Unit and otherwise unused.
                function.accept(first);

                return Unit.INSTANCE;
            }
        }
    }
}
