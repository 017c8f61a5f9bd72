/*
 * Binds the create-classroom layout. inflate builds the view tree from
 * R.layout.classrooms_create_classroom and hands its root to bind. bind looks up six children by
 * id in a fixed order and keeps them, with the root, in final fields. A lookup that finds nothing
 * stops the run, and that id's resource name goes into a NullPointerException, so a layout lacking
 * one of these ids fails at binding time. The root must be a NestedScrollView, because bind casts
 * it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.classrooms_create_classroom: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ClassroomsCreateClassroomBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind gives it its type by casting the bound view.
     */
    private final NestedScrollView rootView;
    public final MessengerButtonWithProgress create;
    public final TextInputEditText nameField;
    public final NoteView noteView;
    public final TextInputEditText schoolField;
    public final TextInputLayout schoolLayout;
    public final TextView title;

    public ClassroomsCreateClassroomBinding(NestedScrollView rootView, MessengerButtonWithProgress create, TextInputEditText nameField, NoteView noteView, TextInputEditText schoolField, TextInputLayout schoolLayout, TextView title) {
        this.rootView = rootView;
        this.create = create;
        this.nameField = nameField;
        this.noteView = noteView;
        this.schoolField = schoolField;
        this.schoolLayout = schoolLayout;
        this.title = title;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ClassroomsCreateClassroomBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static ClassroomsCreateClassroomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent; attaching happens just below, and only when asked.
        View root = inflater.inflate(R.layout.classrooms_create_classroom, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ClassroomsCreateClassroomBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id; only a run that finds every view reaches the return.
        missingId: {
            id = R.id.create;
            MessengerButtonWithProgress create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }
            id = R.id.name_field;
            TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }
            id = R.id.note_view;
            NoteView noteView = ViewBindings.findChildViewById(rootView, id);
            if (noteView == null) {
                break missingId;
            }
            id = R.id.school_field;
            TextInputEditText schoolField = ViewBindings.findChildViewById(rootView, id);
            if (schoolField == null) {
                break missingId;
            }
            id = R.id.school_layout;
            TextInputLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
            if (schoolLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is any other view type.
            return new ClassroomsCreateClassroomBinding((NestedScrollView) rootView, create, nameField, noteView, schoolField, schoolLayout, title);
        }
        // getResourceName gives the full name, in the form package:id/name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; ids after it in the order are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
