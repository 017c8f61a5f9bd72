/*
 * Runnable that closes the manager's open edit group. Action 0 pushes redoGroup onto redoStack,
 * and any other value pushes undoGroup onto undoStack. The group field is then nulled, so the next
 * recorded change starts a new group. A debug line is logged when that tag is loggable.
 */
package unnamed;

import android.util.Log;

public final class UndoGroupCommitTask implements Runnable {
    public final int action;
    public final UndoManager manager;

    public UndoGroupCommitTask(UndoManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Only 0 selects the redo path; every other action value takes the undo path.
        switch (action) {
            case 0:
                if (AppLog.isLoggable(Log.DEBUG, "undo-manager")) {
                    AppLog.log(Log.DEBUG, "undo-manager", "----------- commit redo group", null);
                }
                ItemList redoGroup = manager.redoGroup;
                // With no open group there is nothing to push.
                if (redoGroup != null) {
                    manager.redoStack.add(redoGroup);
                    manager.redoGroup = null;
                }
                break;
            default:
                if (AppLog.isLoggable(Log.DEBUG, "undo-manager")) {
                    AppLog.log(Log.DEBUG, "undo-manager", "----------- commit undo group", null);
                }
                ItemList undoGroup = manager.undoGroup;
                if (undoGroup != null) {
                    manager.undoStack.add(undoGroup);
                    manager.undoGroup = null;
                }
                break;
        }
    }
}
