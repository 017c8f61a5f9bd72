package inputs;

import accountbindings.PhoneVerificationDialogBinding;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garvivel.messenger.onboarding.classic.ClassicParentPhone;
import com.garvivel.messenger.onboarding.classic.FirstName;
import com.garvivel.messenger.onboarding.classic.LastName;
import com.garvivel.messenger.onboarding.modern.SignIn;
import com.garvivel.messenger.profile.account.PhoneVerificationDialog;

import com.garvivel.messenger.onboarding.databinding.FirstNameBinding;
import databinding.LastNameBinding;
import databinding.ParentPhoneBinding;
import databinding.SignInBinding;

/**
 * Keyboard action of the account and onboarding input fields. The kind tells which screen built it;
 * every kind acts only on the done action (or a plain enter key, reported as 0) and otherwise
 * leaves the event to the default handling.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public EditorActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != 6 && actionId != 0) {
            return false;
        }
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 1:
                // The checked number is published to the model, whose collector shows the send step.
                ((ClassicParentPhone) first).validatePhoneNumber((ParentPhoneBinding) second);
                return false;
            case 2:
                // Consumed (keyboard stays) when nothing is left of the name after cleaning.
                return ((FirstName) first).removeDigitsAndValidate((FirstNameBinding) second);
            case 3:
                // Consumed (keyboard stays) when the cleaned last name is empty.
                return !((LastName) first).sanitizeLastName((LastNameBinding) second);
            case 4:
                // Built with the binding first and the fragment second.
                ((SignIn) second).onSubmit((SignInBinding) first);
                return false;
            case 10:
                ((PhoneVerificationDialog) first).submitCode((PhoneVerificationDialogBinding) second);
                return false;
            // Kinds 5 and 6 (ParentAccountIdentify, ChildCreateParentFragment) and 11 and 12 (the parent
            // e-mail and phone dialogs) stand in EditorActionHandlerSetAside.
            default:
                throw new IllegalStateException("Unknown editor action kind " + this.kind);
        }
    }
}
