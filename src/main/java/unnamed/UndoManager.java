/*
 * Records undo and redo actions in groups and replays them. registerAction adds each action to the
 * open redo group while an undo runs, and to the open undo group otherwise. Opening a group posts
 * an UndoGroupCommitTask to the main-thread handler, and later registrations join that group while
 * the field stays non-null. undo and redo remove the last group from their stack and invoke its
 * actions newest first. Actions run during an undo register into a redo group. Actions run during
 * a redo register into an undo group without clearing the redo stack. canUndo and canRedo are
 * optional flows that, when set, are updated from these operations.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class UndoManager {
    public MutableStateFlow canUndo;
    public MutableStateFlow canRedo;
    public final Handler handler;
    public final ItemList undoStack;
    public ItemList undoGroup;
    public final ItemList redoStack;

    // 0 = idle, 1 = undoing, 2 = redoing
    public int state;
    public ItemList redoGroup;

    public UndoManager() {
        Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
        mainHandler.getClass();
        this.handler = mainHandler;
        this.undoStack = new ItemList();
        this.redoStack = new ItemList();
    }

    public final void redo() {
        ItemList itemList = this.redoStack;
        if (itemList.isEmpty()) {
            return;
        }
        // State 2 lets registerAction keep the redo stack while redone actions register their undo
        // counterparts.
        this.state = 2;
        try {
            if (LogUtils.isLoggable(3, "undo-manager")) {
                LogUtils.println(3, "undo-manager", "----------- redo -----------", null);
            }
            ItemList group = (ItemList) itemList.removeAt(itemList.size - 1);
            Object[] actions = group.content;
            // Runs the group newest first. For example, a group [a, b, c] runs c, then b, then a.
            for (int i = group.size - 1; -1 < i; i--) {
                Function0 action = (Function0) actions[i];
                action.invoke();
            }
        } finally {
            // Runs even if an action throws, so the state always returns to 0 and canRedo reflects
            // what is left on the stack.
            if (LogUtils.isLoggable(3, "undo-manager")) {
                LogUtils.println(3, "undo-manager", "----------- redo done -----------", null);
            }
            MutableStateFlow mutableStateFlow = this.canRedo;
            if (mutableStateFlow != null)
                mutableStateFlow.setValue(itemList.isNotEmpty());
            this.state = 0;
        }
    }

    public final void registerAction(String name, Function0 action) {
        ItemList itemList;
        int currentState = this.state;
        Handler handler = this.handler;
        // While undoing, actions are collected as redo steps instead of undo steps.
        if (currentState == 1) {
            if (this.redoGroup == null) {
                if (LogUtils.isLoggable(3, "undo-manager")) {
                    LogUtils.println(
                            3, "undo-manager", "----------- start redo group", null);
                }
                this.redoGroup = new ItemList();
                handler.post(new UndoGroupCommitTask(this, 0));
            }
            if (LogUtils.isLoggable(3, "undo-manager")) {
                LogUtils.println(
                        3, "undo-manager", TextConcat.join("register redo '", name, "'"), null);
            }
            ItemList itemList2 = this.redoGroup;
            if (itemList2 != null) {
                itemList2.add(action);
            }
            MutableStateFlow mutableStateFlow2 = this.canRedo;
            if (mutableStateFlow2 != null) {
                mutableStateFlow2.setValue(Boolean.TRUE);
                return;
            }
            return;
        }
        if (this.undoGroup == null) {
            if (LogUtils.isLoggable(3, "undo-manager")) {
                LogUtils.println(3, "undo-manager", "----------- start undo group", null);
            }
            this.undoGroup = new ItemList();
            handler.post(new UndoGroupCommitTask(this, 1));
        }
        if (LogUtils.isLoggable(3, "undo-manager")) {
            LogUtils.println(3, "undo-manager", TextConcat.join("register undo '", name, "'"), null);
        }
        ItemList itemList3 = this.undoGroup;
        if (itemList3 != null) {
            itemList3.add(action);
        }
        MutableStateFlow mutableStateFlow3 = this.canUndo;
        if (mutableStateFlow3 != null) {
            mutableStateFlow3.setValue(Boolean.TRUE);
        }
        // A fresh action, registered with state 0, clears the redo stack because older redo steps
        // no longer apply. During a redo, with state 2, the stack is kept.
        if (this.state != 2) {
            if (LogUtils.isLoggable(3, "undo-manager")) {
                LogUtils.println(3, "undo-manager", "clear redo stack", null);
            }
            itemList = this.redoStack;
            itemList.clear();
            MutableStateFlow mutableStateFlow4 = this.canRedo;
            if (mutableStateFlow4 != null) {
                mutableStateFlow4.setValue(Boolean.FALSE);
            }
        }
    }

    public final void undo() {
        ItemList itemList = this.undoStack;
        if (itemList.isEmpty()) {
            return;
        }
        // State 1 sends actions registered by the replayed ones into the redo group.
        this.state = 1;
        try {
            if (LogUtils.isLoggable(3, "undo-manager")) {
                LogUtils.println(3, "undo-manager", "----------- undo -----------", null);
            }
            ItemList group = (ItemList) itemList.removeAt(itemList.size - 1);
            Object[] actions = group.content;
            // Same newest-first order as redo, so an action registered after another is undone
            // before it.
            for (int i = group.size - 1; -1 < i; i--) {
                Function0 action = (Function0) actions[i];
                action.invoke();
            }
        } finally {
            // Runs even if an action throws, so the state always returns to 0 and canUndo reflects
            // what is left on the stack.
            if (LogUtils.isLoggable(3, "undo-manager")) {
                LogUtils.println(3, "undo-manager", "----------- undo done -----------", null);
            }
            MutableStateFlow mutableStateFlow = this.canUndo;
            if (mutableStateFlow != null)
                mutableStateFlow.setValue(itemList.isNotEmpty());
            this.state = 0;
        }
    }
}
