/*
 * Fills in chat UI for one of five actions chosen by actionKind. Kinds 0 to 3 set up a
 * confirmation dialog on a DialogViewBinder. Each such dialog gets a title formatted with the
 * chat's title from ChatTitles.titleFor, a message, a positive button that runs ChatCommandRunner
 * with a command number, and a cancel button. Any other kind inflates the archived_chat menu into
 * an Activity's menu and adjusts its unarchive, mute and delete items. The chat and chatId fields
 * feed every branch, and the meaning of invoke's two arguments depends on the kind.
 */
package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;

public final class ChatActionsDialog implements SuspendFunction2 {
    public final int actionKind;
    public final ChatInfo2 chat;
    public final Uuid chatId;

    /**
     * Ignores the fragment argument and fixes actionKind to 4, which selects the menu branch in
     * invoke.
     */
    public ChatActionsDialog(ChatInfo2 chat, ChatMessagesFragment fragment, Uuid chatId) {
        this.actionKind = 4;
        this.chat = chat;
        this.chatId = chatId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = this.actionKind;
        Unit unit = Unit.INSTANCE;
        Uuid uuid = this.chatId;
        ChatInfo2 chatInfo = this.chat;
        // Kinds map to dialogs and commands as follows: 0 leave (command 2), 1 hide bot chat
        // (command 1, archive button), 2 delete (command 0), 3 close (command 3), anything else
        // the menu.
        switch (n) {
            case 0: {
                ChatMessagesFragment fragment = (ChatMessagesFragment) obj;
                DialogViewBinder dialog = (DialogViewBinder) obj2;
                // The getClass calls act as null checks: a null fragment or dialog throws
                // NullPointerException before anything is shown.
                fragment.getClass();
                dialog.getClass();
                String title = fragment.getString(R.string.chat_leave_confirmation_title, ChatTitles.titleFor(chatInfo, fragment.requireContext(), uuid));
                title.getClass();
                dialog.setTitle(title);
                dialog.setMessageRes(R.string.chat_leave_confirmation_message);
                dialog.addPositiveButton(R.string.chat_leave, new ChatCommandRunner(fragment, 2), false);
                dialog.addCancelButton();
                return unit;
            }
            case 1: {
                ChatMessagesFragment fragment = (ChatMessagesFragment) obj;
                DialogViewBinder dialog = (DialogViewBinder) obj2;
                fragment.getClass();
                dialog.getClass();
                String title = fragment.getString(R.string.bot_chat_hide_title, ChatTitles.titleFor(chatInfo, fragment.requireContext(), uuid));
                title.getClass();
                dialog.setTitle(title);
                dialog.setMessageRes(R.string.bot_chat_hide_message);
                dialog.addPositiveButton(R.string.chat_archive, new ChatCommandRunner(fragment, 1), false);
                dialog.addCancelButton();
                return unit;
            }
            case 2: {
                ChatMessagesFragment fragment = (ChatMessagesFragment) obj;
                DialogViewBinder dialog = (DialogViewBinder) obj2;
                fragment.getClass();
                dialog.getClass();
                String title = fragment.getString(R.string.chat_delete_confirmation_title, ChatTitles.titleFor(chatInfo, fragment.requireContext(), uuid));
                title.getClass();
                dialog.setTitle(title);
                dialog.setMessageRes(R.string.chat_delete_confirmation_message);
                // Delete is the only dialog that passes true as the third argument of
                // addPositiveButton.
                dialog.addPositiveButton(R.string.chat_delete_confirm, new ChatCommandRunner(fragment, 0), true);
                dialog.addCancelButton();
                return unit;
            }
            case 3: {
                ChatMessagesFragment fragment = (ChatMessagesFragment) obj;
                DialogViewBinder dialog = (DialogViewBinder) obj2;
                fragment.getClass();
                dialog.getClass();
                String title = fragment.getString(R.string.chat_close_confirmation_title, ChatTitles.titleFor(chatInfo, fragment.requireContext(), uuid));
                title.getClass();
                dialog.setTitle(title);
                dialog.setMessageRes(R.string.chat_close_confirmation_message);
                dialog.addPositiveButton(R.string.chat_close, new ChatCommandRunner(fragment, 3), false);
                dialog.addCancelButton();
                return unit;
            }
            default: {
                // In this branch the arguments are an Activity and a Menu, not a fragment and a
                // dialog, so callers must pass them according to the kind.
                Activity activity = (Activity) obj;
                Menu menu = (Menu) obj2;
                activity.getClass();
                menu.getClass();
                MenuInflater inflater = activity.getMenuInflater();
                inflater.inflate(R.menu.archived_chat, menu);
                MenuItem item;
                // The unarchive item is hidden only for chats that are not archived, and this step
                // is skipped if the menu has no such item.
                if (!chatInfo.details.archived && (item = menu.findItem(R.id.unarchive)) != null) {
                    item.setVisible(false);
                }
                ChatMessagesFragment.updateMuteItems(menu, chatInfo);
                ChatMessagesFragment.updateDeleteItem(menu, chatInfo, uuid);
                return unit;
            }
        }
    }

    /**
     * Lets the caller pick any actionKind; values 0 to 3 give the confirmation dialogs and all
     * other values give the menu branch.
     */
    public ChatActionsDialog(ChatInfo2 chat, Uuid chatId, int actionKind) {
        this.actionKind = actionKind;
        this.chat = chat;
        this.chatId = chatId;
    }
}
