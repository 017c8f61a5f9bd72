/*
 * Inflates the countdown dialog layout and wraps its action button, countdown view, message and
 * title in a CountdownDialogBinding, exposed as a three-argument function of inflater, parent and
 * attach flag. Callers use the shared INSTANCE. invoke looks the four views up in a fixed order
 * and stops at the first one absent, logging its resource name and returning null instead of a
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.CountDownView;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import kotlin.jvm.functions.Function3;

public final class CountdownDialogBindingFactory extends FunctionRef implements Function3 {
    /**
     * Arity 3 matches invoke's three parameters; the signature string names the binding's static
     * inflate method that this reference stands for.
     */
    public static final CountdownDialogBindingFactory INSTANCE = new CountdownDialogBindingFactory(3, CountdownDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/chats/databinding/CountdownDialogBinding;", 0);

    public CountdownDialogBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        inflater.getClass();
        // Inflation never attaches directly, so the returned root is always the inflated view and
        // not the parent; attaching, when asked, is done by the explicit addView below.
        View view = inflater.inflate(R.layout.countdown_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId is set just before each lookup, so when a lookup fails it already holds the ID
        // of that first missing view for the error message.
        int missingId = R.id.action;
        MessengerButton action = (MessengerButton) ViewFinder.find(view, R.id.action);
        if (action != null) {
            missingId = R.id.countdown;
            CountDownView countdown = (CountDownView) ViewFinder.find(view, R.id.countdown);
            if (countdown != null) {
                missingId = R.id.message;
                TextView message = (TextView) ViewFinder.find(view, R.id.message);
                if (message != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewFinder.find(view, R.id.title);
                    if (title != null) {
                        // The root is cast to LinearLayout, so the layout's top-level element must
                        // be one.
                        return new CountdownDialogBinding((LinearLayout) view, action, countdown, message, title);
                    }
                }
            }
        }
        ErrorLog.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
