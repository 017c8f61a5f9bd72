/*
 * Runs one of four chat actions on a ChatMessagesFragment, chosen by the int given at
 * construction, so one Function0 class can serve several callbacks. Three of the actions start a
 * request on the fragment's chat-actions view model, each with a different message and coroutine
 * pair. The other action archives the chat and clears the draft. Every valid action returns Unit.
 */
package unnamed;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function0;

public final class ChatCommandRunner implements Function0 {
    public final int action;
    public final ChatMessagesFragment chat;

    public ChatCommandRunner(ChatMessagesFragment hostFragment, int i) {
        this.action = i;
        this.chat = hostFragment;
    }

    @Override
    public final Object invoke() {
        final int i = this.action;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        ChatMessagesFragment hostFragment = this.chat;
        switch (i) {
            case 0: {
                PendingRequestStarter service2 = hostFragment.getChatActionsViewModel();
                service2.startRequest(null, new ChatFetchCoroutine(service2, null, 2), new SessionLaunchCoroutine(service2, null, 1));
                return unit2;
            }
            case 1: {
                PendingRequestStarter service = hostFragment.getChatActionsViewModel();
                // Enqueues the archive for the view model's account first. It then launches the
                // cleanup in AppScope rather than in a scope bound to the fragment, and only then
                // clears the draft.
                ItemHelpers.enqueueChatArchive(service.context, service.accountId, true);
                CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new MessageCleanup(service, true, null), 3);
                hostFragment.getDraftViewModel().clear();
                return unit2;
            }
            case 2: {
                PendingRequestStarter service3 = hostFragment.getChatActionsViewModel();
                service3.startRequest("", new ChatFetchCoroutine(service3, null, 4), new UuidCoroutineTask(service3, null, 1));
                return unit2;
            }
            case 3: {
                PendingRequestStarter service4 = hostFragment.getChatActionsViewModel();
                service4.startRequest(service4.context.getString(R.string.chat_closed), new ChatFetchCoroutine(service4, null, 0), new UuidCoroutineTask(service4, null, 0));
                return unit2;
            }
            default:
                // Any action outside 0 to 3 fails at once instead of silently doing nothing.
                throw new IllegalStateException("ChatCommandRunner kind " + i);
        }
    }
}
