package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.message_entry_emoji: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class EmojiBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emojis;
    public final TextView status;

    public EmojiBinding(FrameLayout rootView, TextView emojis, TextView status) {
        this.rootView = rootView;
        this.emojis = emojis;
        this.status = status;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_entry_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static EmojiBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.emojis;
            TextView emojis = ViewBindings.findChildViewById(rootView, id);
            if (emojis == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            return new EmojiBinding((FrameLayout) rootView, emojis, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
