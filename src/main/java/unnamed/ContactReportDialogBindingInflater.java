/*
 * Inflates the contact report dialog layout through a three-argument function reference. The
 * layout is inflated unattached, optionally added to the parent, and then each required child view
 * is looked up in order. When all six are found they form a binding whose root is the inflated
 * LinearLayout; otherwise the first missing one is reported by resource name and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.TextButton;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;
import kotlin.jvm.functions.Function3;

public final class ContactReportDialogBindingInflater extends FunctionRef implements Function3 {
    /**
     * Arity 3 matches the inflater, parent and attach flag that invoke takes.
     */
    public static final ContactReportDialogBindingInflater INSTANCE = new ContactReportDialogBindingInflater(3, ContactReportDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/contacts/databinding/ContactReportDialogBinding;", 0);

    public ContactReportDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        inflater.getClass();
        // Inflated with attachToRoot false so the parent only supplies layout parameters; the
        // addView below attaches it only when asked.
        View inflate = inflater.inflate(R.layout.contact_report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // i always holds the id being looked up, so the failure message names the first missing
        // view: with contact_name present and content absent, it names content.
        int i = R.id.contact_name;
        TextView textView = (TextView) ViewLookup.find(inflate, R.id.contact_name);
        if (textView != null) {
            i = R.id.content;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewLookup.find(inflate, R.id.content);
            if (fragmentContainerView != null) {
                i = R.id.date_of_birth;
                TextView textView2 = (TextView) ViewLookup.find(inflate, R.id.date_of_birth);
                if (textView2 != null) {
                    i = R.id.noproblem;
                    TextButton textButton = (TextButton) ViewLookup.find(inflate, R.id.noproblem);
                    if (textButton != null) {
                        i = R.id.title;
                        TextView textView3 = (TextView) ViewLookup.find(inflate, R.id.title);
                        if (textView3 != null) {
                            i = R.id.xavatar;
                            XavatarHeadView xavatarHeadView = (XavatarHeadView) ViewLookup.find(inflate, R.id.xavatar);
                            if (xavatarHeadView != null) {
                                return new ContactReportDialogBinding((LinearLayout) inflate, textView, fragmentContainerView, textView2, textButton, textView3, xavatarHeadView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the report is followed by a null return rather
        // than a binding.
        Failures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
