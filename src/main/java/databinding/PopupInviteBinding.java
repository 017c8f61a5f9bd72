package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.popup_invite: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class PopupInviteBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MaterialButton buttonInvite;

    public PopupInviteBinding(FrameLayout rootView, MaterialButton buttonInvite) {
        this.rootView = rootView;
        this.buttonInvite = buttonInvite;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PopupInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PopupInviteBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.button_invite;
            MaterialButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
            if (buttonInvite == null) {
                break missingId;
            }
            return new PopupInviteBinding((FrameLayout) rootView, buttonInvite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
