package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.activity_setup: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ActivitySetupBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout content;

    public ActivitySetupBinding(FrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ActivitySetupBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            return new ActivitySetupBinding((FrameLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
