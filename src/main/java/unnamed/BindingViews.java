package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under the name the call screen's binding inflater calls: finds
 * the child with the given id under the root, or null when it is absent (the caller then names the
 * missing id).
 */
public final class BindingViews {
    private BindingViews() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
