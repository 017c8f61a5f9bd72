package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over R.layout.attachment_video (the attachment screen's video page): the root
 * frame, the player (attachment_player) and the save button (attachment_save), as
 * AttachmentVideoBindingInflater looks them up.
 */
public final class ItemViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final PlayerView playerView;
    public final ImageView saveButton;

    public ItemViewBinding(FrameLayout root, PlayerView playerView, ImageView saveButton) {
        this.root = root;
        this.playerView = playerView;
        this.saveButton = saveButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
