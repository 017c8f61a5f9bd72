package unnamed;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over R.layout.message_entry_event: a single TextView that is both the row's
 * container and its text (MessageEntryFactory 16; TextItem's header rows).
 */
public final class EventBinding implements ViewBinding {
    public final TextView container;
    public final TextView text;

    public EventBinding(TextView container, TextView text) {
        this.container = container;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return container;
    }
}
