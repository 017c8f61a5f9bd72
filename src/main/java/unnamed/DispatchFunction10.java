/*
 * UnaryFunction whose behavior is fixed by kind at construction: 0 records an IndexedChecker
 * result, 1 appends consecutive indices to a TrackBuilder, and any other kind inserts the target
 * collection into a list. The second constructor always yields kind 2.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class DispatchFunction10 implements UnaryFunction {

    public final int kind;
    public final int index;
    public final Object target;

    public DispatchFunction10(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                CallTracker tracker = (CallTracker) this.target;
                boolean result = ((IndexedChecker) obj).check(this.index);
                // Stored boxed in the tracker and also returned.
                tracker.value = result;
                return result;
            }
            case 1: {
                StateHolder holder = (StateHolder) this.target;
                TrackBuilder builder = (TrackBuilder) obj;
                HolderState state = holder.state;
                ThreadState current = SnapshotSupport.current();
                UnaryFunction readObserver = current != null ? current.readObserver() : null;
                SnapshotSupport.restore(current, SnapshotSupport.enter(current), readObserver);
                // Throws NullPointerException if the holder's state is null, after the snapshot
                // calls have already run.
                Objects.requireNonNull(state);
                // -1 stands for an unset count; two entries are added then
                int count = builder.count == -1 ? 2 : builder.count;
                // With index 4 and count 3, appends 4, 5 and 6.
                for (int i = 0; i < count; i++) {
                    builder.append(this.index + i);
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Inserts at index, so obj must be a List whose size is at least index, or addAll
                // throws.
                return Boolean.valueOf(((List) obj).addAll(this.index, (Collection) this.target));
        }
    }

    public DispatchFunction10(int index, Collection collection) {
        this.kind = 2;
        this.index = index;
        this.target = collection;
    }
}
