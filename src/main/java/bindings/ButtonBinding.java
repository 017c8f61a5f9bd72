package bindings;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a single button inside a view that holds it (the note view's action button,
 * R.id.core_note_button of core_note_view_action, whose root is the note view itself). The first
 * argument is the binding's kind as the files write it (5: the note's action button); the
 * binding depends on it no further.
 */
public final class ButtonBinding implements ViewBinding {
    public final int kind;
    public final Button button;
    private final View root;

    public ButtonBinding(int kind, Button button, View root) {
        this.kind = kind;
        this.button = button;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
