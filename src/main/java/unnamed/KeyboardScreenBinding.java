/*
 * Inflates the keyboard_screen layout and holds its FrameLayout root and its toolbar, so the
 * fragment reaches both without further lookups. inflate attaches the view to the parent only on
 * request and fails at once when the toolbar is absent. Inflater lets code that takes a
 * three-argument function call inflate with untyped arguments.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

/**
 * View binding of the titled screen that hides the keyboard (HideKeyboardFragment,
 * R.layout.keyboard_screen): its root and the header's toolbar.
 */
public final class KeyboardScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialToolbar toolbar;

    public KeyboardScreenBinding(FrameLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static KeyboardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // adding it by hand below gives the same attachment.
        View root = inflater.inflate(R.layout.keyboard_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        // findChildViewById gives null when no child has this ID, and the message names that ID's
        // resource.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The cast assumes the layout's root is a FrameLayout; any other root throws
        // ClassCastException.
        return new KeyboardScreenBinding((FrameLayout) root, toolbar);
    }

    /** Binding::inflate as the base fragment takes it (BindingInflaters.KEYBOARD_SCREEN). */
    public static final class Inflater implements Function3 {
        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }
    }
}
