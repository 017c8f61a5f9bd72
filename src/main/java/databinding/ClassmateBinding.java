package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

/**
 * View binding over R.layout.classrooms_classmate_dialog (the classmate dialog): the root and the
 * child views its screen reads, looked up by id in bind.
 */
public final class ClassmateBinding implements ViewBinding {
    public final LinearLayout root;
    public final XavatarHeadView xavatar;

    public ClassmateBinding(LinearLayout root, XavatarHeadView xavatar) {
        this.root = root;
        this.xavatar = xavatar;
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
            return new ClassmateBinding((LinearLayout) rootView, xavatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
