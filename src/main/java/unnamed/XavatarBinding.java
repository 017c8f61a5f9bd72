package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

/**
 * View binding over R.layout.message_entry_xavatar: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class XavatarBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView name;
    public final View online;
    public final XavatarView xavatar;

    public XavatarBinding(FrameLayout rootView, TextView name, View online, XavatarView xavatar) {
        this.rootView = rootView;
        this.name = name;
        this.online = online;
        this.xavatar = xavatar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static XavatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XavatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_entry_xavatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static XavatarBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.online;
            View online = ViewBindings.findChildViewById(rootView, id);
            if (online == null) {
                break missingId;
            }
            id = R.id.xavatar;
            XavatarView xavatar = ViewBindings.findChildViewById(rootView, id);
            if (xavatar == null) {
                break missingId;
            }
            return new XavatarBinding((FrameLayout) rootView, name, online, xavatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
