package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over R.layout.message_entry_attachment_file (MessageEntryFactory inflates it): the
 * root, which is also the bubble the file's name sits in, the name (R.id.file) and the timestamp
 * row (R.id.status).
 */
public final class FileBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout bubble;
    public final TextView fileName;
    public final TextView footer;

    public FileBinding(FrameLayout rootView, FrameLayout bubble, TextView fileName, TextView footer) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.fileName = fileName;
        this.footer = footer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
