package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.voice_call_multi_peers: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class MultiPeersBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final LinearLayout items;

    public MultiPeersBinding(NestedScrollView rootView, LinearLayout items) {
        this.rootView = rootView;
        this.items = items;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static MultiPeersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiPeersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voice_call_multi_peers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static MultiPeersBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.items;
            LinearLayout items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }
            return new MultiPeersBinding((NestedScrollView) rootView, items);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
