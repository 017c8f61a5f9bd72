package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.voip.ui.VoIPXavatarView;

/**
 * View binding over R.layout.voice_call_single_peer: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class SinglePeerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView subtitle;
    public final TextView title;
    public final VoIPXavatarView xavatar;

    public SinglePeerBinding(LinearLayout rootView, TextView subtitle, TextView title, VoIPXavatarView xavatar) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.xavatar = xavatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SinglePeerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SinglePeerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voice_call_single_peer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SinglePeerBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.xavatar;
            VoIPXavatarView xavatar = ViewBindings.findChildViewById(rootView, id);
            if (xavatar == null) {
                break missingId;
            }
            return new SinglePeerBinding((LinearLayout) rootView, subtitle, title, xavatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
