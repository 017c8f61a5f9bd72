package unnamed;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over R.layout.message_entry_placeholder (MessageEntryFactory 10; NoticeItem's
 * notices): the layout is a single TextView, which is both the root and the text.
 */
public final class PlaceholderBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text;

    public PlaceholderBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
