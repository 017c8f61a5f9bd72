/*
 * Wraps the chat layout, whose binding exposes only its root FrameLayout and no child views, so
 * bind does no id lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.fragment_chat: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentChatBinding implements ViewBinding {
    private final FrameLayout rootView;

    public FragmentChatBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChatBinding bind(View rootView) {
        // With no child lookup that could fail, a null root is the only case checked here, and it
        // is reported under the parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here instead of the
        // NullPointerException above.
        return new FragmentChatBinding((FrameLayout) rootView);
    }
}
