/*
 * Inflates the settings downloads layout and wraps its root, a FragmentContainerView, in a
 * FragmentRootHolder. It is exposed as a three-argument function reference to that holder's
 * inflate method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class SettingsDownloadsInflater extends FunctionReference implements Function3 {
    /**
     * This shared instance records an arity of 3, the owner class, the method name and the JVM
     * signature of the referenced inflate.
     */
    public static final SettingsDownloadsInflater INFLATE = new SettingsDownloadsInflater(3, FragmentRootHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/profile/databinding/SettingsDownloadsBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup group = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        inflater.getClass();
        // Inflating with attachToRoot false still uses the parent for layout parameters. The view
        // is then added only when the third argument is true.
        View inflate = inflater.inflate(R.layout.settings_downloads, group, false);
        if (booleanValue) {
            group.addView(inflate);
        }
        if (inflate != null) {
            return new FragmentRootHolder((FragmentContainerView) inflate);
        }
        // A null root is reported as a missing rootView.
        BindingErrors.missingRequiredView("rootView");
        return null;
    }

    public SettingsDownloadsInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
