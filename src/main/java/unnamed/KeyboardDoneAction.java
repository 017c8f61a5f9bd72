/*
 * Handles the field's keyboard action by hiding the soft keyboard and then calling the stored
 * search callback; the default action Compose passes in is never run.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

/** Kind 1: the search field's keyboard action: hides the keyboard and runs the search. */
public final class KeyboardDoneAction implements KeyboardActionHandler {
    public final SoftwareKeyboardController keyboard;
    public final Function0 onSearch;
    public final int kind;

    public KeyboardDoneAction(SoftwareKeyboardController keyboard, Function0 onSearch, int kind) {
        this.keyboard = keyboard;
        this.onSearch = onSearch;
        this.kind = kind;
    }

    @Override
    public final void onKeyboardAction(Function0 performDefaultAction) {
        // Only kind 1 has behaviour, so any other kind throws before the keyboard or the callback
        // is touched.
        if (this.kind != 1) {
            throw new IllegalStateException("KeyboardDoneAction kind " + this.kind);
        }
        // A null controller only skips the hiding, and the search still runs.
        if (this.keyboard != null) {
            this.keyboard.hide();
        }
        this.onSearch.invoke();
    }
}
