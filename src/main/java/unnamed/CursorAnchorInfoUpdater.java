/*
 * Builds a CursorAnchorInfo for the input method and sends it for the host view. Callers fill
 * textSelection, layoutResult, textLayout, visibleBounds, insertionPoint and the four report
 * flags, then call updateCursorAnchorInfo2. That call stops early unless the manager is active for
 * the view and all five layout fields are set. When it goes ahead, it builds the screen matrix,
 * the selection, an optional insertion marker, optional composing-character bounds and optional
 * API 33/34 bounds into one reused builder, sends the result, and clears updateScheduled. The
 * early returns leave updateScheduled as it was.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public final EditorState editorState;
    public final MultiTypeHolder viewHost;
    public final Object lock = new Object();
    public boolean monitoringEnabled;
    public boolean insertionMarkerVisible;
    public boolean composingTextVisible;
    public boolean reportTextBounds;
    public boolean reportEditorBounds;
    public boolean updateScheduled;
    /**
     * Reused on every update; reset() at the start of each update clears what the previous call
     * put in it.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder = new CursorAnchorInfo.Builder();
    /**
     * Scratch values for the 4x4 transform, rebuilt from identity on each update before being
     * copied into transformMatrix.
     */
    public final float[] matrixValues = MatrixMath.createValues();
    public final Matrix transformMatrix = new Matrix();
    public TextSelection textSelection;
    public IndexNavigator layoutResult;
    public StatusHolder2 textLayout;
    public Rect3 visibleBounds;
    public Rect3 insertionPoint;

    public CursorAnchorInfoUpdater(EditorState editorState, MultiTypeHolder multiTypeHolder) {
        this.editorState = editorState;
        this.viewHost = multiTypeHolder;
    }

    /**
     * Each early return below leaves the builder untouched and nothing is sent to the input
     * method.
     */
    public final void updateCursorAnchorInfo2() {
        MultiTypeHolder multiTypeHolder = this.viewHost;
        InputMethodManager inputmethodmanager = multiTypeHolder.getInputMethodManager();
        View view = (View)multiTypeHolder.primary;
        if (!inputmethodmanager.isActive(view))
            return;
        TextSelection textselection = this.textSelection;
        if (textselection == null)
            return;
        IndexNavigator indexmapping = this.layoutResult;
        if (indexmapping == null)
            return;
        StatusHolder2 textlayoutresult = this.textLayout;
        if (textlayoutresult == null)
            return;
        Rect3 bounds1 = this.visibleBounds;
        if (bounds1 == null)
            return;
        Rect3 bounds2 = this.insertionPoint;
        if (bounds2 == null)
            return;
        float matrixValues[] = this.matrixValues;
        // Starts from identity so that, when the layout coordinates are missing or detached, only
        // the translation below applies.
        MatrixMath.setIdentity(matrixValues);
        LayoutCoordinatesLike layoutcoordinates = (LayoutCoordinatesLike) ((MutableState)this.editorState.textField.stateHolder).getValue();
        if (layoutcoordinates != null) {
            if (!layoutcoordinates.isAttached()) {
                layoutcoordinates = null;
            }
            if (layoutcoordinates != null)
                layoutcoordinates.transformToScreen(matrixValues);
        }
        // Shifts the transform by minus the insertionPoint bounds' top-left corner. For example,
        // bounds at (10, 40) translate by (-10, -40).
        MatrixMath.translate(matrixValues, -bounds2.left, -bounds2.top);
        Matrix matrix = this.transformMatrix;
        ViewSupport.transposeMatrixValues(matrix, matrixValues);
        long selection = textselection.selection;
        // The selection is packed into one long and unpacked into start and end offsets.
        int start = Duration3.startOf(selection);
        int end = Duration3.endOf(selection);
        Duration3 composition = textselection.composingRange;
        // With no composing range, both ends become -1, which makes the composing-text block below
        // skip its loop.
        int compositionStart = composition != null ? Duration3.startOf(composition.packedRange) : -1;
        int compositionEnd = composition != null ? Duration3.endOf(composition.packedRange) : -1;
        boolean insertionMarkerVisible = this.insertionMarkerVisible;
        boolean composingTextVisible = this.composingTextVisible;
        boolean reportTextBounds = this.reportTextBounds;
        boolean reportEditorBounds = this.reportEditorBounds;
        CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
        builder.reset();
        builder.setMatrix(matrix);
        builder.setSelectionRange(start, end);
        ksa rtlDirection = ksa.Rtl;
        int i;
        int j;
        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (insertionMarkerVisible && start >= 0) {
            i = indexmapping.getNextIndex(start);
            Rect3 characterbounds = textlayoutresult.boundsAt(i);
            // The marker x is clamped to [0, layout width], where the width is the high 32 bits of
            // size. With a width of 300, an x of -4 becomes 0.
            float x = RangeUtil.coerceIn(characterbounds.left, 0.0F, (int)(textlayoutresult.size >> 32));
            boolean containsHandle0 = BlurEffectKt.contains(bounds1, x, characterbounds.top);
            boolean containsHandle1 = BlurEffectKt.contains(bounds1, x, characterbounds.bottom);
            boolean isRtl = textlayoutresult.directionAt(i) == rtlDirection;
            // Bit 1 is set if the top or the bottom point lies in visibleBounds, and bit 2 is set
            // if either point lies outside it. With the top inside and the bottom outside,
            // markerFlags is 3, and it becomes 7 when the text is RTL.
            int markerFlags = (containsHandle0 || containsHandle1) ? 1 : 0;
            if (!containsHandle0 || !containsHandle1)
                markerFlags |= 2;
            j = isRtl ? markerFlags | 0x4 : markerFlags;
            // The character bottom is passed as both the baseline and the bottom of the marker.
            builder.setInsertionMarkerLocation(x, characterbounds.top, characterbounds.bottom, characterbounds.bottom, j);
        }
        if (composingTextVisible) {
            int l = compositionStart;
            // The loop body runs at most once because it ends in break. It runs only for a
            // non-empty composition that starts at 0 or later.
            while (l >= 0 && l < compositionEnd) {
                builder.setComposingText(compositionStart, textselection.content.text.subSequence(compositionStart, compositionEnd));
                int firstOffset = indexmapping.getNextIndex(compositionStart);
                i = indexmapping.getNextIndex(compositionEnd);
                // Holds four floats (left, top, right, bottom) per layout offset between the
                // mapped ends. For example, a composition 3..5 under an identity mapping gives 8
                // floats.
                float array[] = new float[(i - firstOffset) * 4];
                textlayoutresult.glyphBounds.fillBounds(Objects3.rangeOf(firstOffset, i), array);
                for (j = compositionStart; j < compositionEnd; ++j) {
                    int offset = indexmapping.getNextIndex(j);
                    // Each text index is mapped to its layout offset and then to its four-float
                    // slot. Under identity mapping with firstOffset 3, index 4 reads slots 4 to 7.
                    int slot = (offset - firstOffset) * 4;
                    float left = array[slot];
                    float top = array[slot + 1];
                    float right = array[slot + 2];
                    float bottom = array[slot + 3];
                    int charFlags = 0;
                    // Bit 1 means the character box overlaps visibleBounds, with edges that only
                    // touch not counting.
                    if (bounds1.left < right && left < bounds1.right &&
                        bounds1.top < bottom &&
                        top < bounds1.bottom)
                        charFlags = 1;
                    // Bit 2 means the top-left or bottom-right corner falls outside visibleBounds,
                    // so a box that is partly visible gets 3.
                    if (!BlurEffectKt.contains(bounds1, left, top) || !BlurEffectKt.contains(bounds1, right, bottom))
                        charFlags |= 0x2;
                    if (textlayoutresult.directionAt(offset) == rtlDirection)
                        charFlags |= 0x4;
                    builder.addCharacterBounds(j, left, top, right, bottom, charFlags);
                }
                break;
            }
        }
        // The insertionPoint bounds are added only on API 33 and up, and only when
        // reportEditorBounds is set.
        if (Build.VERSION.SDK_INT >= 33 && reportEditorBounds)
            DeviceUtils.applyHandwritingBoundsInfo(builder, bounds2);
        // On API 34 and up, when reportTextBounds is set, the text layout and visibleBounds are
        // passed on to EditorApi34.
        if (Build.VERSION.SDK_INT >= 34 && reportTextBounds)
            EditorApi34.applyEditorBounds(builder, textlayoutresult, bounds1);
        CursorAnchorInfo info = builder.build();
        inputmethodmanager = multiTypeHolder.getInputMethodManager();
        inputmethodmanager.updateCursorAnchorInfo(view, info);
        // Cleared only after a send, so a pending update stays flagged if an early return
        // happened.
        updateScheduled = false;
    }
}
