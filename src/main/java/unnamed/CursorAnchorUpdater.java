/*
 * Builds a CursorAnchorInfo from the current editor state and layout and sends it to the input
 * method manager for the host view. update first builds a screen matrix from transformFn and
 * mapper and sets the selection. It then adds the insertion marker, the bounds of each composing
 * character and, on newer API levels, editor and handwriting bounds, each behind its own enabled
 * flag. state, indexNavigator, layout, clipBounds and editorBounds must all be assigned before
 * update runs, or it throws NullPointerException. The builder, matrix and float buffer are reused
 * across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function1;

public final class CursorAnchorUpdater {
    public final Object lock = new Object();
    public final SuspendingMapper mapper;
    public final AccessibilityDelegate delegate;
    public IndexNavigator indexNavigator;
    public LayoutResult layout;
    /**
     * Cleared at the end of each update that reaches the input method manager.
     */
    public boolean pending;
    public boolean composingEnabled;
    public boolean handwritingEnabled;
    public boolean styleBoundsEnabled;
    public boolean insertionEnabled;
    public boolean dirty;
    public EditorState state;
    public Rect3 clipBounds;
    public Rect3 editorBounds;
    /**
     * On each update it fills the matrix buffer before mapper adjusts it.
     */
    public Function1 transformFn;
    /**
     * Reused across updates and reset at the start of each build, so no earlier bounds carry over.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixBuffer;
    public final Matrix matrix;

    public CursorAnchorUpdater(SuspendingMapper mapper, AccessibilityDelegate delegate) {
        this.mapper = mapper;
        this.delegate = delegate;
        this.transformFn = MatrixCallbacks.DEFAULT;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixBuffer = FloatArrays.create();
        this.matrix = new Matrix();
    }

    public final void update() {
        AccessibilityDelegate delegate = this.delegate;
        StatefulValue state = (StatefulValue) delegate.inputMethodState;
        // While the input method is not active for the host view, nothing is built or sent and
        // pending keeps its value.
        if (!((InputMethodManager) state.getValue()).isActive((View) delegate.hostView)) {
            return;
        }
        float[] array = this.matrixBuffer;
        Function1 transform = this.transformFn;
        float[] floatArray = array;
        transform.invoke(new FloatArrays(floatArray));
        // transformFn writes into the shared buffer, mapper applies its mapping to it, and the
        // result is transposed into matrix for the builder.
        this.mapper.mapMatrix(floatArray);
        Matrix matrix = this.matrix;
        ViewSupport.transposeMatrixValues(matrix, floatArray);
        EditorState newState = this.state;
        // These null checks run before the builder is reset, so a missing input fails before any
        // building starts.
        newState.getClass();
        long selection;
        selection = newState.selection;
        IndexNavigator navigator = this.indexNavigator;
        navigator.getClass();
        LayoutResult layout = this.layout;
        layout.getClass();
        Rect3 rect = this.clipBounds;
        rect.getClass();
        Rect3 editorBounds = this.editorBounds;
        editorBounds.getClass();
        boolean insertionEnabled = this.insertionEnabled;
        boolean composingEnabled = this.composingEnabled;
        boolean handwritingEnabled = this.handwritingEnabled;
        boolean styleBoundsEnabled = this.styleBoundsEnabled;
        CursorAnchorInfo.Builder mBuilder = this.infoBuilder;
        mBuilder.reset();
        mBuilder.setMatrix(matrix);
        Duration3 composition = newState.composition;
        // Both ends are unpacked from the single long selection value.
        int start = Duration3.startOf(selection);
        int adjustedEnd = Duration3.endOf(selection);
        mBuilder.setSelectionRange(start, adjustedEnd);
        LayoutDirection2 rtl = LayoutDirection2.Rtl;
        if (insertionEnabled && start >= 0) {
            int charIndex = navigator.getNextIndex(start);
            Rect3 rect2 = layout.boundsAt(charIndex);
            // The left edge is clamped between 0 and the layout width, which comes from the upper
            // 32 bits of layout.size.
            float rectLeft = RangeUtil.clamp(rect2.left, 0.0f, (int) (layout.size >> 32));
            boolean topVisible = ComposeLifecycleUtils.containsPoint(rect, rectLeft, rect2.top);
            boolean bottomVisible = ComposeLifecycleUtils.containsPoint(rect, rectLeft, rect2.bottom);
            boolean isRtl = layout.directionAt(charIndex) == rtl;
            int flags;
            // Bit 1 is set when the top or the bottom point lies inside clipBounds, bit 2 when at
            // least one of them lies outside, and bit 4 for right-to-left text. A marker with its
            // top inside and its bottom outside gets 1 | 2 = 3.
            if (!topVisible && !bottomVisible) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            mBuilder.setInsertionMarkerLocation(rectLeft, rect2.top, rect2.bottom, rect2.bottom, flags);
        }
        if (composingEnabled) {
            int composingStart = -1;
            int composingEnd = -1;
            if (composition != null) {
                // Without a composition both ends stay -1 and the composing block is skipped. An
                // empty range, where start equals end, is skipped too.
                composingStart = Duration3.startOf(composition.packed);
            }
            if (composition != null) {
                composingEnd = Duration3.endOf(composition.packed);
            }
            if (composingStart >= 0 && composingStart < composingEnd) {
                mBuilder.setComposingText(composingStart, newState.text.value.subSequence(composingStart, composingEnd));
                int startIndex = navigator.getNextIndex(composingStart);
                int endIndex = navigator.getNextIndex(composingEnd);
                // Holds four floats per character in transformed index space: left, top, right,
                // bottom. A composing range mapped to 2..5 needs 12 floats.
                float[] positions = new float[(endIndex - startIndex) * 4];
                layout.glyphs.fillPositions(Objects3.packRange(startIndex, endIndex), positions);
                for (int index = composingStart; index < composingEnd; index++) {
                    int transformedIndex = navigator.getNextIndex(index);
                    // Each original index is mapped again and offset from the transformed start.
                    // With a start of 2, index 3 reads positions 4 to 7.
                    int offset = (transformedIndex - startIndex) * 4;
                    float left2 = positions[offset];
                    float top2 = positions[offset + 1];
                    float right2 = positions[offset + 2];
                    float bottom2 = positions[offset + 3];
                    // Bit 1 is set when the box overlaps clipBounds under strict comparisons, so a
                    // box that only touches an edge does not count. Bit 2 is set when either
                    // corner is outside, and bit 4 for right-to-left text.
                    int charFlags = (rect.left < right2) & (left2 < rect.right) & (rect.top < bottom2) & (top2 < rect.bottom) ? 1 : 0;
                    if (!ComposeLifecycleUtils.containsPoint(rect, left2, top2) || !ComposeLifecycleUtils.containsPoint(rect, right2, bottom2)) {
                        charFlags |= 2;
                    }
                    if (layout.directionAt(transformedIndex) == rtl) {
                        charFlags |= 4;
                    }
                    mBuilder.addCharacterBounds(index, left2, top2, right2, bottom2, charFlags);
                }
            }
        }
        // Editor bounds are added only on API 33 and above, and handwriting info only on API 34
        // and above, each also behind its own flag.
        if (Build.VERSION.SDK_INT >= 33 && handwritingEnabled) {
            DeviceUtils.applyEditorBoundsInfo(mBuilder, editorBounds);
        }
        if (Build.VERSION.SDK_INT >= 34 && styleBoundsEnabled) {
            Api34Helper.applyHandwritingInfo(mBuilder, layout, rect);
        }
        CursorAnchorInfo cursorAnchorInfo = mBuilder.build();
        InputMethodManager manager = (InputMethodManager) state.getValue();
        manager.updateCursorAnchorInfo((View) delegate.hostView, cursorAnchorInfo);
        this.pending = false;
    }

}
