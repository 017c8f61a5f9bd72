package unnamed;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding that keeps only its root: MessageEntryFactory makes it for two layouts whose child
 * views it checks but does not store. {@code kind} says which: 0 is R.layout.message_entry_attachment_audio
 * (view type 0), 1 is R.layout.message_entry_wishlist_shared (view type 22).
 */
public final class AttachmentAudioBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final int kind;

    public AttachmentAudioBinding(FrameLayout rootView, int kind) {
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
