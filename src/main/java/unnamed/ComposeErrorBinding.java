package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.messages_compose_attachment_error: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ComposeErrorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView error;

    public ComposeErrorBinding(FrameLayout rootView, ImageView error) {
        this.rootView = rootView;
        this.error = error;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComposeErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComposeErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.messages_compose_attachment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ComposeErrorBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.error;
            ImageView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            return new ComposeErrorBinding((FrameLayout) rootView, error);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
