/*
 * Wraps the suggest_user layout's root as a LinearLayout and exposes no child views, so bind only
 * checks for null and casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.suggest_user: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SuggestUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public SuggestUserBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SuggestUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuggestUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suggest_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no ids to look up, so a null root is caught explicitly and reported with the
     * message rootView. A non-null root that is not a LinearLayout throws ClassCastException at
     * the cast.
     */
    public static SuggestUserBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SuggestUserBinding((LinearLayout) rootView);
    }
}
