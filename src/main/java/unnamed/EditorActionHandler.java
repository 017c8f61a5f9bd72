/*
 * Runs an IME action from an EditText in one of two fragments, chosen by kind. Kind 0 submits the
 * edited text to an EditTextFragment's view model. Kind 1 hands a phone number binding to a
 * PhoneVerificationFragment.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Fragment fragment;
    public final Object target;

    /**
     * obj must match kind: an EditText for kind 0, a PhoneVerificationBinding for kind 1.
     */
    public EditorActionHandler(Fragment baseFragment, Object obj, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int kind = this.kind;
        Fragment baseFragment = this.fragment;
        Object obj = this.target;
        switch (kind) {
            case 0:
                EditTextFragment editTextFragment = (EditTextFragment) baseFragment;
                EditText editText = (EditText) obj;
                // 6 is IME_ACTION_DONE and 0 is IME_ACTION_UNSPECIFIED, which is also what the
                // Enter key sends; other actions pass through.
                if (i != 6 && i != 0) {
                    return false;
                }
                EditTextFragment.submitText(editText, (ContextStateHolder) editTextFragment.viewModel.getValue());
                // Returning false leaves the event unconsumed, so the system's default handling
                // still runs after the submit.
                return false;
            case 1:
                PhoneVerificationFragment phoneVerificationFragment = (PhoneVerificationFragment) baseFragment;
                PhoneVerificationBinding phoneNumberInput = (PhoneVerificationBinding) obj;
                // Here the accepted actions are IME_ACTION_GO (2) and the unspecified action (0).
                if (i != 2 && i != 0) {
                    return false;
                }
                phoneVerificationFragment.submitPhoneNumber(phoneNumberInput);
                return false;
            default:
                throw new IllegalStateException("EditorActionHandler kind " + kind);
        }
    }
}
