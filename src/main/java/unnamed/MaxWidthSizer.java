package unnamed;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

/**
 * The binding dialog fragment (BaseBindingDialogFragment: window sized to the preferred width, or
 * the full width when that does not fit) under the names its screens use: the binding is handed
 * to onViewCreated(binding, state), the inset rect of the window is asked of getDialogInset, and
 * requireServiceHolder is the view's lifecycle owner.
 */
public abstract class MaxWidthSizer extends BaseBindingDialogFragment {

    public MaxWidthSizer(Function3 bindingFactory) {
        super(bindingFactory);
    }

    /** Called once the binding's view is created. */
    public abstract void onViewCreated(ViewBinding binding, Bundle savedInstanceState);

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        onViewCreated(binding, savedInstanceState);
    }

    /** The insets kept free around the dialog window; by default those of the base dialog. */
    public Rect getDialogInset(FullscreenDialog dialog) {
        return super.createInsets(dialog);
    }

    @Override
    public final Rect createInsets(FullscreenDialog dialog) {
        return getDialogInset(dialog);
    }

    /** The lifecycle owner of the current view; throws when there is no view. */
    public final LifecycleOwner requireServiceHolder() {
        return getViewLifecycleOwner();
    }
}
