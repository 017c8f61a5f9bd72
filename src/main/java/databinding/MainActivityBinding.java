package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.main_activity: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class MainActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView mainFragment;

    public MainActivityBinding(FrameLayout rootView, FragmentContainerView mainFragment) {
        this.rootView = rootView;
        this.mainFragment = mainFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static MainActivityBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.main_fragment;
            FragmentContainerView mainFragment = ViewBindings.findChildViewById(rootView, id);
            if (mainFragment == null) {
                break missingId;
            }
            return new MainActivityBinding((FrameLayout) rootView, mainFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
