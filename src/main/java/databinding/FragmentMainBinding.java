/*
 * Holds typed references to the main layout: a FragmentContainerView, a BottomNavigationView and
 * two ViewStubs under a FrameLayout root. bind looks the four up in that order and throws on the
 * first one missing. Otherwise it builds an instance whose fields never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding over R.layout.fragment_main: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView content;
    public final BottomNavigationView bottomNav;
    /**
     * A ViewStub removes itself from its parent when inflated, so after that these fields still
     * point to the detached stub objects, not to the inflated content.
     */
    public final ViewStub contentStub;
    public final ViewStub shortcutsStub;

    public FragmentMainBinding(FrameLayout rootView, FragmentContainerView content, BottomNavigationView bottomNav, ViewStub contentStub, ViewStub shortcutsStub) {
        this.rootView = rootView;
        this.content = content;
        this.bottomNav = bottomNav;
        this.contentStub = contentStub;
        this.shortcutsStub = shortcutsStub;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params for parent without adding
        // it; attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentMainBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.content;
            FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            // Because ViewStub.inflate takes the stub out of the hierarchy, bind must run before
            // either stub is inflated, or this lookup returns null and bind throws naming
            // content_stub.
            id = R.id.content_stub;
            ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
            if (contentStub == null) {
                break missingId;
            }
            id = R.id.shortcuts_stub;
            ViewStub shortcutsStub = ViewBindings.findChildViewById(rootView, id);
            if (shortcutsStub == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other type throws ClassCastException after all
            // four children were found.
            return new FragmentMainBinding((FrameLayout) rootView, content, bottomNav, contentStub, shortcutsStub);
        }
        // If both content and bottom_nav are missing, id still holds R.id.content, so that is the
        // name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
