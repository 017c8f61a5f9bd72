package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.message_entry_emotion: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class EmotionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final com.garvivel.messenger.coreui.view.ImageView emotion;
    public final TextView status;

    public EmotionBinding(FrameLayout rootView, com.garvivel.messenger.coreui.view.ImageView emotion, TextView status) {
        this.rootView = rootView;
        this.emotion = emotion;
        this.status = status;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EmotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_entry_emotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static EmotionBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.emotion;
            com.garvivel.messenger.coreui.view.ImageView emotion = ViewBindings.findChildViewById(rootView, id);
            if (emotion == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            return new EmotionBinding((FrameLayout) rootView, emotion, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
