package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.BubbleView;

/**
 * View binding over R.layout.message_entry_text: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class TextBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final BubbleView message;
    public final TextView status;

    public TextBinding(FrameLayout rootView, BubbleView message, TextView status) {
        this.rootView = rootView;
        this.message = message;
        this.status = status;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_entry_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static TextBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.message;
            BubbleView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            return new TextBinding((FrameLayout) rootView, message, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
