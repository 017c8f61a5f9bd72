package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.garvivel.messenger.chats.messages.MessagesRecyclerView;
import kotlin.jvm.functions.Function1;

/**
 * The bot chat's scroll listener (BotChoicesFragment): after every scroll of its messages list it
 * hands the list's first visible message view (MessagesRecyclerView.findFirstVisibleView, the one
 * nearest the list's bottom edge) to the callback, which shows or hides the scroll-to-bottom button
 * by that view's adapter position (DispatchAction kind 16). A list with no visible message calls
 * nothing.
 */
public final class MessagesScrollListener extends RecyclerView.OnScrollListener {
    public final MessagesRecyclerView list;
    public final Function1 callback;

    public MessagesScrollListener(MessagesRecyclerView list, Function1 callback) {
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View first = this.list.findFirstVisibleView();
        if (first != null) {
            this.callback.invoke(first);
        }
    }
}
