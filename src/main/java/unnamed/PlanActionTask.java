/*
 * No-argument task whose taskId picks one action on a Selection2. Ids 0 and 1 read the first or
 * second position, 2 resets the selection, and 3 clears the active handle and may launch a commit
 * coroutine. Id 4 computes a root-space box around the selected text, and any other id builds a
 * SelectionGestureHandler. Each call reads the selection's current state, so the same task can be
 * invoked repeatedly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PlanActionTask implements Function0 {
    /**
     * Fixed at construction. Ids 0 to 4 have their own cases, and every other value falls to the
     * default branch.
     */
    public final int taskId;
    public final Selection2 viewModel;

    public PlanActionTask(Selection2 sel2, int n) {
        this.taskId = n;
        this.viewModel = sel2;
    }

    @Override
    public final Object invoke() {
        int n4 = this.taskId;
        // Fallback packed value returned by cases 0 and 1 when their position state holds null;
        // the other cases ignore it.
        long l = 9205357640488583168L;
        Unit unit = Unit.INSTANCE;
        Selection2 selection2 = this.viewModel;
        switch (n4) {
            default: {
                // The gesture handler gets no first callback, the selection's manager, and a
                // Callback3 of kind 0 on this selection.
                return new SelectionGestureHandler(null, selection2.manager, new Callback3(selection2, 0));
            }
            case 4: {
                Manager manager = selection2.manager;
                ((MutableState) selection2.observedState).getValue();
                // Any missing piece gives null: no current selection, no reader, or a reader that
                // is not attached.
                if (selection2.currentSelection() == null) return null;
                Reader reader = selection2.reader;
                if (reader == null) return null;
                if (!reader.isAttached()) return null;
                // Pairs each span, in sortedSpans order, with its selection bounds. Spans with no
                // entry in selections() are left out.
                ArrayList spans = manager.sortedSpans(selection2.requireContainer());
                ArrayList arrayList2 = new ArrayList<>(spans.size());
                List arrayList = arrayList2;
                int n = spans.size();
                for (int n2 = 0; n2 < n; ++n2) {
                    Span span = (Span) spans.get(n2);
                    Bounds bounds = (Bounds) manager.selections().get(span.id);
                    Argument argument = bounds != null ? new Argument(span, bounds) : null;
                    if (argument != null) {
                        arrayList2.add(argument);
                    }
                }
                n = arrayList2.size();
                // Lists of size 0 or 1 are kept as they are. For three pairs [A, B, C], only [A,
                // C] remain.
                if (n != 0 && n != 1) {
                    // Only the first and last selected spans bound the selection.
                    arrayList = CollectionUtilsKt.listOf(CollectionsKt.first(arrayList), CollectionsKt.last(arrayList));
                }
                // With no pairs there is nothing to measure, so the result is null.
                if (arrayList.isEmpty()) return null;
                boolean empty = arrayList.isEmpty();
                Box invalid = Geometry.INVALID;
                Box selectionBox;
                if (empty) {
                    selectionBox = invalid;
                } else {
                    int size = arrayList.size();
                    // The running edges start at opposite infinities, so the first measured box
                    // sets them. If every pair is skipped, they stay at those values.
                    float bottom = Float.NEGATIVE_INFINITY;
                    float left = Float.POSITIVE_INFINITY;
                    float top = Float.POSITIVE_INFINITY;
                    float right = Float.NEGATIVE_INFINITY;
                    for (int n2 = 0; n2 < size; ++n2) {
                        Argument argument = (Argument) arrayList.get(n2);
                        Span span = (Span) argument.first;
                        Bounds bounds = (Bounds) argument.second;
                        int start = bounds.start.offset;
                        int end = bounds.end.offset;
                        // Collapsed ranges and spans without a reader add nothing to the box.
                        if (start == end) continue;
                        Reader spanReader = span.reader();
                        if (spanReader == null) continue;
                        // The offsets measured are the first and last selected characters. Start 3
                        // and end 7, in either order, give {3, 6}, and a one-character range from
                        // 4 to 5 gives {4}.
                        int min = Math.min(start, end);
                        int maxInclusive = Math.max(start, end) - 1;
                        int[] offsets;
                        if (min == maxInclusive) {
                            offsets = new int[]{min};
                        } else {
                            offsets = new int[]{min, maxInclusive};
                        }
                        int length = offsets.length;
                        float minLeft = Float.POSITIVE_INFINITY;
                        float minTop = Float.POSITIVE_INFINITY;
                        float maxRight = Float.NEGATIVE_INFINITY;
                        float maxBottom = Float.NEGATIVE_INFINITY;
                        for (int n3 = 0; n3 < length; ++n3) {
                            int offset = offsets[n3];
                            // The layout is fetched for each offset. With no layout or empty text
                            // the box stays Box.ZERO; otherwise the offset is clamped into 0 to
                            // length - 1, so offset 9 in a 5-character text measures character 4.
                            TextLayout layout = (TextLayout) span.layoutSource.invoke();
                            Box box = Box.ZERO;
                            if (layout != null) {
                                int lastChar = layout.input.text.string.length();
                                if (lastChar >= 1) {
                                    lastChar--;
                                    box = layout.boundingBox(MathUtils.clamp(offset, 0, lastChar));
                                }
                            }
                            minLeft = Math.min(minLeft, box.left);
                            minTop = Math.min(minTop, box.top);
                            maxRight = Math.max(maxRight, box.right);
                            maxBottom = Math.max(maxBottom, box.bottom);
                        }
                        // Each corner is packed into a long with x in the high 32 bits and y in
                        // the low 32 bits, the same layout used to unpack the positionOf results
                        // below.
                        long leftBits = Float.floatToRawIntBits(minLeft);
                        long topLeft = Float.floatToRawIntBits(minTop) & 0xffffffffL | leftBits << 32;
                        long rightBits = Float.floatToRawIntBits(maxRight);
                        long bottomRight = Float.floatToRawIntBits(maxBottom) & 0xffffffffL | rightBits << 32;
                        // Both corners go through reader.positionOf with the span's reader, and
                        // the unpacked results widen the overall left, top, right and bottom.
                        long startPosition = reader.positionOf(spanReader, topLeft);
                        long endPosition = reader.positionOf(spanReader, bottomRight);
                        left = Math.min(left, Float.intBitsToFloat((int) (startPosition >> 32)));
                        top = Math.min(top, Float.intBitsToFloat((int) (startPosition & 0xffffffffL)));
                        right = Math.max(right, Float.intBitsToFloat((int) (endPosition >> 32)));
                        bottom = Math.max(bottom, Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                    }
                    selectionBox = new Box(left, top, right, bottom);
                }
                // An invalid box means there are no usable bounds, so null is returned.
                if (selectionBox.equals(invalid)) return null;
                // The selection box is clipped to the reader's visible bounds. A negative width or
                // height after clipping gives null.
                Box visible = Geometry.visibleBounds(reader).intersect(selectionBox);
                if (visible.right - visible.left < 0.0f || visible.bottom - visible.top < 0.0f) return null;
                // The clipped box is moved by the offset reader.toRoot returns for 0L.
                Box rootBox = visible.translate(reader.toRoot(0L));
                float bottomEdge = rootBox.bottom;
                SizeSpec handleSize = SelectionHandles.DEFAULT_SIZE;
                // The copy receives the root box's bottom plus 100 as its fourth argument, so a
                // bottom of 420 passes 520.
                return Box.copy(rootBox, 0.0f, 0.0f, bottomEdge + 100.0f, 7);
            }
            case 3: {
                // updateVisibility(true) runs, and the active handle, its position and the pending
                // anchor are cleared, whether or not a commit follows.
                selection2.updateVisibility(true);
                ((MutableState) selection2.activeHandleState).setValue(null);
                ((MutableState) selection2.activePositionState).setValue(null);
                selection2.pendingAnchor = null;
                // The commit path runs only when a commit is pending and a selection exists.
                // commitPending is cleared afterwards in every case.
                if (selection2.commitPending && selection2.hasSelection()) {
                    ContactSnapshot contactSnapshot3 = new ContactSnapshot();
                    ContactSnapshot contactSnapshot4 = new ContactSnapshot();
                    ByteCounter byteCounter2 = new ByteCounter();
                    Manager manager = selection2.manager;
                    ArrayList arrayList = manager.sortedSpans(selection2.requireContainer());
                    // Scans backwards for the last span whose bounds are not collapsed. After
                    // previous(), nextIndex() is that span's index, and -1 means no such span was
                    // found.
                    ListIterator listIterator = arrayList.listIterator(arrayList.size());
                    int lastIndex;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            lastIndex = -1;
                            break;
                        }
                        Span span = (Span) listIterator.previous();
                        Bounds bounds = (Bounds) manager.selections().get(span.id);
                        if (bounds != null && bounds.start.offset != bounds.end.offset) {
                            lastIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    if (lastIndex != -1) {
                        int n3 = arrayList.size();
                        // Only the first span with bounds is examined before the loop breaks. Its
                        // text, packed range and id are recorded only when its index is at or past
                        // lastIndex. With bounds only on span 1, lastIndex is 1 and span 1 is
                        // recorded. With non-collapsed bounds on spans 0 and 2, lastIndex is 2,
                        // span 0 is checked, and nothing is recorded.
                        for (int n2 = 0; n2 < n3; ++n2) {
                            Span span = (Span) arrayList.get(n2);
                            Bounds bounds = (Bounds) manager.selections().get(span.id);
                            if (bounds != null) {
                                StyledText text = span.text();
                                long l2 = Objects3.packRange(bounds.start.offset, bounds.end.offset);
                                boolean bl = n2 >= lastIndex;
                                long l3 = span.id;
                                if (bl) {
                                    contactSnapshot3.value = text;
                                    contactSnapshot4.value = new RangeValue(l2);
                                    byteCounter2.value = l3;
                                }
                                break;
                            }
                        }
                    }
                    Object object = contactSnapshot3.value;
                    // The coroutine starts only with non-empty text, a range and a nonzero span
                    // id, and only if the selection has a coroutine scope.
                    if (object != null && contactSnapshot4.value != null && byteCounter2.value != 0L && ((CharSequence) object).length() > 0) {
                        CoroutineScope scope = selection2.coroutineScope;
                        if (scope != null) {
                            CoroutineLauncher.launch(scope, null, null, new MainSetupCoroutine(selection2, contactSnapshot3, contactSnapshot4, byteCounter2, null, 26), 3);
                        }
                    }
                }
                selection2.commitPending = false;
                return unit;
            }
            case 2: {
                selection2.reset();
                return unit;
            }
            case 1: {
                // Returns the second position state's packed value, or the fallback in l when the
                // state holds null. Case 0 does the same for the first position.
                LongValue2 value = (LongValue2) ((MutableState) selection2.secondPositionState).getValue();
                if (value != null) {
                    l = value.value;
                }
                return new LongValue2(l);
            }
            case 0: {
                LongValue2 value = (LongValue2) ((MutableState) selection2.firstPositionState).getValue();
                if (value != null) {
                    l = value.value;
                }
                return new LongValue2(l);
            }
        }
    }
}
