package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The chats screen's list pane: each invoke returns a new ChatsListFragment with no arguments, so it
 * lists the active chats (ArchivedChatsFragmentSpec builds the archived list the same way). No
 * instance is ever reused.
 */
public final class ChatsListFactory implements Function0 {
    public static final ChatsListFactory INSTANCE = new ChatsListFactory();

    private ChatsListFactory() {
    }

    @Override
    public final Object invoke() {
        return new ChatsListFragment();
    }
}
