package unnamed;

import android.view.View;

/**
 * A screen's click listener that needs the screen and its binding, by kind. Kind 3 is
 * PhoneVerificationFragment's submit button: it sends the typed number
 * (PhoneVerificationFragment.submitPhoneNumber, which says so when the field is empty).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;
    public final Object binding;

    public BindingClickListener(int kind, Object fragment, Object binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((PhoneVerificationFragment) this.fragment).submitPhoneNumber((PhoneVerificationBinding) this.binding);
                return;
            default:
                throw new IllegalStateException("BindingClickListener kind " + this.kind);
        }
    }
}
