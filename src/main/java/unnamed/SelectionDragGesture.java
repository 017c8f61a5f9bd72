/*
 * Turns pointer drag events into a text selection. readInto starts a drag and fixes an anchor
 * offset, read extends the selection on each move, skipTo moves the selection without the press
 * setup, and clear ends the gesture. Each event handler returns false and changes nothing when
 * selection is disabled, no layout snapshot exists or the text is empty. updateSelection is the
 * shared step: it maps a position to an offset, computes the range from the anchor and writes it
 * to the editor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;


public final class SelectionDragGesture implements SampleSink {
    /**
     * -1 means there is no anchor yet; updateSelection sets it from the first valid range.
     */
    public int anchorOffset = -1;
    public boolean active = true;
    public final SelectionHandle selectionHandle;
    public final CallHolder state;
    // packed unspecified offset
    public long lastPosition = 9205357640488583168L;

    public SelectionDragGesture(CallHolder callHolder, SelectionHandle selectionHandle) {
        this.state = callHolder;
        this.selectionHandle = selectionHandle;
    }

    @Override // unnamed.SampleSink
    public final boolean hasSample(long j) {
        return true;
    }

    @Override // unnamed.SampleSink
    public final void clear() {
        ((MutableState) this.state.selectionState).setValue(DragSource.None);
        // endDrag runs only while active is still set; a count below 2 in readInto, a
        // selection-changing read or any skipTo clears it.
        if (this.active) {
            this.state.endDrag();
        }
    }

    public final long updateSelection(long j, SampleBuffer sampleBuffer, SelectionSnapshot selectionSnapshot, boolean z) {
        int length = selectionSnapshot.layout.input.text.length();
        int i = this.anchorOffset;
        // An anchor outside 0..length, either unset or stale after the text shrank, is recomputed
        // from the last recorded position.
        if (i < 0 || i > length) {
            i = this.state.manager.offsetAt(this.lastPosition, false);
        }
        int iOffsetAt = this.state.manager.offsetAt(j, false);
        CallHolder callHolder = this.state;
        long jComputeRange = callHolder.computeRange(callHolder.editor.snapshot(), i, iOffsetAt, false, sampleBuffer, false, z, null);
        if (this.anchorOffset == -1 && !SelectionUtils.isInvalid(jComputeRange)) {
            this.anchorOffset = (int) (jComputeRange >> 32);
        }
        if (SelectionUtils.isReversed(jComputeRange)) {
            // A reversed range has its two halves swapped, so an anchor at 10 dragged back to 4
            // reaches the editor as start 4 and end 10.
            jComputeRange = Objects3.packRange((int) (4294967295L & jComputeRange), (int) (jComputeRange >> 32));
        }
        this.state.editor.setSelection(jComputeRange);
        this.state.setMode(SelectionMode.Selection);
        return jComputeRange;
    }

    @Override // unnamed.SampleSink
    public final boolean readInto(long j, SampleBuffer sampleBuffer, int i) {
        SelectionSnapshot selectionSnapshotCurrentSnapshot = this.state.manager.currentSnapshot();
        if (!this.state.enabled || selectionSnapshotCurrentSnapshot == null || this.state.editor.snapshot().text.length() == 0) {
            return false;
        }
        this.active = i >= 2;
        ((MutableState) this.state.selectionState).setValue(DragSource.Mouse);
        this.selectionHandle.reset();
        this.state.hoverIndex = -1;
        // Clearing the anchor and storing j first makes updateSelection anchor at the press
        // position itself; the returned range's start then becomes the anchor.
        this.anchorOffset = -1;
        this.lastPosition = j;
        this.anchorOffset = (int) (updateSelection(j, sampleBuffer, selectionSnapshotCurrentSnapshot, true) >> 32);
        return true;
    }

    @Override // unnamed.SampleSink
    public final boolean read(long j, SampleBuffer sampleBuffer) {
        TextManager manager = this.state.manager;
        EditorState editorState = this.state.editor;
        SelectionSnapshot selectionSnapshotCurrentSnapshot = manager.currentSnapshot();
        if (!this.state.enabled || selectionSnapshotCurrentSnapshot == null || editorState.snapshot().text.length() == 0) {
            return false;
        }
        // The previous selection is read before updateSelection overwrites it, so any change made
        // by this move marks the gesture inactive.
        if (!SelectionUtils.rangesEqual(editorState.snapshot().selection, updateSelection(j, sampleBuffer, selectionSnapshotCurrentSnapshot, false))) {
            this.active = false;
        }
        return true;
    }

    @Override // unnamed.SampleSink
    public final boolean skipTo(long j) {
        SelectionSnapshot selectionSnapshotCurrentSnapshot = this.state.manager.currentSnapshot();
        if (!this.state.enabled || selectionSnapshotCurrentSnapshot == null || this.state.editor.snapshot().text.length() == 0) {
            return false;
        }
        this.active = false;
        this.selectionHandle.reset();
        updateSelection(j, EmptySlot.EMPTY, selectionSnapshotCurrentSnapshot, false);
        return true;
    }
}
