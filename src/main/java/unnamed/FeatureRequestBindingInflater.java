/*
 * Function3 that inflates the settings_feature_request layout and optionally adds it to the
 * parent. It then looks up the message field and the send button and wraps them, with the root
 * LinearLayout, in a FeatureRequestBinding. If either view is absent, it reports the missing
 * resource name through ErrorLog and returns null instead of a binding. INSTANCE is the shared
 * object that callers invoke.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import kotlin.jvm.functions.Function3;

public final class FeatureRequestBindingInflater extends FunctionReference implements Function3 {
    public static final FeatureRequestBindingInflater INSTANCE = new FeatureRequestBindingInflater(3, FeatureRequestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/profile/databinding/SettingsFeatureRequestBinding;", 0);

    public FeatureRequestBindingInflater(int i, Class cls, String name, String signature, int i2) {
        super(i, cls, name, signature, i2);
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // Inflating with attach false and adding the view by hand keeps root as the inflated
        // layout; inflate with true would return the parent instead.
        View root = layoutInflater.inflate(R.layout.settings_feature_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i holds the ID being checked, so the error names the first view that was missing:
        // message is checked before send.
        int i = R.id.message;
        TextInputEditText textInputEditText = (TextInputEditText) xdf.a(root, R.id.message);
        if (textInputEditText != null) {
            i = R.id.send;
            MessengerButtonWithProgress messengerButtonWithProgress = (MessengerButtonWithProgress) xdf.a(root, R.id.send);
            if (messengerButtonWithProgress != null) {
                return new FeatureRequestBinding((LinearLayout) root, textInputEditText, messengerButtonWithProgress);
            }
        }
        // Reached when a lookup returned null; for example, if message exists but send does not,
        // the resource name of R.id.send is reported.
        ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }
}
