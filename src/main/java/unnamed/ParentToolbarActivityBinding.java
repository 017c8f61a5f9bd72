package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding over R.layout.parent_toolbar_activity: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ParentToolbarActivityBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final FragmentContainerView content;
    public final MaterialToolbar topAppBar;

    public ParentToolbarActivityBinding(CoordinatorLayout rootView, FragmentContainerView content, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.content = content;
        this.topAppBar = topAppBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ParentToolbarActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentToolbarActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parent_toolbar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ParentToolbarActivityBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.content;
            FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.top_app_bar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }
            return new ParentToolbarActivityBinding((CoordinatorLayout) rootView, content, topAppBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
