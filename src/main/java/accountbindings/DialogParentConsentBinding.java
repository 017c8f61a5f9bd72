package accountbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import buttonbinding.ButtonRowBinding;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.dialog_parent_consent: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class DialogParentConsentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ButtonRowBinding resend;
    public final ButtonRowBinding resendMyself;

    public DialogParentConsentBinding(LinearLayout rootView, ButtonRowBinding resend, ButtonRowBinding resendMyself) {
        this.rootView = rootView;
        this.resend = resend;
        this.resendMyself = resendMyself;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogParentConsentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogParentConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_parent_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static DialogParentConsentBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.resend;
            View resendView = ViewBindings.findChildViewById(rootView, id);
            if (resendView == null) {
                break missingId;
            }
            ButtonRowBinding resend = ButtonRowBinding.bind(resendView);
            id = R.id.resend_myself;
            View resendMyselfView = ViewBindings.findChildViewById(rootView, id);
            if (resendMyselfView == null) {
                break missingId;
            }
            ButtonRowBinding resendMyself = ButtonRowBinding.bind(resendMyselfView);
            return new DialogParentConsentBinding((LinearLayout) rootView, resend, resendMyself);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
