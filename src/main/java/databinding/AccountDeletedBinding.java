/*
 * Wraps an inflated account_deleted layout whose root is a LinearLayout. Both inflate overloads
 * end in bind, so every binding is made by the same cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.account_deleted: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class AccountDeletedBinding implements ViewBinding {
    /**
     * The layout root itself. With no child fields, getRoot returns this same view.
     */
    public final LinearLayout rootView;

    public AccountDeletedBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AccountDeletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountDeletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent for layout parameters only. The addView below attaches the
        // view when asked, so attachToParent must be false when parent is null.
        View root = inflater.inflate(R.layout.account_deleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountDeletedBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException.
        return new AccountDeletedBinding((LinearLayout) rootView);
    }
}
