/*
 * A one-shot watcher: the first completed edit of the field detaches it and then runs the action,
 * so later edits never run the action again.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

/** Runs the action once the edit text's text changes, then stops watching it. */
public final class TextChangeWatcher implements TextWatcher {
    public final EditText editText;
    public final Function0 action;

    public TextChangeWatcher(EditText editText, Function0 action) {
        this.editText = editText;
        this.action = action;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing the watcher before invoking the action means the action can change the text
        // without coming back into this watcher.
        editText.removeTextChangedListener(this);
        action.invoke();
    }
}
