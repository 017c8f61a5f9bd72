package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.voip_call_activity: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class VoipCallActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /** The root again, under the field name a root view with an id gets (CallActivity pads it for the insets). */
    public final ConstraintLayout rootLayout;
    public final FragmentContainerView activityContentView;
    public final Group init;
    public final TextView initMessage;

    public VoipCallActivityBinding(ConstraintLayout rootView, FragmentContainerView activityContentView, Group init, TextView initMessage) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.activityContentView = activityContentView;
        this.init = init;
        this.initMessage = initMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VoipCallActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoipCallActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voip_call_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static VoipCallActivityBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.activity_content_view;
            FragmentContainerView activityContentView = ViewBindings.findChildViewById(rootView, id);
            if (activityContentView == null) {
                break missingId;
            }
            id = R.id.init;
            Group init = ViewBindings.findChildViewById(rootView, id);
            if (init == null) {
                break missingId;
            }
            id = R.id.init_message;
            TextView initMessage = ViewBindings.findChildViewById(rootView, id);
            if (initMessage == null) {
                break missingId;
            }
            return new VoipCallActivityBinding((ConstraintLayout) rootView, activityContentView, init, initMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
