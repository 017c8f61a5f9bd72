package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.setup_coppa_whatsapp: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SetupCoppaWhatsappBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputEditText field;

    public SetupCoppaWhatsappBinding(LinearLayout rootView, TextInputEditText field) {
        this.rootView = rootView;
        this.field = field;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SetupCoppaWhatsappBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetupCoppaWhatsappBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setup_coppa_whatsapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SetupCoppaWhatsappBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.field;
            TextInputEditText field = ViewBindings.findChildViewById(rootView, id);
            if (field == null) {
                break missingId;
            }
            return new SetupCoppaWhatsappBinding((LinearLayout) rootView, field);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
