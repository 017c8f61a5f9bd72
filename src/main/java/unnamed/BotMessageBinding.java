package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

/**
 * View binding over R.layout.bot_message: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class BotMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final XavatarView avatar;

    public BotMessageBinding(LinearLayout rootView, XavatarView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BotMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BotMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bot_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static BotMessageBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.avatar;
            XavatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            return new BotMessageBinding((LinearLayout) rootView, avatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
