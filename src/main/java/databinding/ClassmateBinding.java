package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

/**
 * View binding over R.layout.classrooms_classmate_dialog (the classmate dialog): the root and the
 * child views its screen reads, looked up by id in bind: the member's xavatar (XavatarCollector),
 * name and classroom name (ClassmateCollector), and the progress bar (ClassmateStateCollector).
 */
public final class ClassmateBinding implements ViewBinding {
    public final LinearLayout root;
    public final XavatarHeadView xavatar;
    public final TextView name;
    public final TextView description;
    public final ProgressBar progress;

    public ClassmateBinding(LinearLayout root, XavatarHeadView xavatar, TextView name, TextView description, ProgressBar progress) {
        this.root = root;
        this.xavatar = xavatar;
        this.name = name;
        this.description = description;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ClassmateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClassmateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.classrooms_classmate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ClassmateBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.xavatar;
            XavatarHeadView xavatar = ViewBindings.findChildViewById(rootView, id);
            if (xavatar == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            return new ClassmateBinding((LinearLayout) rootView, xavatar, name, description, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
