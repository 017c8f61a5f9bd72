/*
 * Function reference, shared through INSTANCE, that inflates the settings_support layout and wraps
 * it in a SettingsSupportBinding. invoke casts its three arguments, inflates without attaching,
 * and attaches by hand when the flag is set. It then requires a FragmentContainerView with id
 * content inside the inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.garvivel.android.messenger.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class SettingsSupportBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SettingsSupportBindingInflater INSTANCE = new SettingsSupportBindingInflater(3, SettingsSupportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/profile/databinding/SettingsSupportBinding;", 0);

    @Override // Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Calling getClass() serves as a null check: a null inflater throws NullPointerException
        // here.
        layoutInflater.getClass();
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and the LinearLayout cast below relies on that.
        View view = layoutInflater.inflate(R.layout.settings_support, viewGroup, false);
        if (attachToParent) {
            // Attaching after inflation keeps view pointing at the layout root. A null parent with
            // the flag set throws here.
            viewGroup.addView(view);
        }
        // The search covers only the inflated tree, not the parent group.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(view, R.id.content);
        if (fragmentContainerView != null) {
            // The root is cast to LinearLayout, so a layout whose root has another type throws
            // ClassCastException.
            return new SettingsSupportBinding((LinearLayout) view, fragmentContainerView);
        }
        // The missing id is reported by its resource name. If ErrorLog.fail returns normally,
        // invoke returns null instead of a binding.
        ErrorLog.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content)));
        return null;
    }

    public SettingsSupportBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
