package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

/**
 * View binding over R.layout.wardrobe_item: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class WardrobeItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final XavatarView xavatar;
    public final ImageButton deleteButton;

    public WardrobeItemBinding(FrameLayout rootView, XavatarView xavatar, ImageButton deleteButton) {
        this.rootView = rootView;
        this.xavatar = xavatar;
        this.deleteButton = deleteButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WardrobeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WardrobeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wardrobe_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static WardrobeItemBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.xavatar;
            XavatarView xavatar = ViewBindings.findChildViewById(rootView, id);
            if (xavatar == null) {
                break missingId;
            }
            id = R.id.delete_button;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            return new WardrobeItemBinding((FrameLayout) rootView, xavatar, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
