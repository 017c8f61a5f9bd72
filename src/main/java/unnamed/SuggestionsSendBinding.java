package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding over R.layout.parent_suggestions_send: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class SuggestionsSendBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final MessengerButton suggestContacts;

    public SuggestionsSendBinding(LinearLayout rootView, RecyclerView list, MessengerButton suggestContacts) {
        this.rootView = rootView;
        this.list = list;
        this.suggestContacts = suggestContacts;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SuggestionsSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuggestionsSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parent_suggestions_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SuggestionsSendBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.suggest_contacts;
            MessengerButton suggestContacts = ViewBindings.findChildViewById(rootView, id);
            if (suggestContacts == null) {
                break missingId;
            }
            return new SuggestionsSendBinding((LinearLayout) rootView, list, suggestContacts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
