/*
 * Inflates or binds R.layout.contact_report_dialog_choice and hands its screen a label and four
 * MessengerButtons as typed fields. inflate never lets the inflater attach, adds the root to
 * parent itself when asked and then calls bind. bind checks the five children in field order and
 * stops at the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding over R.layout.contact_report_dialog_choice: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ContactReportDialogChoiceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView choiceLabel;
    public final MessengerButton elsewhere;
    public final MessengerButton insideCall;
    public final MessengerButton insideChat;
    public final MessengerButton stranger;

    public ContactReportDialogChoiceBinding(LinearLayout rootView, TextView choiceLabel, MessengerButton elsewhere, MessengerButton insideCall, MessengerButton insideChat, MessengerButton stranger) {
        this.rootView = rootView;
        this.choiceLabel = choiceLabel;
        this.elsewhere = elsewhere;
        this.insideCall = insideCall;
        this.insideChat = insideChat;
        this.stranger = stranger;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactReportDialogChoiceBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static ContactReportDialogChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_report_dialog_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ContactReportDialogChoiceBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Lookups run in a fixed order, and the first null breaks out at once, so the children
        // after it are never searched.
        missingId: {
            id = R.id.choice_label;
            TextView choiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (choiceLabel == null) {
                break missingId;
            }
            id = R.id.elsewhere;
            MessengerButton elsewhere = ViewBindings.findChildViewById(rootView, id);
            if (elsewhere == null) {
                break missingId;
            }
            id = R.id.inside_call;
            MessengerButton insideCall = ViewBindings.findChildViewById(rootView, id);
            if (insideCall == null) {
                break missingId;
            }
            id = R.id.inside_chat;
            MessengerButton insideChat = ViewBindings.findChildViewById(rootView, id);
            if (insideChat == null) {
                break missingId;
            }
            id = R.id.stranger;
            MessengerButton stranger = ViewBindings.findChildViewById(rootView, id);
            if (stranger == null) {
                break missingId;
            }
            // This line is reached only when all five lookups returned non-null, and the root must
            // be a LinearLayout or the cast throws.
            return new ContactReportDialogChoiceBinding((LinearLayout) rootView, choiceLabel, elsewhere, insideCall, insideChat, stranger);
        }
        // The exception message is the fixed prefix followed by the full resource name, for
        // example ending in id/stranger if that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
