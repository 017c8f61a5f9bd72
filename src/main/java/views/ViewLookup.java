package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the views that bind their children by id: hands on to
 * androidx.viewbinding.ViewBindings, giving null when the child is absent.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
