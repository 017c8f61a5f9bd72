/*
 * Inflates the suggest layout, or wraps an existing root, and holds its LinearLayout root, two
 * SuggestUserBinding instances and two views: a TextInputEditText and a MessengerButton. bind
 * finds the suggest_who and suggest_to views and wraps each with SuggestUserBinding.bind. It then
 * finds the remaining two ids and throws on the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.suggest: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SuggestBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * suggestWho and suggestTo share one type; each wraps a different view, found under
     * suggest_who and suggest_to respectively.
     */
    public final SuggestUserBinding suggestWho;
    public final SuggestUserBinding suggestTo;
    public final TextInputEditText message;
    public final MessengerButton send;

    public SuggestBinding(LinearLayout rootView, SuggestUserBinding suggestWho, SuggestUserBinding suggestTo, TextInputEditText message, MessengerButton send) {
        this.rootView = rootView;
        this.suggestWho = suggestWho;
        this.suggestTo = suggestTo;
        this.message = message;
        this.send = send;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SuggestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuggestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SuggestBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.suggest_who;
            // Because of the null check here, SuggestUserBinding.bind's own null check never fires
            // on this path; what can still fail there is its cast, if the found view is not a
            // LinearLayout.
            View suggestWhoView = ViewBindings.findChildViewById(rootView, id);
            if (suggestWhoView == null) {
                break missingId;
            }
            SuggestUserBinding suggestWho = SuggestUserBinding.bind(suggestWhoView);
            // The order suggest_who, suggest_to, message, send fixes which id is named when
            // several are missing.
            id = R.id.suggest_to;
            View suggestToView = ViewBindings.findChildViewById(rootView, id);
            if (suggestToView == null) {
                break missingId;
            }
            SuggestUserBinding suggestTo = SuggestUserBinding.bind(suggestToView);
            id = R.id.message;
            TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the outer root must itself be a
            // LinearLayout for the cast.
            return new SuggestBinding((LinearLayout) rootView, suggestWho, suggestTo, message, send);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
