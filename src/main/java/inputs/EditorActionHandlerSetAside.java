package inputs;

import accountbindings.ParentEmailDialogBinding;
import accountbindings.ParentPhoneDialogBinding;

import databinding.ChildCreateParentBinding;
import databinding.ParentAccountIdentifyBinding;

import com.garvivel.messenger.onboarding.parent.ParentAccountIdentify;
import com.garvivel.messenger.parent.children.parents.ChildCreateParentFragment;
import com.garvivel.messenger.profile.account.UpdateParentEmailDialog;
import com.garvivel.messenger.profile.account.UpdateParentPhoneDialog;

/*
 * EditorActionHandler's kinds 11 and 12, set aside, lines unchanged: this file stays out of the
 * build. Their only creators are UpdateParentEmailDialog and UpdateParentPhoneDialog (onBindingCreated), and nothing
 * creates or shows either dialog (no new, class literal, route or tag anywhere), which need more than small mends
 * (56 and 51 errors: SettingsStores/ParentContactSelector, the e-mail and phone collectors and launchers,
 * ParentEmailUpdater, ... missing). EditorActionHandler's switch throws for these kinds.
 * Kinds 5 and 6 set aside too, lines unchanged: their only creators are ParentAccountIdentify and
 * ChildCreateParentFragment (onBindingCreated), and nothing creates either screen (no new, class literal, route
 * or tag; ScreenResultCallbackSetAside says the same of ChildCreateParentFragment); kept in EditorActionHandler they pulled both
 * (31 and 29 errors) into the closure of the classic sign-up steps, which the graph's view-model bindings reach.
 */
final class EditorActionHandlerSetAside {
    private EditorActionHandlerSetAside() {
    }

    static boolean onEditorAction(int kind, Object first, Object second) {
        switch (kind) {
            case 5:
                ((ParentAccountIdentify) first).submit((ParentAccountIdentifyBinding) second);
                return false;
            case 6:
                // An unusable number leaves its error on the phone field.
                ((ChildCreateParentFragment) first).validatePhoneNumber((ChildCreateParentBinding) second);
                return false;
            case 11:
                // A valid address is offered to the dialog's model, which sends the update.
                ((UpdateParentEmailDialog) first).validateEmail((ParentEmailDialogBinding) second);
                return false;
            case 12:
                // A valid number is offered to the dialog's model, which sends the update.
                ((UpdateParentPhoneDialog) first).validatePhone((ParentPhoneDialogBinding) second);
                return false;
            default:
                throw new IllegalStateException("Unknown editor action kind " + kind);
        }
    }
}
