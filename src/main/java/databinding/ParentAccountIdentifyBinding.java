/*
 * Inflates R.layout.parent_account_identify and holds a toolbar, a phone entry field with its
 * TextInputLayout, and a next button. The toolbar and next entries are not the found views
 * themselves. Each found view is handed to that type's static bind, and the binding stores the
 * result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.google.android.material.textfield.TextInputLayout;
import toolbar.ToolbarView;
import widgets.LoadingButton;

/**
 * View binding over R.layout.parent_account_identify: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ParentAccountIdentifyBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting its argument to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ToolbarView toolbar;
    public final TextInputLayout phoneLayout;
    public final PhoneNumberEditText phone;
    public final LoadingButton next;

    public ParentAccountIdentifyBinding(LinearLayout rootView, ToolbarView toolbar, TextInputLayout phoneLayout, PhoneNumberEditText phone, LoadingButton next) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.phoneLayout = phoneLayout;
        this.phone = phone;
        this.next = next;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ParentAccountIdentifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentAccountIdentifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding the view below, rather than passing
        // attach as true, keeps the inflated root as the value bind receives.
        View root = inflater.inflate(R.layout.parent_account_identify, parent, false);
        if (attachToParent) {
            // Reached with a null parent when attachToParent is true, which throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ParentAccountIdentifyBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarView.bind runs before phone_layout is looked up. Whatever it does with
            // toolbarView happens even when a later child turns out to be missing.
            ToolbarView toolbar = ToolbarView.bind(toolbarView);
            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.phone;
            PhoneNumberEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.next;
            View nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }
            // The view found under R.id.next is passed to LoadingButton.bind, and its result, not
            // the raw view, goes into the next field.
            LoadingButton next = LoadingButton.bind(nextView);
            return new ParentAccountIdentifyBinding((LinearLayout) rootView, toolbar, phoneLayout, phone, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
