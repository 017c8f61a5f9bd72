package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The activity that the app's screens extend: made with a binding inflater it inflates that view
 * binding as its content (base.BindingActivity); made without, the screen sets its content itself.
 */
public abstract class BaseActivity extends base.BindingActivity {
    public BaseActivity() {
        super(null);
    }

    public BaseActivity(Function3 bindingInflater) {
        super(bindingInflater);
    }

    /** The screen's view binding, as CameraActivity reads it (getBinding). */
    public final androidx.viewbinding.ViewBinding binding() {
        return getBinding();
    }

    /** The screen's fragment manager, as the camera screen's fragment swap reads it (fragmentHost). */
    public final androidx.fragment.app.FragmentManager fragmentHost() {
        return getSupportFragmentManager();
    }
}
