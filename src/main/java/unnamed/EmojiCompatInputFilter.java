/*
 * Input filter that sends entered text through the shared ProcessorState when it is ready.
 * Otherwise it leaves the text unchanged and registers a callback tied to the TextView.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiCompatInputFilter implements InputFilter {
    public InitCallback watcher;

    public final TextView textView;

    public EmojiCompatInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = ProcessorState.getInstance().getLoadState();
        // Load state 1 processes the text; states 0 and 3 fall through to callback registration;
        // any other state returns the text as given.
        if (loadState != 0) {
            if (loadState == 1) {
                // Skipped when the view's whole current text is being placed into an empty field,
                // or when the source is null.
                if ((dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == textView.getText()) || charSequence == null) {
                    return charSequence;
                }
                if (!(start == 0 && end == charSequence.length())) {
                    // Only the replaced range from start to end is processed, so a partial edit is
                    // cut down to that slice first.
                    charSequence = charSequence.subSequence(start, end);
                }
                return ProcessorState.getInstance().process(0, charSequence.length(), charSequence, Integer.MAX_VALUE, 0);
            }
            if (loadState != 3) {
                return charSequence;
            }
        }
        // not loaded yet: register a callback to refresh the text once loading is done
        ProcessorState processorState = ProcessorState.getInstance();
        InitCallback callback = this.watcher;
        if (callback == null) {
            callback = new InitCallback(textView, this);
            this.watcher = callback;
        }
        processorState.registerInitCallback(callback);
        return charSequence;
    }
}
