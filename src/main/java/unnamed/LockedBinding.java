package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.locked, LockedActivity's content: the container its locked steps'
 * screens are shown in (MultiBranchCallback branch 23), looked up by id in bind.
 */
public final class LockedBinding implements ViewBinding {
    public final FrameLayout root;
    public final FragmentContainerView fragmentContainer;

    public LockedBinding(FrameLayout root, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LockedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the container by id; a missing one is named in the NullPointerException. */
    public static LockedBinding bind(View rootView) {
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LockedBinding((FrameLayout) rootView, fragmentContainer);
    }
}
