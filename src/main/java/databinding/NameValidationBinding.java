/*
 * Gives the name-validation screen typed access to its R.layout.name_validation tree: a name
 * field, a confirmation field, a note view and a button that also shows progress. Either inflate
 * overload builds the tree, then bind searches four ids in a fixed order and builds the binding
 * only when all four are found. Unlike most bindings here, the root is a public field, so callers
 * can read it directly as well as through getRoot; both give the same LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.name_validation: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class NameValidationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText nameInput;
    public final TextInputEditText confirmInput;
    /**
     * A NoteView from the app's core UI package, found by id like the two inputs.
     */
    public final NoteView noteView;
    public final MessengerButtonWithProgress button;

    public NameValidationBinding(LinearLayout rootView, TextInputEditText nameInput, TextInputEditText confirmInput, NoteView noteView, MessengerButtonWithProgress button) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.confirmInput = confirmInput;
        this.noteView = noteView;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static NameValidationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NameValidationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.name_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static NameValidationBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Leaving the labelled block by break skips the return, so control reaches the throw below
        // only when a lookup came back null. For example, a missing note_view leaves id at
        // R.id.note_view, and the button is never searched.
        missingId: {
            id = R.id.name_input;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.confirm_input;
            TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmInput == null) {
                break missingId;
            }
            id = R.id.note_view;
            NoteView noteView = ViewBindings.findChildViewById(rootView, id);
            if (noteView == null) {
                break missingId;
            }
            id = R.id.button;
            MessengerButtonWithProgress button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The LinearLayout cast throws ClassCastException when the layout's root has another
            // type.
            return new NameValidationBinding((LinearLayout) rootView, nameInput, confirmInput, noteView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
