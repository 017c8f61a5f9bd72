/*
 * Two-argument callback that fills a dialog for a group call with too many contacts. Its single
 * case, 0, takes the fragment and the dialog binder, chooses a video or voice title, and then
 * chooses between a plain message with an OK button and a fallback message whose positive button
 * starts a follow-up task for the chat.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;

public final class LambdaAdapter2 implements SuspendFunction2 {
    public final Object primary;
    public final Object secondary;
    public final int count;
    public final boolean video;
    /**
     * This is always 0, because the only constructor sets it. Any other value makes invoke throw.
     */
    public final int caseIndex;
    public final Object tertiary;

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.caseIndex) {
            case 0: {
                ItemList list = (ItemList) this.primary;
                ChatInfo2 chat = (ChatInfo2) this.secondary;
                Uuid uuid = (Uuid) this.tertiary;
                ChatMessagesFragment messagesFragment = (ChatMessagesFragment) o1;
                DialogViewBinder dialog = (DialogViewBinder) o2;
                messagesFragment.getClass();
                dialog.getClass();
                if (this.video) {
                    dialog.setTitleRes(R.string.chat_group_call_too_many_contacts_title_video);
                } else {
                    dialog.setTitleRes(R.string.chat_group_call_too_many_contacts_title_voice);
                }
                // Voice calls, and video calls whose list size is above 11, get the plain message.
                // For example, video with size 8 takes the fallback branch, and video with size 12
                // does not.
                if (!this.video || list.size > 11) {
                    // The message is formatted with count + 1. For example, count 5 shows 6.
                    String message = messagesFragment.getString(R.string.chat_group_call_too_many_contacts_message, count + 1);
                    message.getClass();
                    dialog.setMessage(message);
                    dialog.addPositiveButton(R.string.ok, new SnackbarAction(4), false);
                } else {
                    String message = messagesFragment.getString(R.string.chat_group_call_too_many_contacts_message_fallback, 6);
                    message.getClass();
                    dialog.setMessage(message);
                    // The fallback button carries the fragment, the chat and the uuid into
                    // SuspendTask6. A cancel button is added only in this branch.
                    dialog.addPositiveButton(R.string.chat_group_call_too_many_contacts_fallback, new SuspendTask6(messagesFragment, chat, 5, uuid), false);
                    dialog.addCancelButton();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LambdaAdapter2 kind " + this.caseIndex);
        }
    }

    public LambdaAdapter2(boolean video, ItemList primary, int count, ChatInfo2 secondary, Uuid tertiary) {
        this.caseIndex = 0;
        this.video = video;
        this.primary = primary;
        this.count = count;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
