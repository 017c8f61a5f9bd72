package unnamed;

import com.garvivel.messenger.chats.ChatsViewModel;
import kotlin.jvm.functions.Function0;

/**
 * The chats screen's back actions (the action MainSetupCoroutine's pane collector gives
 * ChatsHostFragment.backHandler): kind 0 closes the side pane by clearing the selected chat, kind 1
 * leaves the archives for the chats list. The pane collector then lays the panes out again for the
 * new state.
 */
public final class BackActions implements Function0 {
    public final ChatsHostFragment fragment;
    public final int kind;

    public BackActions(ChatsHostFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ChatsViewModel chats = (ChatsViewModel) this.fragment.chatsState.getValue();
        switch (this.kind) {
            case 0:
                chats.stateSelectedChat.setValue(null);
                return UnitValue.INSTANCE;
            case 1:
                chats.setLoading(false);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("BackActions kind " + this.kind);
        }
    }
}
