package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.school_and_grade_dialog: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SchoolAndGradeDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout schoolLayout;
    public final TextInputEditText school;

    public SchoolAndGradeDialogBinding(LinearLayout rootView, TextInputLayout schoolLayout, TextInputEditText school) {
        this.rootView = rootView;
        this.schoolLayout = schoolLayout;
        this.school = school;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SchoolAndGradeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SchoolAndGradeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.school_and_grade_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SchoolAndGradeDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.school_layout;
            TextInputLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
            if (schoolLayout == null) {
                break missingId;
            }
            id = R.id.school;
            TextInputEditText school = ViewBindings.findChildViewById(rootView, id);
            if (school == null) {
                break missingId;
            }
            return new SchoolAndGradeDialogBinding((LinearLayout) rootView, schoolLayout, school);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
