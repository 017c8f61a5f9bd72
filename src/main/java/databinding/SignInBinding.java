/*
 * Inflates the sign_in layout, or wraps an existing root, and gathers its LinearLayout root, seven
 * directly typed child views and two nested bindings built over the views with ids toolbar and
 * signin. bind walks the ids in a fixed order. For each nested binding it first checks that the
 * container view exists, then hands it straight to that binding's own bind, so a nested failure
 * surfaces before any later id here is examined. Any id that is not found ends the walk with a
 * NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import buttons.ActionButtonBinding;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import toolbar.ToolbarBinding;

/**
 * View binding over R.layout.sign_in: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SignInBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Not a view but a binding built over the view with id toolbar; that view's subtree is reached
     * through it.
     */
    public final ToolbarBinding toolbar;
    public final TabLayout content;
    public final TextInputLayout phoneLayout;
    public final PhoneNumberEditText phone;
    public final TextInputLayout garvivelIdLayout;
    public final TextInputEditText garvivelId;
    public final TextInputEditText password;
    public final MaterialButton modeButton;
    /**
     * Likewise a nested binding, over the view with id signin.
     */
    public final ActionButtonBinding signin;

    public SignInBinding(LinearLayout rootView, ToolbarBinding toolbar, TabLayout content, TextInputLayout phoneLayout, PhoneNumberEditText phone, TextInputLayout garvivelIdLayout, TextInputEditText garvivelId, TextInputEditText password, MaterialButton modeButton, ActionButtonBinding signin) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.phoneLayout = phoneLayout;
        this.phone = phone;
        this.garvivelIdLayout = garvivelIdLayout;
        this.garvivelId = garvivelId;
        this.password = password;
        this.modeButton = modeButton;
        this.signin = signin;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If bind fails after attachToParent was true, the inflated root stays in parent, since
     * addView runs first.
     */
    public static SignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SignInBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            // Fetched as a plain View because only the nested binding needs its concrete type.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs before content is looked up; if this nested bind throws, its exception
            // propagates and this method produces no message of its own.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.content;
            TabLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // phone_layout is checked before phone, and garvivel_id_layout before garvivel_id, so
            // when both ids of a pair are absent the layout id is the one named.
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
            id = R.id.garvivel_id_layout;
            TextInputLayout garvivelIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (garvivelIdLayout == null) {
                break missingId;
            }
            id = R.id.garvivel_id;
            TextInputEditText garvivelId = ViewBindings.findChildViewById(rootView, id);
            if (garvivelId == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.mode_button;
            MaterialButton modeButton = ViewBindings.findChildViewById(rootView, id);
            if (modeButton == null) {
                break missingId;
            }
            id = R.id.signin;
            View signinView = ViewBindings.findChildViewById(rootView, id);
            if (signinView == null) {
                break missingId;
            }
            // Bound only after every other id resolved, so a missing signin view is the last
            // failure this method can report.
            ActionButtonBinding signin = ActionButtonBinding.bind(signinView);
            return new SignInBinding((LinearLayout) rootView, toolbar, content, phoneLayout, phone, garvivelIdLayout, garvivelId, password, modeButton, signin);
        }
        // Runs for any break above, including the two nested containers, since their ids pass
        // through id the same way.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
