/*
 * Inflates the contact report choice layout and binds its label and four buttons into a
 * ContactReportDialogChoiceBinding. INFLATE is exposed as a three-argument function of inflater,
 * parent and attach flag. Views are looked up one by one in a fixed order, and the first missing
 * one stops the chain and is reported by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import kotlin.jvm.functions.Function3;

public final class ContactReportDialogChoiceInflater extends FunctionRef implements Function3 {
    public static final ContactReportDialogChoiceInflater INFLATE = new ContactReportDialogChoiceInflater(3, ContactReportDialogChoiceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/contacts/databinding/ContactReportDialogChoiceBinding;", 0);

    public ContactReportDialogChoiceInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Attach is false here so the returned view is the layout root; it is added to the parent
        // afterwards only when the caller asked for it.
        View view = layoutInflater.inflate(R.layout.contact_report_dialog_choice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id is advanced before each lookup, so it holds the ID of the view searched for last; if
        // choice_label and elsewhere exist but inside_call does not, the message names
        // inside_call.
        int id = R.id.choice_label;
        TextView choiceLabel = (TextView) ViewFinder.findChildViewById(view, R.id.choice_label);
        if (choiceLabel != null) {
            id = R.id.elsewhere;
            MessengerButton elsewhere = (MessengerButton) ViewFinder.findChildViewById(view, R.id.elsewhere);
            if (elsewhere != null) {
                id = R.id.inside_call;
                MessengerButton insideCall = (MessengerButton) ViewFinder.findChildViewById(view, R.id.inside_call);
                if (insideCall != null) {
                    id = R.id.inside_chat;
                    MessengerButton insideChat = (MessengerButton) ViewFinder.findChildViewById(view, R.id.inside_chat);
                    if (insideChat != null) {
                        id = R.id.stranger;
                        MessengerButton stranger = (MessengerButton) ViewFinder.findChildViewById(view, R.id.stranger);
                        if (stranger != null) {
                            // The root is cast to LinearLayout, so the layout must keep that root
                            // type.
                            return new ContactReportDialogChoiceBinding((LinearLayout) view, choiceLabel, elsewhere, insideCall, insideChat, stranger);
                        }
                    }
                }
            }
        }
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
