/*
 * Holds the views of a form with a title, school and name text fields, and a submit button with
 * progress. inflate creates the layout and hands it to bind. bind looks up the four children in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws, so a
 * caller never receives a binding with a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.add_classroom: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class AddClassroomBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, unlike the public child fields.
     */
    private final LinearLayout rootView;
    public final TextView title;
    public final TextInputEditText schoolField;
    public final TextInputEditText nameField;
    public final MessengerButtonWithProgress submitButton;

    public AddClassroomBinding(LinearLayout rootView, TextView title, TextInputEditText schoolField, TextInputEditText nameField, MessengerButtonWithProgress submitButton) {
        this.rootView = rootView;
        this.title = title;
        this.schoolField = schoolField;
        this.nameField = nameField;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddClassroomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddClassroomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching happens through addView when
        // attachToParent is true, so the one-argument inflate must pass false with its null
        // parent.
        View root = inflater.inflate(R.layout.add_classroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static AddClassroomBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each failed lookup breaks to the shared error path after this block. Reaching the return
        // inside means all four views exist.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.school_field;
            TextInputEditText schoolField = ViewBindings.findChildViewById(rootView, id);
            if (schoolField == null) {
                break missingId;
            }
            id = R.id.name_field;
            TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MessengerButtonWithProgress submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, and any other root type fails with
            // ClassCastException.
            return new AddClassroomBinding((LinearLayout) rootView, title, schoolField, nameField, submitButton);
        }
        // id still holds the last id tried. For example, R.id.name_field is reported when the name
        // field alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
