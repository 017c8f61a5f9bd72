/*
 * Acts as a three-argument function reference to SettingsSupportFormBinding.inflate. It inflates
 * the support form layout, attaches it to the parent only when asked, and looks up the message
 * field, the no-problem button and the send button. It returns a binding that holds all three plus
 * the root LinearLayout. Otherwise it reports the first view it could not find and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.garvivel.messenger.coreui.view.theme.TextButton;
import kotlin.jvm.functions.Function3;

public final class SettingsSupportFormBindingInflater extends FunctionReference implements Function3 {
    public static final SettingsSupportFormBindingInflater INSTANCE = new SettingsSupportFormBindingInflater(3, SettingsSupportFormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/profile/databinding/SettingsSupportFormBinding;", 0);

    public SettingsSupportFormBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Throws if the inflater is null.
        layoutInflater.getClass();
        // With attachToRoot false, inflate returns the layout's own root, which the LinearLayout
        // cast below needs; attaching is done by hand afterwards.
        View inflate = layoutInflater.inflate(R.layout.settings_support_form, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so after a failed lookup it names the missing
        // view in the report.
        int i = R.id.message;
        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(inflate, R.id.message);
        if (textInputEditText != null) {
            i = R.id.noproblem;
            TextButton textButton = (TextButton) ViewFinder.find(inflate, R.id.noproblem);
            if (textButton != null) {
                i = R.id.send;
                MessengerButtonWithProgress messengerButtonWithProgress = (MessengerButtonWithProgress) ViewFinder.find(inflate, R.id.send);
                if (messengerButtonWithProgress != null) {
                    return new SettingsSupportFormBinding((LinearLayout) inflate, textInputEditText, textButton, messengerButtonWithProgress);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        ErrorLog.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
