package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * One two-argument function whose behavior is chosen by kind; each case casts its arguments to the
 * types that case expects, so a wrong pairing fails with ClassCastException.
 */
public final class ReductionOperator implements SuspendFunction2 {
    public final int kind;

    public ReductionOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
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
            case 3: {
                Boolean b = (Boolean) first;
                Boolean b2 = (Boolean) second;

                // Throws NullPointerException if the second flag is null, even though only the
                // first is returned.
                b2.getClass();

                return b;
            }
            case 4: {
                // Merging is only allowed when both sides are null; any non-null value goes to
                // MergeErrors.fail.
                if (first != null || second != null) {
                    MergeErrors.fail();
                }

                return null;
            }
            case 5: {
                // First non-null wins, so the second value is used only when the first is missing.
                return first == null ? second : first;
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
            case 11: {
                ContextElement element = (ContextElement) second;

                // Counts thread-local elements: a non-Integer accumulator counts as 1, a zero
                // count is replaced by the element itself, otherwise the count is incremented;
                // other elements leave the accumulator unchanged.
                if (element instanceof ThreadLocalElement) {
                    boolean odd = false;

                    if (first instanceof Integer i2) {
                        integer = i2;
                        odd = true;
                    }

                    int count = 1;
                    if (odd) {
                        count = integer;
                    }

                    if (count == 0) {
                        first = element;
                    } else {
                        first = count + 1;
                    }
                }

                return first;
            }
            case 12: {
                ThreadLocalElement found = (ThreadLocalElement) first;
                ContextElement element = (ContextElement) second;

                // Keeps the first thread-local element found; later ones are ignored once found is
                // non-null.
                if (found == null) {
                    found = element instanceof ThreadLocalElement ? (ThreadLocalElement) element : null;
                }

                return found;
            }
            case 13: {
                ThreadContextState state = (ThreadContextState) first;
                ContextElement contextElement = (ContextElement) second;

                if (contextElement instanceof ThreadLocalElement) {
                    ThreadLocalElement element = (ThreadLocalElement) contextElement;
                    CoroutineContext context = state.context;
                    Object value = element.captureValue();
                    int index = state.index;
                    // Captured values and their elements share the same index so they stay paired;
                    // the arrays must have room for every thread-local element, or the store
                    // throws.
                    state.values[index] = value;
                    state.elements[index] = element;
                    state.index = index + 1;
                }

                return state;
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
