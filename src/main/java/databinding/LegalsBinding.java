/*
 * Gives the legal-terms screen typed access to its R.layout.legals tree: a WebView with its
 * container and a circular loading indicator, a material button, a label, two checkboxes and a
 * validate button. inflate builds the tree and passes it to bind, which looks up eight ids in a
 * fixed order and returns only once all of them are present. The last id is not stored as found:
 * its view goes through ActionButton.bind, so validate is a widgets.ActionButton built from that
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import widgets.ActionButton;

/**
 * View binding over R.layout.legals: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class LegalsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout webviewContainer;
    public final WebView webview;
    /**
     * Like every field here, it is found by searching the whole tree under the root, not only
     * inside webviewContainer.
     */
    public final CircularProgressIndicator webviewLoading;
    public final MaterialButton actionButton;
    public final TextView cguAndPrivacyLabel;
    public final CheckBox termsCheckbox;
    public final CheckBox declarationCheckbox;
    /**
     * Built by ActionButton.bind from the view with id validate.
     */
    public final ActionButton validate;

    public LegalsBinding(LinearLayout rootView, FrameLayout webviewContainer, WebView webview, CircularProgressIndicator webviewLoading, MaterialButton actionButton, TextView cguAndPrivacyLabel, CheckBox termsCheckbox, CheckBox declarationCheckbox, ActionButton validate) {
        this.rootView = rootView;
        this.webviewContainer = webviewContainer;
        this.webview = webview;
        this.webviewLoading = webviewLoading;
        this.actionButton = actionButton;
        this.cguAndPrivacyLabel = cguAndPrivacyLabel;
        this.termsCheckbox = termsCheckbox;
        this.declarationCheckbox = declarationCheckbox;
        this.validate = validate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LegalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached. When attachToParent is true, the root is added to
     * parent afterwards, so parent must not be null in that case.
     */
    public static LegalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.legals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static LegalsBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each lookup sets id before searching, so on any break id still names the view that
        // failed. For example, if webview_loading is absent, the block exits with id equal to
        // R.id.webview_loading, and action_button through validate are never searched.
        missingId: {
            id = R.id.webview_container;
            FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }
            id = R.id.webview_loading;
            CircularProgressIndicator webviewLoading = ViewBindings.findChildViewById(rootView, id);
            if (webviewLoading == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.cgu_and_privacy_label;
            TextView cguAndPrivacyLabel = ViewBindings.findChildViewById(rootView, id);
            if (cguAndPrivacyLabel == null) {
                break missingId;
            }
            id = R.id.terms_checkbox;
            CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckbox == null) {
                break missingId;
            }
            id = R.id.declaration_checkbox;
            CheckBox declarationCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (declarationCheckbox == null) {
                break missingId;
            }
            id = R.id.validate;
            View validateView = ViewBindings.findChildViewById(rootView, id);
            if (validateView == null) {
                break missingId;
            }
            // Runs only after the seven plain lookups have passed, so ActionButton.bind is never
            // reached when an earlier child is missing.
            ActionButton validate = ActionButton.bind(validateView);
            // Casting rootView to LinearLayout throws ClassCastException if the layout's root is
            // of another type.
            return new LegalsBinding((LinearLayout) rootView, webviewContainer, webview, webviewLoading, actionButton, cguAndPrivacyLabel, termsCheckbox, declarationCheckbox, validate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
