package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.contacts_friend_request_dialog (the friend request dialog): its root,
 * the only view the screen reads so far.
 */
public final class FriendRequestBinding implements ViewBinding {
    public final LinearLayout root;

    public FriendRequestBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FriendRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FriendRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contacts_friend_request_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FriendRequestBinding bind(View rootView) {
        return new FriendRequestBinding((LinearLayout) rootView);
    }
}
