package unnamed;

/**
 * A chats-screen side pane that shows one chat (MainSetupCoroutine kind 13): when the selection is
 * cleared the pane collector removes the side fragment and, if it is a ChatPaneFragment, hands it
 * setChat(null) so it lets go of the chat it showed.
 */
public interface ChatPaneFragment {
    void setChat(ChatSelection chat);
}
