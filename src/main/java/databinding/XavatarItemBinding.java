package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.xavatar_item: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class XavatarItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;
    public final ImageView isNew;
    public final ImageButton delete;

    public XavatarItemBinding(FrameLayout rootView, ImageView image, ImageView isNew, ImageButton delete) {
        this.rootView = rootView;
        this.image = image;
        this.isNew = isNew;
        this.delete = delete;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static XavatarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XavatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xavatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static XavatarItemBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.is_new;
            ImageView isNew = ViewBindings.findChildViewById(rootView, id);
            if (isNew == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            return new XavatarItemBinding((FrameLayout) rootView, image, isNew, delete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
