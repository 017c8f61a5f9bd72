/*
 * Binds a form with a phone input inside its TextInputLayout, a country picker and a create
 * action. inflate builds the layout and calls bind, which looks up the four children in order and
 * throws on the first missing one. The create view, once found, is passed through
 * ActionButton.bind, and only then is the binding constructed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.google.android.material.textfield.TextInputLayout;
import widgets.ActionButton;

/**
 * View binding over R.layout.child_create_parent: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ChildCreateParentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout phoneLayout;
    public final PhoneNumberEditText phone;
    public final AutoCompleteTextView country;
    /**
     * Not a raw view but the object ActionButton.bind returns for the create view.
     */
    public final ActionButton create;

    public ChildCreateParentBinding(LinearLayout rootView, TextInputLayout phoneLayout, PhoneNumberEditText phone, AutoCompleteTextView country, ActionButton create) {
        this.rootView = rootView;
        this.phoneLayout = phoneLayout;
        this.phone = phone;
        this.country = country;
        this.create = create;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChildCreateParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChildCreateParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only, and addView attaches when asked. A null parent
        // therefore needs attachToParent false.
        View root = inflater.inflate(R.layout.child_create_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ChildCreateParentBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Lookups run phone_layout, phone, country, create. If both phone_layout and country are
        // missing, only phone_layout is reported, since the block exits at the first null.
        missingId: {
            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.phone;
            PhoneNumberEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.country;
            AutoCompleteTextView country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }
            id = R.id.create;
            // Fetched as a plain View because the field's value comes from ActionButton.bind,
            // which is called only once this view is known to exist.
            View createView = ViewBindings.findChildViewById(rootView, id);
            if (createView == null) {
                break missingId;
            }
            ActionButton create = ActionButton.bind(createView);
            return new ChildCreateParentBinding((LinearLayout) rootView, phoneLayout, phone, country, create);
        }
        // Reached only by a break, so id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
