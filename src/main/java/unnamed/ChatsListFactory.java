package unnamed;

/**
 * Builds the chats list pane: a new ChatsListFragment with no arguments, so it lists the chats that
 * are not archived (ArchivedChatsFragmentSpec builds the archived one). No instance is reused.
 */
public final class ChatsListFactory implements Callback2 {
    public static final ChatsListFactory INSTANCE = new ChatsListFactory();

    @Override
    public final Object invoke() {
        return new ChatsListFragment();
    }
}
