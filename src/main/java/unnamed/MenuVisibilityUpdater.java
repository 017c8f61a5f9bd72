/*
 * Shows or hides the video and voice call items of a chat menu as values arrive from a flow. A
 * null value asks the fragment to rebuild the call items from the chat state captured at
 * construction. Any non-null Argument hides both items.
 */
package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MenuVisibilityUpdater implements FlowCollector {
    public final ChatMessagesFragment fragment;
    public final Activity activity;
    public final Menu menu;
    public final boolean enabled;
    public final ChatInfo2 chatInfo;
    public final Uuid chatId;

    public MenuVisibilityUpdater(ChatMessagesFragment chatMessagesFragment, Activity activity, Menu menu, boolean enabled, ChatInfo2 chatInfo2, Uuid chatId) {
        this.fragment = chatMessagesFragment;
        this.activity = activity;
        this.menu = menu;
        this.enabled = enabled;
        this.chatInfo = chatInfo2;
        this.chatId = chatId;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Argument argument = (Argument) obj;
        Menu menu = this.menu;
        // With no argument, ChatMessagesFragment.updateCallMenuItems decides visibility from
        // enabled, the chat info and the chat id.
        if (argument == null) {
            ChatInfo2 chatInfo2 = this.chatInfo;
            Uuid chatId = this.chatId;
            this.fragment.updateCallMenuItems(this.activity, menu, this.enabled, chatInfo2, chatId);
        } else {
            MenuItem findItem = menu.findItem(R.id.video);
            // findItem returns null when the menu has no such item, so each hide is guarded.
            if (findItem != null) {
                findItem.setVisible(false);
            }
            MenuItem findItem2 = menu.findItem(R.id.voice);
            if (findItem2 != null) {
                findItem2.setVisible(false);
            }
        }
        // Returns Unit at once, so emit never suspends.
        return Unit.INSTANCE;
    }
}
