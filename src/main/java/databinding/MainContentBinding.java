/*
 * Binds R.layout.main_content, whose only stored view is its FrameLayout root. bind looks up no
 * children, so nothing inside the layout can make it fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.main_content: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class MainContentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public MainContentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainContentBinding bind(View rootView) {
        // Casting null to FrameLayout would succeed and store a null root, so this check is what
        // keeps getRoot from ever returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than FrameLayout throws ClassCastException here.
        return new MainContentBinding((FrameLayout) rootView);
    }
}
