/*
 * Gives typed access to the fragment_add_classmate layout: a search text field, a RecyclerView
 * list and an add button under a LinearLayout root. bind finds the three by id in that order and
 * throws for the first missing, and the inflate overloads inflate the layout and pass the root to
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.fragment_add_classmate: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentAddClassmateBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the narrower LinearLayout type.
     */
    private final LinearLayout rootView;
    public final TextInputEditText search;
    public final RecyclerView list;
    public final MaterialButton addButton;

    public FragmentAddClassmateBinding(LinearLayout rootView, TextInputEditText search, RecyclerView list, MaterialButton addButton) {
        this.rootView = rootView;
        this.search = search;
        this.list = list;
        this.addButton = addButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddClassmateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddClassmateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false; the root is then created without parent
        // layout params.
        View root = inflater.inflate(R.layout.fragment_add_classmate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentAddClassmateBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // A break jumps out of the labeled block to the throw, skipping the constructor call.
        missingId: {
            id = R.id.search;
            TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.add_button;
            MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            // Reached only with all three views non-null; the root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new FragmentAddClassmateBinding((LinearLayout) rootView, search, list, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name, for example
        // <package>:id/add_button when only the button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
