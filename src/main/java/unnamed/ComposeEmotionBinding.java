package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.messages_compose_attachment_emotion: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ComposeEmotionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView delete;
    public final com.garvivel.messenger.coreui.view.ImageView emotion;

    public ComposeEmotionBinding(FrameLayout rootView, ImageView delete, com.garvivel.messenger.coreui.view.ImageView emotion) {
        this.rootView = rootView;
        this.delete = delete;
        this.emotion = emotion;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComposeEmotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComposeEmotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.messages_compose_attachment_emotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ComposeEmotionBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.emotion;
            com.garvivel.messenger.coreui.view.ImageView emotion = ViewBindings.findChildViewById(rootView, id);
            if (emotion == null) {
                break missingId;
            }
            return new ComposeEmotionBinding((FrameLayout) rootView, delete, emotion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
