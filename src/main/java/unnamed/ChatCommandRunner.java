package unnamed;

import com.garvivel.android.messenger.R;

public final class ChatCommandRunner implements Dialog2 {
    public final int action;
    public final HostFragment chat;

    public ChatCommandRunner(HostFragment hostFragment, int i) {
        this.action = i;
        this.chat = hostFragment;
    }

    @Override
    public final Object invoke() {
        final int i = this.action;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        HostFragment hostFragment = this.chat;
        switch (i) {
            case 0: {
                ServiceOnlyViewModel service2 = hostFragment.getChatActionsViewModel();
                service2.startRequest(null, new ChatFetchCoroutine(service2, null, 2), new SessionLaunchCoroutine(service2, null, 1));
                return unit2;
            }
            case 1: {
                ServiceOnlyViewModel service = hostFragment.getChatActionsViewModel();
                ItemHelpers.enqueueChatArchive(service.context, service.accountId, true);
                CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new MessageCleanup(service, true, null), 3);
                hostFragment.getDraftViewModel().clear();
                return unit2;
            }
            case 2: {
                ServiceOnlyViewModel service3 = hostFragment.getChatActionsViewModel();
                service3.startRequest("", new ChatFetchCoroutine(service3, null, 4), new UuidCoroutineTask(service3, null, 1));
                return unit2;
            }
            case 3: {
                ServiceOnlyViewModel service4 = hostFragment.getChatActionsViewModel();
                service4.startRequest(service4.context.getString(R.string.chat_closed), new ChatFetchCoroutine(service4, null, 0), new UuidCoroutineTask(service4, null, 0));
                return unit2;
            }
            default: {
                StyledTextPainter3 component = ChatHostAccessor.scopeOf(hostFragment);
                Group2.launch(component, Keys.main, null, new ActionDispatcher2(false, 8), 2);
                return unit2;
            }
        }
    }
}
