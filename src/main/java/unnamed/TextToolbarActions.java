/*
 * One Function1 class serving four text selection and editing callbacks, chosen by kind. Kind 0
 * and the default kind fill an Editor's item list with cut, copy, paste, select all and, on API 26
 * or later, autofill entries; kind 0 works on a TextFieldSelectionState and the default kind on a
 * CallHolder. Kind 1 starts a cursor handle drag, and kind 2 handles a tap on the text. target,
 * scope and context are untyped and cast differently per kind, so the constructor arguments must
 * match the kind, or invoke fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TextToolbarActions implements Function1 {
    /**
     * kind selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs
     * the default menu branch.
     */
    public final int kind;
    public final Object target;
    public final Object scope;
    public final Object context;

    public TextToolbarActions(Object target, Object scope, int kind, Object context) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TextFieldSelectionState state = (TextFieldSelectionState) this.target;
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context context = (Context) this.context;
                Editor editor = (Editor) obj;
                // Editor.sync brackets the additions: it runs once before items is read and once
                // after the last entry is added.
                editor.sync();
                ItemList out = editor.items;
                // Cut needs a non-collapsed selection, a visible handle and a toolbar; copy below
                // drops the handle requirement.
                boolean canCut = !TextRange.isCollapsed(state.getSelectionState().selection) && state.isHandleVisible() && state.toolbar != null;
                // Each action and its wrapper are built whether or not the entry is shown; only
                // the add is conditional.
                DispatchableOpen3 cutAction = new DispatchableOpen3(state, null, 1);
                UndispatchedLauncher cutLauncher = new UndispatchedLauncher(scope, cutAction, 0);
                Resources resources = context.getResources();
                CloseIfNeeded cutItem = new CloseIfNeeded(cutLauncher, null, 1);
                if (canCut) {
                    String title = resources.getString(android.R.string.cut);
                    // Entries are added in a fixed order (cut, copy, paste, select all, autofill),
                    // each keyed by a ChatTitles or MenuAction key.
                    out.add(new MenuItem2(ChatTitles.titleLock, title, android.R.attr.actionModeCutDrawable, cutItem));
                }
                boolean canCopy = !TextRange.isCollapsed(state.getSelectionState().selection) && state.toolbar != null;
                DispatchableOpen3 copyAction = new DispatchableOpen3(state, null, 2);
                UndispatchedLauncher copyLauncher = new UndispatchedLauncher(scope, copyAction, 0);
                Resources resources1 = context.getResources();
                CloseIfNeeded copyItem = new CloseIfNeeded(copyLauncher, null, 1);
                if (canCopy) {
                    String title = resources1.getString(android.R.string.copy);
                    out.add(new MenuItem2(ChatTitles.nameLock, title, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                // Paste also needs hasTextClip to be true, read through its MutableState, as well
                // as a visible handle and a toolbar.
                boolean canPaste = state.isHandleVisible() && ((Boolean) ((MutableState) state.hasTextClip).getValue()).booleanValue() && state.toolbar != null;
                DispatchableOpen3 pasteAction = new DispatchableOpen3(state, null, 3);
                UndispatchedLauncher pasteLauncher = new UndispatchedLauncher(scope, pasteAction, 0);
                Resources resources2 = context.getResources();
                CloseIfNeeded pasteItem = new CloseIfNeeded(pasteLauncher, null, 1);
                if (canPaste) {
                    String title = resources2.getString(android.R.string.paste);
                    out.add(new MenuItem2(ChatTitles.cacheLock, title, android.R.attr.actionModePasteDrawable, pasteItem));
                }
                // Select all is hidden only when the selection already covers the whole text.
                // With text length 5 and selection 2..5 it is shown, since the start is not
                // 0.
                boolean canSelectAll = TextRange.getLength(state.getSelectionState().selection) != state.getSelectionState().annotatedText.text.length();
                // Select all gets two callbacks, SelectAllCallback kinds 0 and 1, while every
                // other entry gets one callback and null.
                SelectAllCallback callback2 = new SelectAllCallback(state, 0);
                SelectAllCallback callback = new SelectAllCallback(state, 1);
                Resources resources3 = context.getResources();
                CloseIfNeeded toolbar2 = new CloseIfNeeded(callback, callback2, 1);
                if (canSelectAll) {
                    String title = resources3.getString(android.R.string.selectAll);
                    out.add(new MenuItem2(ChatTitles.listLock, title, android.R.attr.actionModeSelectAllDrawable, toolbar2));
                }
                // Autofill is offered only on API level 26 or higher, for a collapsed selection
                // with a visible handle; its key, title and icon all come from
                // MenuAction.Autofill.
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuAction autofill = MenuAction.Autofill;
                    boolean canAutofill = state.isHandleVisible() && TextRange.isCollapsed(state.getSelectionState().selection);
                    SelectAllCallback callback3 = new SelectAllCallback(state, 2);
                    Resources resources4 = context.getResources();
                    CloseIfNeeded autofillItem = new CloseIfNeeded(callback3, null, 1);
                    if (canAutofill) {
                        Object key = autofill.key;
                        String title = resources4.getString(autofill.titleResId);
                        int icon = autofill.iconAttr;
                        out.add(new MenuItem2(key, title, icon, autofillItem));
                    }
                }
                editor.sync();
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendState3 state2 = (SuspendState3) this.target;
                CallHolder callback4 = (CallHolder) this.scope;
                SuspendState3 state3 = (SuspendState3) this.context;
                Offset offset = (Offset) obj;
                // state2 takes the cursor rectangle, and state3 is reset to 0 at the start of
                // every drag.
                state2.value = ValueBox.from(callback4.getCursorState().getRect());
                state3.value = 0L;
                // Dragging is flagged before the handle position is stored and the drag update is
                // sent.
                callback4.setDraggingHandle(true);
                LayoutCoordinatesLike otherCoordinates = callback4.getCoordinates();
                // falls back to the packed "unspecified" position when there are no coordinates
                long offset1 = otherCoordinates != null ? otherCoordinates.localToWindow(0L) : 9205357640488583168L;
                ((MutableState) callback4.handlePosition).setValue(SelectorOffset.box(offset1));
                // The drag update uses the rectangle captured in state2 when the drag started.
                callback4.updateHandleDragging(HandleType.Cursor, state2.value);
                return Unit.INSTANCE;
            }
            case 2: {
                DeferredTask onEnd = (DeferredTask) this.target;
                CallHolder callback5 = (CallHolder) this.scope;
                StateSupplier offs = (StateSupplier) this.context;
                Offset offset2 = (Offset) obj;
                // onEnd runs first on every tap, even when the field is disabled or not editable.
                onEnd.invoke();
                if (!callback5.enabled) {
                    return Unit.INSTANCE;
                }
                // An enabled field that is not editable does nothing further on a tap.
                if (callback5.editable) {
                    long origin = SelectorOffset.unbox(offset2);
                    SessionHolder2 layout = callback5.layout;
                    // When the field is not focused, offs.get() is evaluated and the cursor handle
                    // is shown only if the text is non-empty; with empty text it stays hidden.
                    if (!callback5.focused) {
                        offs.get();
                        if (callback5.textState.getSnapshot().text.length() > 0) {
                            callback5.setShowCursorHandle(true);
                        }
                    }
                    callback5.setSelectionMode(SelectionMode.None);
                    // The tap position is unboxed to a packed offset, mapped through the layout
                    // and adjusted, then set as the selection after the selection mode is cleared
                    // to None.
                    callback5.setSelection(Coroutines2.adjustOffset(layout, layout.mapOffset(origin)));
                }
                return Unit.INSTANCE;
            }
            default: {
                CallHolder state4 = (CallHolder) this.target;
                CoroutineScope scope2 = (CoroutineScope) this.scope;
                Context ctx = (Context) this.context;
                Editor editor = (Editor) obj;
                editor.sync();
                ItemList list = editor.items;
                // In this variant, cut needs a non-collapsed selection, an editable field and text
                // that is not concealed; copy drops the editable requirement but still needs the
                // text not concealed.
                boolean canCut = !TextRange.isCollapsed(state4.textState.getSnapshot().selection) && state4.canEdit() && !state4.concealed;
                SignalingLambda click = new SignalingLambda(state4, null, 0);
                UndispatchedLauncher launcher2 = new UndispatchedLauncher(scope2, click, 1);
                Resources resources3 = ctx.getResources();
                SelectionMode selectionMode = SelectionMode.None;
                // Cut, copy and paste items pass SelectionMode.None, while select all below passes
                // SelectionMode.Selection.
                ChangeRoomActionLambda menuItem = new ChangeRoomActionLambda(launcher2, null, 15, state4, selectionMode);
                if (canCut) {
                    list.add(new MenuItem2(ChatTitles.titleLock, resources3.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, menuItem));
                }
                boolean canCopy = !TextRange.isCollapsed(state4.textState.getSnapshot().selection) && !state4.concealed;
                SignalingLambda click2 = new SignalingLambda(state4, null, 1);
                UndispatchedLauncher launcher3 = new UndispatchedLauncher(scope2, click2, 1);
                Resources resources4 = ctx.getResources();
                ChangeRoomActionLambda menuItem2 = new ChangeRoomActionLambda(launcher3, null, 15, state4, selectionMode);
                if (canCopy) {
                    list.add(new MenuItem2(ChatTitles.nameLock, resources4.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, menuItem2));
                }
                boolean canPaste;
                // Paste shows only when the field is editable and clipState.available is already
                // true. Otherwise the clipboard function, if set, is read and its result passed to
                // ReflectionUtils.consume, but paste stays hidden for this build of the menu.
                if (state4.canEdit()) {
                    if (state4.clipState.available) {
                        canPaste = true;
                    } else {
                        Function0 mgr = state4.clipboard;
                        if (mgr != null) {
                            ReflectionUtils.consume(mgr.read());
                        }
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                SignalingLambda click3 = new SignalingLambda(state4, null, 2);
                UndispatchedLauncher launcher4 = new UndispatchedLauncher(scope2, click3, 1);
                Resources resources5 = ctx.getResources();
                ChangeRoomActionLambda menuItem3 = new ChangeRoomActionLambda(launcher4, null, 15, state4, selectionMode);
                if (canPaste) {
                    list.add(new MenuItem2(ChatTitles.cacheLock, resources5.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, menuItem3));
                }
                RequestArgs2 requestArgs = state4.textState;
                // The rule matches kind 0, applied to the snapshot text: for empty text with a
                // collapsed selection, length 0 equals text length 0, so select all is hidden.
                boolean canSelectAll = TextRange.getLength(requestArgs.getSnapshot().selection) != requestArgs.getSnapshot().text.length();
                SelectionTask selectionTask2 = new SelectionTask(state4, 1);
                // Select all is built from two SelectionTask kinds, 2 and 1, where the other
                // entries use one action and null.
                SelectionTask task = new SelectionTask(state4, 2);
                Resources resources6 = ctx.getResources();
                ChangeRoomActionLambda menuItem4 = new ChangeRoomActionLambda(task, selectionTask2, 15, state4, SelectionMode.Selection);
                if (canSelectAll) {
                    list.add(new MenuItem2(ChatTitles.listLock, resources6.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, menuItem4));
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuAction autofill = MenuAction.Autofill;
                    // Autofill needs API 26 or higher, an editable field and a collapsed
                    // selection.
                    boolean canAutofill = state4.canEdit() && TextRange.isCollapsed(state4.textState.getSnapshot().selection);
                    SelectionTask selectAllTask = new SelectionTask(state4, 3);
                    Resources resources7 = ctx.getResources();
                    ChangeRoomActionLambda menuItem5 = new ChangeRoomActionLambda(selectAllTask, null, 15, state4, selectionMode);
                    if (canAutofill) {
                        list.add(new MenuItem2(autofill.key, resources7.getString(autofill.titleResId), autofill.iconAttr, menuItem5));
                    }
                }
                editor.sync();
                return Unit.INSTANCE;
            }
        }
    }
}
