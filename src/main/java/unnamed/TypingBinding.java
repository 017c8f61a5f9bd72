package unnamed;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over R.layout.message_entry_typing: the layout is a single TextView, which is both
 * the root and the text the typing indicator writes into.
 */
public final class TypingBinding implements ViewBinding {
    public final TextView root;
    public final TextView text;

    public TypingBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
