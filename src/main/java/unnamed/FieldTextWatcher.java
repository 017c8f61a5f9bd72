/*
 * Forwards the before-change and after-change text callbacks to the binder's listener. The
 * listener is looked up from the binder on each callback, not stored.
 */
package unnamed;

import android.text.Editable;

public final class FieldTextWatcher extends TextWatcherBase {
    public final FieldController binder;

    public FieldTextWatcher(FieldController binder) {
        this.binder = binder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.binder.getListener().beforeChange();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.binder.getListener().afterChange();
    }
}
