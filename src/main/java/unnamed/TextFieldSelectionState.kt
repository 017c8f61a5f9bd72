/*
 * Holds the selection and handle state of a text field and edits it through the layout of a
 * TextFieldState. Selections are packed as longs with the start in the high half and the end in
 * the low half. offsetMapping converts between the value's original offsets and the layout's
 * transformed offsets in both directions. Changes go out through onValueChange and into observable
 * snapshot state that drives the toolbar and the start, end and cursor handles. Clipboard and undo
 * work runs as coroutines in scope. The collaborators state, scope, clipboard and undoManager must
 * be assigned before use; without them, methods return null, zero or unspecified values, or do
 * nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import android.content.ClipDescription
import kotlinx.coroutines.CoroutineScope as TaskScope

class TextFieldSelectionState(
    @JvmField val scopeProvider: BoundedTextBuffer,
) {
    @JvmField var active: Boolean = false
    @JvmField var state: TextFieldState? = null
    @JvmField var callback: Callback0? = null
    @JvmField var clipboard: ClipboardHandle? = null
    @JvmField var scope: TaskScope? = null
    @JvmField var undoManager: Function1<Any?, Any?>? = null
    @JvmField var hapticFeedback: HapticFeedbackHandler? = null
    @JvmField var focusRequester: FocusTarget? = null
    /**
     * Only ever written in this class, never read; the separate field selection is what
     * selectedTextInfo uses.
     */
    @JvmField var lastSelection: TextRange? = null
    /**
     * The layout from the last accepted updateSelection step; the next step asks the new layout
     * whether it differs from this one.
     */
    @JvmField var previousLayout: SelectionLayout? = null
    /**
     * The latest selection pushed through onValueChange, in original offsets; selectedTextInfo
     * reads it instead of currentValue.
     */
    @JvmField var selection: TextRange? = null
    @JvmField var offsetMapping: OffsetMapping = OffsetMappings.IDENTITY
    @JvmField var onValueChange: Callback1 = IndexedCallback(14)
    /**
     * Backs currentValue(); nothing in this class writes to it.
     */
    @JvmField val selectionState = androidx.compose.runtime.e.e(TextFieldValue(null, 0L, 7))
    @JvmField val isHandleShown = androidx.compose.runtime.e.e(true)
    @JvmField val isSelectionHandleShown = androidx.compose.runtime.e.e(true)
    @JvmField var dragStartTime: Long = 0L
    @JvmField var lastTapTime: Long = 0L
    @JvmField val draggingHandle = androidx.compose.runtime.e.e(null)
    @JvmField val inputState = androidx.compose.runtime.e.e(null)
    /**
     * The transformed offset under the pointer at the last accepted updateSelection step; -1 means
     * none has been recorded yet.
     */
    @JvmField var lastIndex: Int = -1
    /**
     * The value current when enterSelectionMode last ran.
     */
    @JvmField var previousSelection: TextFieldValue = TextFieldValue(null, 0L, 7)
    /**
     * Set by refreshClipboardState to tell whether the clipboard holds text.
     */
    @JvmField val hasTextClip = androidx.compose.runtime.e.e(false)
    @JvmField val toolbarRequester = ToolbarRequester()
    @JvmField val cursorCallbacks = CursorCallbacks(this)
    @JvmField val selectionCallbacks = SelectionCallbacks(this)

    /**
     * Reads the offset last stored by updateInputSession.
     */
    val inputSession: SelectorOffset?
        get() = (inputState as SnapshotState).value as SelectorOffset?

    val isInTouchMode: Boolean
        get() = (isHandleShown as SnapshotState).value as Boolean

    /**
     * showToolbar returns early while this is false.
     */
    val isHandle: Boolean
        get() = (isSelectionHandleShown as SnapshotState).value as Boolean

    /**
     * Returns the launched job, or null when no scope is set. Because the start mode is
     * UNDISPATCHED, the copy task runs on the calling thread until its first suspension.
     */
    fun copy(cancelSelection: Boolean): LaunchedJob? {
        val scope = this.scope
        if (scope != null) {
            val task = CopyTask(this, cancelSelection, null)
            return CoroutineLaunch.launch(scope, null, CoroutineStart.UNDISPATCHED, task, 1)
        }
        return null
    }

    /**
     * Same launch as copy, but with ClipboardTask mode 1, and the job is not returned.
     */
    fun cut() {
        val scope = this.scope
        if (scope != null) {
            val task = ClipboardTask(this, null, 1)
            CoroutineLaunch.launch(scope, null, CoroutineStart.UNDISPATCHED, task, 1)
        }
    }

    fun exitSelection(position: SelectorOffset?) {
        // Collapses only a non-empty selection. The collapse point is the offset under position
        // mapped back to original offsets, or the selection's max end when there is no position or
        // layout; for example, (2, 7) with a null position collapses to (7, 7).
        if (!TextRange.isCollapsed(currentValue().selection)) {
            val state = this.state
            val layoutResult = if (state != null) state.layoutResult() else null
            val offset = if (position != null && layoutResult != null) {
                this.offsetMapping.transformedToOriginal(layoutResult.offsetForPosition(position.packedValue, true))
            } else {
                TextRange.max(currentValue().selection)
            }
            val newValue = TextFieldValue.copy(currentValue(), null, RangeUtils.packRange(offset, offset), 5)
            onValueChange.invoke(newValue)
            val newSelection = newValue.selection
            selection = TextRange(newSelection)
        }
        // Switches to the cursor handle only when a position was given and the text is non-empty;
        // otherwise no handle is shown. The toolbar is then hidden.
        updateHandleState(if (position != null && currentValue().annotatedText.text.length > 0) HandleState.Cursor else HandleState.None)
        setToolbarVisible(false)
    }

    fun enterSelectionMode(showToolbar: Boolean) {
        val state = this.state
        // Focus is requested only when the field does not already have it and a focus target is
        // set.
        if (state != null && !state.hasFocus()) {
            val focusRequester = this.focusRequester
            if (focusRequester != null) {
                FocusTarget.requestFocus(focusRequester)
            }
        }
        // Records the current value before the toolbar and handle changes below.
        previousSelection = currentValue()
        setToolbarVisible(showToolbar)
        updateHandleState(HandleState.Selection)
    }

    fun selectedTextInfo(): TextSelectionInfo? {
        // Returns null if the state, the text or the last selection is missing. Otherwise both
        // ends are mapped to transformed offsets, so the returned range indexes the displayed
        // text.
        val text = displayedText()
        if (text != null) {
            val string = text.text
            if (string != null) {
                val selection = this.selection
                if (selection != null) {
                    val packed = selection.packedValue
                    // Start is kept in the high 32 bits, end in the low 32 bits
                    val range = RangeUtils.packRange(
                        offsetMapping.originalToTransformed((packed shr 32).toInt()),
                        offsetMapping.originalToTransformed((packed and 0xffffffffL).toInt()),
                    )
                    return TextSelectionInfo(string, TextRange(range))
                }
            }
        }
        return null
    }

    fun handlePosition(isStartHandle: Boolean): Long {
        val state = this.state
        if (state != null) {
            val layoutResult = state.layoutResult()
            if (layoutResult != null) {
                val result = layoutResult.value
                val text = displayedText()
                if (text != null) {
                    val layoutText = result.layoutInput.text.text
                    // Computes a position only when the layout was made for the text currently
                    // displayed, so an outdated layout is never measured.
                    if (RangeUtils.areEqual(text.text, layoutText)) {
                        val current = currentValue()
                        // Takes the selection start for the start handle and the end for the end
                        // handle, in original offsets, then maps it to the layout's offsets.
                        val offset = if (isStartHandle) {
                            (current.selection shr 32).toInt()
                        } else {
                            (current.selection and 0xffffffffL).toInt()
                        }
                        return SelectionGeometry.handlePosition(
                            result,
                            this.offsetMapping.originalToTransformed(offset),
                            isStartHandle,
                            TextRange.isReversed(currentValue().selection),
                        )
                    }
                }
            }
        }
        // Packed unspecified offset
        return 9205357640488583168L
    }

    fun displayedText(): AnnotatedText? {
        val state = this.state
        if (state != null) {
            // Returns null when no TextFieldState is attached.
            return state.textDelegate.text as AnnotatedText
        }
        return null
    }

    fun currentValue(): TextFieldValue = (selectionState as SnapshotState).value as TextFieldValue

    fun hideToolbar() {
        // Cancels a pending show job and clears it; with no node or no job, nothing happens.
        val node = toolbarRequester.node
        if (node != null) {
            val job = node.showJob
            if (job != null) {
                job.cancel(null)
                node.showJob = null
            }
        }
    }

    fun recordUndoSnapshot(range: TextRange?) {
        if (range != null) {
            val packed = range.packedValue
            val undoManager = this.undoManager
            if (undoManager != null) {
                val text = displayedText()
                if (text != null) {
                    val string = text.text
                    if (string != null) {
                        val mapping = this.offsetMapping
                        val transformed = RangeUtils.packRange(
                            mapping.originalToTransformed((packed shr 32).toInt()),
                            mapping.originalToTransformed((packed and 0xffffffffL).toInt()),
                        )
                        // Launches the undo recording only for non-empty text, a non-collapsed
                        // transformed range and an available scope.
                        if (string.length > 0 && !TextRange.isCollapsed(transformed)) {
                            val scope = this.scope
                            if (scope != null) {
                                CoroutineLaunch.launch(scope, null, null, FriendSession(undoManager, string, transformed, range, this, mapping, null), 3)
                            }
                        }
                    }
                }
            }
        }
    }

    fun paste() {
        val scope = this.scope
        if (scope != null) {
            // Same launch as cut, but with ClipboardTask mode 2.
            val task = ClipboardTask(this, null, 2)
            CoroutineLaunch.launch(scope, null, CoroutineStart.UNDISPATCHED, task, 1)
        }
    }

    fun updateInputSession(position: SelectorOffset?) {
        (inputState as SnapshotState).value = position
    }

    fun updateDraggingHandle(handle: HandleType?) {
        (draggingHandle as SnapshotState).value = handle
    }

    fun updateHandleState(handleState: HandleState) {
        var state = this.state
        if (state != null) {
            // Skips the snapshot write when the state already holds this handle state.
            if (state.handleState() == handleState) {
                state = null
            }
            if (state != null) {
                (state.handleStateValue as SnapshotState).value = handleState
            }
        }
    }

    fun showToolbar() {
        // The reads below run with snapshot read observation turned off, so a calling composition
        // or observer does not subscribe to isHandle or isInTouchMode.
        val snapshot = SnapshotAccess.current()
        val readObserver = if (snapshot != null) snapshot.readObserver() else null
        val previous = SnapshotAccess.makeCurrentNonObservable(snapshot)
        try {
            if (!isHandle) {
                return
            }
            val state = this.state
            if (state != null && !((state.isInTouchMode as SnapshotState).value as Boolean)) {
                return
            }
        } finally {
            // Restores observation even on the early returns, which then leave before the toolbar
            // is shown.
            SnapshotAccess.restoreNonObservable(snapshot, previous, readObserver)
        }
        // Reached only when isHandle is true and there is no state or the state is in touch mode.
        toolbarRequester.show()
    }

    suspend fun refreshClipboardState() {
        val clipboard = this.clipboard
        if (clipboard != null) {
            val description: ClipDescription? = ClipboardAccess.platformManager(clipboard).primaryClipDescription
            val hasText = if (description == null) false else description.hasMimeType("text/*")
            (hasTextClip as SnapshotState).value = hasText
        }
    }

    fun setToolbarVisible(visible: Boolean) {
        val state = this.state
        if (state != null) {
            (state.showFloatingToolbar as SnapshotState).value = visible
        }
        if (visible) {
            showToolbar()
            return
        }
        hideToolbar()
    }

    /**
     * Returns the new packed selection when it changed. It returns the old selection when the
     * layout needs no recompute or the range is the same, and TextRange.ZERO when there is no
     * state or layout.
     */
    fun updateSelection(
        value: TextFieldValue,
        position: Long,
        isStartOfSelection: Boolean,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment,
        isTouchSelection: Boolean,
        hapticKind: HapticFeedbackKind?,
    ): Long {
        val state = this.state
        if (state != null) {
            val layoutResult = state.layoutResult()
            if (layoutResult != null) {
                val mapping = this.offsetMapping
                val oldSelection = value.selection
                val text = value.annotatedText
                // The old selection is moved to transformed offsets because the layout and
                // offsetForPosition work in those.
                val transformed = RangeUtils.packRange(
                    mapping.originalToTransformed((oldSelection shr 32).toInt()),
                    this.offsetMapping.originalToTransformed((oldSelection and 0xffffffffL).toInt()),
                )
                val offset = layoutResult.offsetForPosition(position, false)
                // At the start of a selection, both ends take the pointer offset. While a drag is
                // in progress, only the dragged end moves: with old (2, 8) and offset 5, the start
                // handle gives (5, 8) and the end handle gives (2, 5).
                val start = if (!isStartHandle && !isStartOfSelection) (transformed shr 32).toInt() else offset
                val end = if (isStartHandle && !isStartOfSelection) (transformed and 0xffffffffL).toInt() else offset
                val previousLayout = this.previousLayout
                var previousHandleOffset = -1
                // A previous handle offset is passed only mid-drag, and only when a prior layout
                // and a recorded lastIndex both exist.
                if (!isStartOfSelection && previousLayout != null) {
                    val lastIndex = this.lastIndex
                    if (lastIndex != -1) {
                        previousHandleOffset = lastIndex
                    }
                }
                val layout = SelectionLayouts.build(layoutResult.value, start, end, previousHandleOffset, transformed, isStartOfSelection, isStartHandle)
                if (layout.shouldRecompute(previousLayout)) {
                    this.previousLayout = layout
                    this.lastIndex = offset
                    val adjusted = adjustment.adjust(layout)
                    // The adjusted ends are mapped back so that onValueChange receives original
                    // offsets.
                    val newSelection = RangeUtils.packRange(
                        this.offsetMapping.transformedToOriginal(adjusted.start.offset),
                        this.offsetMapping.transformedToOriginal(adjusted.end.offset),
                    )
                    if (!TextRange.sameRange(newSelection, oldSelection)) {
                        // Same bounds with only the direction swapped
                        val onlyReversed = TextRange.isReversed(newSelection) != TextRange.isReversed(oldSelection) &&
                            TextRange.sameRange(RangeUtils.packRange((0xffffffffL and newSelection).toInt(), (newSelection shr 32).toInt()), oldSelection)
                        val bothCollapsed = TextRange.isCollapsed(newSelection) && TextRange.isCollapsed(oldSelection)
                        // Haptics fire only for touch input on non-empty text with a given kind.
                        // They are skipped when only the direction flipped, or when a cursor moved
                        // from one collapsed spot to another, such as (3, 3) to (4, 4).
                        if (isTouchSelection && text.text.length > 0 && !onlyReversed && !bothCollapsed && hapticKind != null) {
                            val hapticFeedback = this.hapticFeedback
                            if (hapticFeedback != null) {
                                (hapticFeedback as HapticFeedbackPerformer).perform(hapticKind.value)
                            }
                        }
                        val newValue = newSelectionState(text, newSelection)
                        this.onValueChange.invoke(newValue)
                        selection = TextRange(newSelection)
                        // The toolbar is only managed here for non-touch input, where it is shown
                        // whenever the new selection is not collapsed.
                        if (!isTouchSelection) {
                            setToolbarVisible(!TextRange.isCollapsed(newSelection))
                        }
                        val touchState = this.state
                        if (touchState != null) {
                            (touchState.isInTouchMode as SnapshotState).value = isTouchSelection
                        }
                        val startHandleState = this.state
                        if (startHandleState != null) {
                            // The start and end handles are shown only for a non-collapsed
                            // selection, while the cursor handle below is shown only when the
                            // selection is collapsed.
                            val visible = !TextRange.isCollapsed(newSelection) && HandleVisibility.isHandleVisible(this, true)
                            (startHandleState.showSelectionHandleStart as SnapshotState).value = visible
                        }
                        val endHandleState = this.state
                        if (endHandleState != null) {
                            val visible = !TextRange.isCollapsed(newSelection) && HandleVisibility.isHandleVisible(this, false)
                            (endHandleState.showSelectionHandleEnd as SnapshotState).value = visible
                        }
                        val cursorState = this.state
                        if (cursorState != null) {
                            val visible = TextRange.isCollapsed(newSelection) && HandleVisibility.isHandleVisible(this, true)
                            (cursorState.showCursorHandle as SnapshotState).value = visible
                        }
                        return newSelection
                    }
                }
                return oldSelection
            }
        }
        return TextRange.ZERO
    }

    companion object {
        @JvmStatic
        fun newSelectionState(text: AnnotatedText?, selection: Long): TextFieldValue = TextFieldValue(text, selection, null)
    }
}
