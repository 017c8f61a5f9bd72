package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import buttons.ActionButtonBinding;

import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.report_dialog, the message report sheet (ReportMessageDialog): the
 * reported message's sender and text, the category field, the send button's row (included) and
 * the close button, looked up by id in bind.
 */
public final class ReportDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView sender;
    public final TextView message;
    public final AutoCompleteTextView category;
    public final ActionButtonBinding send;
    public final Button close;

    public ReportDialogBinding(LinearLayout rootView, TextView sender, TextView message, AutoCompleteTextView category,
            ActionButtonBinding send, Button close) {
        this.rootView = rootView;
        this.sender = sender;
        this.message = message;
        this.category = category;
        this.send = send;
        this.close = close;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReportDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ReportDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.sender;
            TextView sender = ViewBindings.findChildViewById(rootView, id);
            if (sender == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.category;
            AutoCompleteTextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }
            id = R.id.send;
            View send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.close;
            Button close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            return new ReportDialogBinding((LinearLayout) rootView, sender, message, category, ActionButtonBinding.bind(send), close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
