/*
 * Inflates the create-classroom layout and binds its views into a
 * ClassroomsCreateClassroomBinding. It does this as a function object that takes an inflater, a
 * parent and an attach flag. Each required child is looked up by id in a fixed order. The first
 * one not found ends the chain, and its id names the failure.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import kotlin.jvm.functions.Function3;

public final class CreateClassroomBindingInflater extends FunctionReference implements Function3 {
    /**
     * A single shared instance, where the arity 3, owner class, name and JVM signature describe
     * the static inflate method this function reference points to.
     */
    public static final CreateClassroomBindingInflater INSTANCE = new CreateClassroomBindingInflater(3, ClassroomsCreateClassroomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/contacts/databinding/ClassroomsCreateClassroomBinding;", 0);

    public CreateClassroomBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // The view is inflated without attaching, so the parent still supplies layout params, and
        // it is added by hand when asked. With the attach flag true, parent is dereferenced, so it
        // must not be null.
        View view = inflater.inflate(R.layout.classrooms_create_classroom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // tracks which view was looked up last, for the error message
        int missingId = R.id.create;
        MessengerButtonWithProgress createButton = (MessengerButtonWithProgress) ViewBindings.findChildViewById(view, R.id.create);
        if (createButton != null) {
            missingId = R.id.name_field;
            TextInputEditText nameField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.name_field);
            if (nameField != null) {
                missingId = R.id.name_layout;
                // The name layout is only checked for presence, and the binding receives no
                // reference to it.
                if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.name_layout) != null) {
                    missingId = R.id.note_view;
                    NoteView noteView = (NoteView) ViewBindings.findChildViewById(view, R.id.note_view);
                    if (noteView != null) {
                        missingId = R.id.school_field;
                        TextInputEditText schoolField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.school_field);
                        if (schoolField != null) {
                            missingId = R.id.school_layout;
                            TextInputLayout schoolLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.school_layout);
                            if (schoolLayout != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    // The root is cast to NestedScrollView, so a layout with any
                                    // other root type throws ClassCastException here.
                                    return new ClassroomsCreateClassroomBinding((NestedScrollView) view, createButton, nameField, noteView, schoolField, schoolLayout, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the button and name field exist but name_layout does not, missingId is
        // R.id.name_layout and the message carries that resource's name.
        ThrowHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
