package extensions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * A TextWatcher that runs the action with the text after each change of the view's text (the
 * watcher androidx's doAfterTextChanged adds); the view is the one it is added to.
 */
public final class AfterTextChangedWatcher implements TextWatcher {
    public final TextView view;
    public final Function1 action;

    public AfterTextChangedWatcher(TextView view, Function1 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.action.invoke(text);
    }
}
