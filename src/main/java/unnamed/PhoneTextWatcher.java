package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A screen's watcher of its phone field, by kind. Kind 0 is PhoneVerificationFragment's: each
 * edit goes to the screen's model (PhoneVerificationViewModel.updateInput), whose input flow turns
 * the submit button on and off.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final int kind;
    public final Object fragment;
    public final Object binding;

    public PhoneTextWatcher(int kind, Object fragment, Object binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        switch (this.kind) {
            case 0: {
                PhoneVerificationFragment screen = (PhoneVerificationFragment) this.fragment;
                ((PhoneVerificationViewModel) screen.viewModelProvider.getValue()).updateInput(text.toString());
                return;
            }
            default:
                throw new IllegalStateException("PhoneTextWatcher kind " + this.kind);
        }
    }
}
