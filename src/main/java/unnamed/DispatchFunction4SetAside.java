package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

/*
 * DispatchFunction4's set-aside kinds, set aside; their lines stand here
 * unchanged, and this file stays out of the build. The only file that creates DispatchFunction4 is
 * DelegatingSubscriber, through the (Mutex, MutexOwner) constructor (kind 3), and nothing creates
 * DelegatingSubscriber. No kind is live, and each needs more than small mends:
 *  0  WidthLimitHolder, PackedConstraints, ConstraintsHelpers, PlacementBlock: missing
 *  1  CoroutineRef, ContentScope: missing
 *  2  .offset: no such member; 4 ResourceHandle.release(): no such member
 *  3  (and the (Mutex, MutexOwner) constructor) MutexOwner: missing; Mutex.ownerUpdater: kotlinx's
 *     MutexImpl keeps its owner updater private
 *  the former default body: StateOwner, TextEditor, TextSnapshot, RangeDefaults: missing
 * DispatchFunction4 now throws IllegalStateException for these kinds.
 */
final class DispatchFunction4SetAside {
    int kind;
    Object target;

    /**
     * The owner argument is never stored; this always builds the mutex-release branch (kind 3).
     */
    public DispatchFunction4(Mutex mutex, MutexOwner owner) {
        this.kind = 3;
        this.target = mutex;
    }

    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            case 0: {
                WidthLimitHolder state = (WidthLimitHolder) target;
                MeasureScope layout = (MeasureScope) first;
                Measurable timeline = (Measurable) second;
                PackedConstraints constraints = (PackedConstraints) third;
                // The limit is read from state on every call, so a change to maxWidthState takes
                // effect on the next measure.
                float maxWidth = ((Dimension) ((MutableState) state.maxWidthState).getValue()).value;
                int maxPx = CanvasHelpers.dpToPxInt(layout, maxWidth);
                // A zero width means the height is not limited
                boolean unbounded = Dimension.isSame(maxWidth, 0.0F);
                // Width is capped at maxPx; height is capped at maxPx too unless the limit is
                // zero, in which case height is unbounded.
                long constraintsForPass = ConstraintsHelpers.constrain(constraints.value, ConstraintsHelpers.of(0, Integer.MAX_VALUE, maxPx, unbounded ? Integer.MAX_VALUE : maxPx));
                Placeable oq = MeasureCalls.measure(timeline, constraintsForPass);
                int width = oq.getWidth();
                int height = oq.getHeight();
                PlacementBlock block = new PlacementBlock(oq, 4);
                return layout.layout(width, height, EmptyMap.INSTANCE, block);
            }
            case 1: {
                CoroutineRef ref = (CoroutineRef) target;
                ContentScope scope = (ContentScope) first;
                return new ComposeContentLambda2(third, ref, 0, scope);
            }
            case 2: {
                Function1 action = (Function1) target;
                CallItem item = (CallItem) first;
                CallItem item2 = (CallItem) second;
                Offset offset = (Offset) third;
                // Only the offset of the second item is forwarded; the first item and the incoming
                // offset are ignored.
                long start = item2.offset;
                action.invoke(SelectorOffset.box(start));
                return unit;
            }
            case 3: {
                Mutex mutex = (Mutex) target;
                Throwable error = (Throwable) first;
                Unit unitValue = (Unit) second;
                CoroutineContext job = (CoroutineContext) third;
                // The owner is cleared before unlocking so the mutex never shows an owner after it
                // is released.
                Mutex.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 4: {
                ResourceHandle holder = (ResourceHandle) target;
                Throwable error = (Throwable) first;
                Unit unitValue = (Unit) second;
                CoroutineContext job = (CoroutineContext) third;
                holder.release();
                return unit;
            }
            default: {
                StateOwner owner = (StateOwner) target;
                // Arguments are start, end and whether to work on the untransformed text.
                int start = (Integer) first;
                int end = (Integer) second;
                boolean reversed = (Boolean) third;
                TextEditor editor = owner.editor;
                TextSnapshot state;
                if (reversed) {
                    state = editor.untransformed.current();
                } else {
                    state = editor.visibleValue();
                }
                long selection = state.selection;
                // The range is applied only when the owner is enabled and both ends lie within the
                // text; otherwise the result is false.
                if (owner.enabled && Math.min(start, end) >= 0 && Math.max(start, end) <= state.text.length()) {
                    int marker = RangeDefaults.ZERO;
                    handled = true;
                    // The selection packs start in the high 32 bits and end in the low 32; nothing
                    // is written when both already match, but the result is still true.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xFFFFFFFFL)) {
                        long packed = Objects3.packInts(start, end);
                        // A non-empty range on the visible text shows selection handles; a
                        // collapsed range or untransformed text hides them.
                        if (!reversed && start != end) {
                            owner.handleState.update(SelectionMode.Selection);
                        } else {
                            owner.handleState.update(SelectionMode.None);
                        }
                        TextEditor editor2 = owner.editor;
                        if (reversed) {
                            editor2.selectUntransformed(packed);
                        } else {
                            editor2.select(packed);
                        }
                    }
                }
                return handled;
            }
        }
        return null;
    }
}
