package steps;

import android.view.View;

import com.garvivel.messenger.onboarding.classic.ClassicParentPhone;
import com.garvivel.messenger.onboarding.classic.ParentPhoneTasks;

/**
 * The classic parent-phone step's clicks, by kind:
 * 0 - the phone layout's end icon (offered only when a contact picker resolves): opens the contact
 *     picker (the step's launcher); the picked contact's number comes back into the field (b_2 kind 5);
 * 1 - the send button: the validated number is sent as the user's parent.
 */
public final class ParentPhoneClick implements View.OnClickListener {
    public final ClassicParentPhone fragment;
    public final int kind;

    public ParentPhoneClick(ClassicParentPhone fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.permissionLauncher.launch(null);
                return;
            case 1:
                ParentPhoneTasks.sendParentPhone(this.fragment);
                return;
            default:
                throw new IllegalStateException("ParentPhoneClick kind " + this.kind);
        }
    }
}
