package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookups of the view bindings, under the names their inflaters call: each finds the
 * child with the given id under the root (androidx.viewbinding.ViewBindings.findChildViewById) and
 * gives null when it is absent, so the caller can name the missing id.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T requireView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
