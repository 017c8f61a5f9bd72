package lifecycleutil;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * A text watcher that runs its action once, at the first change of the field's text after it was
 * added, and then takes itself off the field (the form of a form field's error that the next
 * input clears: MyEmailDialog adds one with each refused address).
 */
public final class ErrorClearingWatcher implements TextWatcher {
    public final TextView field;
    public final Function0<?> action;

    public ErrorClearingWatcher(TextView field, Function0<?> action) {
        this.field = field;
        this.action = action;
    }

    /** The text before the change is not needed: only that it changed. */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Nothing to read before the change.
    }

    /** The change is acted on once it is complete, in afterTextChanged. */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Nothing to do while the text changes.
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.field.removeTextChangedListener(this);
        this.action.invoke();
    }
}
