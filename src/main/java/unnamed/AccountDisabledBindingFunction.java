/*
 * Inflates the account-disabled layout and wraps its root LinearLayout, recreate button, subtitle
 * and title in a MainAccountDisabledBinding, exposed as a three-argument function through the
 * shared INSTANCE. The static initializer hands the arity 3, the owner class, the method name and
 * its JVM signature to the FunctionReference superclass. invoke looks up the three child views in
 * a fixed order. If one is missing, it logs that view's resource name and returns null instead of
 * a binding.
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

public final class AccountDisabledBindingFunction extends FunctionReference implements Function3
{
    public static final AccountDisabledBindingFunction INSTANCE;
    
    static {
        INSTANCE = new AccountDisabledBindingFunction(3, MainAccountDisabledBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/main/databinding/MainAccountDisabledBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater inflater = (LayoutInflater)o;
        final ViewGroup parent = (ViewGroup)o2;
        final boolean attachToParent = (boolean)o3;
        inflater.getClass();
        // Inflating with attachToParent false and then adding the view by hand keeps the returned
        // view the inflated root rather than the parent, which the LinearLayout cast below relies
        // on.
        final View inflate = inflater.inflate(R.layout.main_account_disabled, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // id always holds the id being looked up, so the log names the first view that was not
        // found; a missing subtitle, for example, leaves id at R.id.subtitle.
        int id = R.id.recreate;
        final MessengerButton messengerButton = (MessengerButton)ViewFinder.a(inflate, R.id.recreate);
        if (messengerButton != null) {
            id = R.id.subtitle;
            final TextView textView = (TextView)ViewFinder.a(inflate, R.id.subtitle);
            if (textView != null) {
                id = R.id.title;
                final TextView textView2 = (TextView)ViewFinder.a(inflate, R.id.title);
                if (textView2 != null) {
                    return new MainAccountDisabledBinding((LinearLayout)inflate, messengerButton, textView, textView2);
                }
            }
        }
        ErrorLog.e("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
    
    public AccountDisabledBindingFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
