/*
 * Removes the system autofill item from every contextual action menu this callback creates, and
 * returns true so the action mode still starts.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;

public final class ContextualActionCallback extends EmptyActionModeCallback {
    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        menu.removeItem(android.R.id.autofill);
        return true;
    }
}
