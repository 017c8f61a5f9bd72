package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Selection and handle state for one text field. Every flag holder starts at false or empty,
 * except isInteractive, which starts true.
 */
public final class SelectionState6 {
    public ConditionalDispatcher scrollPosition;
    public final AccessibilityDelegate scopeHelper;
    public final MutableState isFocused;
    public Reader attachedController;
    public final MutableState isHovered;
    public final MutableState isRefreshing;
    public final MutableState isPinned;
    public Function1 onEvent;
    public AssetFileLoader hostView;
    public final MutableState anchorOffset;
    public final MutableState isInteractive;
    public final SelectionCallback dragStartListener;
    public final SelectionCallback dragEndListener;
    public boolean isFirstFrame;
    public final MutableState selectedItem;
    public final MutableState isSettling;
    public final Teardown callbacks;
    public final PaintState animationSpec;
    public final MutableState elevation;
    public final MutableState isAnimating;
    public final DialogAction layoutNode;
    public final MutableState targetOffset;
    public final ScopeUpdateScope hostConfig;
    public AnnotatedString coroutineContext;
    public final SelectionCallback dragCancelListener;
    public final MutableState expanded;
    public final MutableState dismissState;
    public long lastFrameTimeNanos;

    public SelectionState6(AssetFileLoader hostView, ScopeUpdateScope hostConfig, Teardown callbacks) {
        this.hostView = hostView;
        this.hostConfig = hostConfig;
        this.callbacks = callbacks;
        // layoutNode is seeded with the default text and the initial Duration3. Its buffer takes
        // the selection from that same snapshot, so the value and the buffer agree from the start.
        DialogAction layoutNode = new DialogAction(27, false);
        AnnotatedString initialText = TextConstants.DEFAULT;
        long currentDuration = Duration3.INITIAL;
        TextSnapshot initialValue = new TextSnapshot(initialText, currentDuration, null);
        layoutNode.value = initialValue;
        layoutNode.buffer = new TextBuffer(initialText, initialValue.selection);
        this.layoutNode = layoutNode;
        this.expanded = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.elevation = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Vector2Holder(0.0f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectedItem = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.dismissState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(HandleMode.None, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isRefreshing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isSettling = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isFocused = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isAnimating = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // isFirstFrame is a plain field, so writing it does not go through a flag holder the way
        // its neighbours do.
        this.isFirstFrame = true;
        this.isInteractive = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.scopeHelper = new AccessibilityDelegate(24, callbacks);
        this.isHovered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isPinned = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.onEvent = new SwitchFunction3(18);
        this.dragStartListener = new SelectionCallback(this, 1);
        this.dragEndListener = new SelectionCallback(this, 2);
        this.dragCancelListener = new SelectionCallback(this, 3);
        this.animationSpec = ReleaseUtils.createPaint();
        this.lastFrameTimeNanos = Alpha.DEFAULT;
        // anchorOffset and targetOffset start at the same value as the initial snapshot's
        // selection.
        this.anchorOffset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Duration3(currentDuration), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.targetOffset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Duration3(currentDuration), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleMode a() {
        return (HandleMode) this.dismissState.getValue();
    }

    public final boolean b() {
        return (Boolean) this.expanded.getValue();
    }

    /**
     * Returns null when no controller is set or the controller is no longer attached, so callers
     * must handle null.
     */
    public final Reader c() {
        Reader controller = this.attachedController;
        if (controller == null || !controller.isAttached()) {
            return null;
        }
        return controller;
    }

    public final SelectionItem d() {
        return (SelectionItem) this.selectedItem.getValue();
    }

    /**
     * Wraps the raw long in a Duration3. e writes targetOffset and f writes anchorOffset.
     */
    public final void e(long value) {
        this.targetOffset.setValue(new Duration3(value));
    }

    public final void f(long value) {
        this.anchorOffset.setValue(new Duration3(value));
    }
}
