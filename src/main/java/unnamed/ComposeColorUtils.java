package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Static helpers the files call on ComposeColorUtils; here the chat list's holder creation
 * (MessageItemAdapter kind 0's createView).
 */
public final class ComposeColorUtils {
    private ComposeColorUtils() {
    }

    /**
     * Creates the holder of a chat row for its item view type (MessageItem.getFlags): the view type
     * with the flag bits taken off (ViewTypeFlags) names the layout MessageEntryFactory inflates
     * and binds; the whole item view type goes along, so the factory sees the reaction badge flag.
     */
    public static final MessageViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int itemViewType, Lifecycle owner) {
        ViewTypeDescriptor descriptor = new ViewTypeDescriptor(itemViewType & ~ViewTypeFlags.REACTION_BADGE);
        MessageEntryFactory factory = new MessageEntryFactory(4, 0, ViewTypeDescriptor.class, descriptor, "createBinding",
                "createBinding(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;ILandroidx/lifecycle/Lifecycle;)Lunnamed/MessageViewHolder;");
        return (MessageViewHolder) factory.invoke(inflater, parent, itemViewType, owner);
    }
}
