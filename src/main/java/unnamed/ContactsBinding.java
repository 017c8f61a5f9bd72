/*
 * View binding for R.layout.contacts. inflate builds the layout, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up the chip group and the compose view by id, then
 * casts the root to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding over R.layout.contacts: the chips that choose the list and the ComposeView that
 * shows it, looked up by id in bind.
 */
public final class ContactsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChipGroup choiceGroup;
    public final ComposeView composeView;

    public ContactsBinding(LinearLayout rootView, ChipGroup choiceGroup, ComposeView composeView) {
        this.rootView = rootView;
        this.choiceGroup = choiceGroup;
        this.composeView = composeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so it returns the layout's own root and not the
        // parent. The view is attached separately below, and bind always receives the layout root.
        View root = inflater.inflate(R.layout.contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ContactsBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out of this block, id
        // still names the view that was not found. The lookups run in layout order, and the first
        // missing view is the one reported.
        missingId: {
            id = R.id.choice_group;
            ChipGroup choiceGroup = ViewBindings.findChildViewById(rootView, id);
            if (choiceGroup == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            // Binding succeeds only if the root is a LinearLayout; any other root type makes this
            // cast fail.
            return new ContactsBinding((LinearLayout) rootView, choiceGroup, composeView);
        }
        // getResourceName turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
