package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding over R.layout.message_entry_shared_wishlist: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class WishlistBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MessengerButton button;
    public final TextView message;

    public WishlistBinding(LinearLayout rootView, MessengerButton button, TextView message) {
        this.rootView = rootView;
        this.button = button;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WishlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WishlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_entry_shared_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static WishlistBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.button;
            MessengerButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            return new WishlistBinding((LinearLayout) rootView, button, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
