/*
 * Forwards each finished text edit to the chat editor channel; the before and on-change callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {
    public final ChatEditor listener;

    public TextChangeListener(ChatEditor editor) {
        this.listener = editor;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is sent as an empty string, so send never receives null; the listener
        // must be a ChatEditorChannel or the cast fails.
        Object text = editable == null ? "" : editable;
        ((ChatEditorChannel) this.listener).send(text);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
