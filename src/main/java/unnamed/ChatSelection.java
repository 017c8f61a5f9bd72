package unnamed;

/**
 * The chat picked on the chats screen for its side pane (the selection MainSetupCoroutine's pane
 * collector reads): id() is the picked chat's id, the bot chat's id for a bot chat.
 */
public interface ChatSelection {
    long id();
}
