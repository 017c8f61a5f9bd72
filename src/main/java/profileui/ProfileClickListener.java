package profileui;

import accountbindings.PhoneVerificationDialogBinding;

import android.view.View;

import com.garvivel.messenger.profile.account.PhoneVerificationDialog;

/**
 * Button clicks of the profile account dialogs; the kind tells which dialog built it.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public ProfileClickListener(Object owner, int kind, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                // The verify button sends the entered code, as the keyboard's done action does.
                ((PhoneVerificationDialog) this.owner).submitCode((PhoneVerificationDialogBinding) this.binding);
                return;
            default:
                throw new IllegalStateException("Unknown profile click kind " + this.kind);
        }
    }
}
