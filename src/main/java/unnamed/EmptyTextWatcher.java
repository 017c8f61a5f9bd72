/*
 * `TextWatcher` base that makes `beforeTextChanged` a no-op and `onTextChanged` a final no-op, so
 * subclasses implement only `afterTextChanged`.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
