/*
 * Inflates the friend request dialog's layout and gathers its four child views into one binding.
 * Both inflate overloads end in bind, which looks the views up in a fixed order and throws if one
 * is missing. Callers read the public fields once inflate or bind has returned.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

/**
 * View binding over R.layout.contacts_friend_request_dialog (the friend request dialog): its root,
 * the requesting user's xavatar head, name, the line saying how the request came (message) and the
 * progress bar shown while the request is loading.
 */
public final class FriendRequestBinding implements ViewBinding {
    public final LinearLayout root;
    public final XavatarHeadView xavatar;
    public final TextView name;
    public final TextView message;
    public final ProgressBar progress;

    public FriendRequestBinding(LinearLayout root, XavatarHeadView xavatar, TextView name, TextView message, ProgressBar progress) {
        this.root = root;
        this.xavatar = xavatar;
        this.name = name;
        this.message = message;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FriendRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static FriendRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind always receives the dialog root.
        View root = inflater.inflate(R.layout.contacts_friend_request_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FriendRequestBinding bind(View rootView) {
        // id always holds the view being looked up, so when the nesting stops at a null, id names
        // that view. For example, if name is missing, id stays R.id.name and message and progress
        // are never looked up.
        int id = R.id.xavatar;
        XavatarHeadView xavatar = (XavatarHeadView) rootView.findViewById(id);
        if (xavatar != null) {
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name != null) {
                id = R.id.message;
                TextView message = (TextView) rootView.findViewById(id);
                if (message != null) {
                    id = R.id.progress;
                    ProgressBar progress = (ProgressBar) rootView.findViewById(id);
                    if (progress != null) {
                        // A root that is not a LinearLayout fails here with a ClassCastException,
                        // not with the NullPointerException below.
                        return new FriendRequestBinding((LinearLayout) rootView, xavatar, name, message, progress);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
