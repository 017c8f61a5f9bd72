package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the fragment the chats screen attaches to its side pane for a selection (the factory
 * MainSetupCoroutine's pane collector hands to ChatsHostFragment.attachSidePane, under the tags
 * "bot" + id and "chat" + id). Kind 0 is a bot chat's fragment, kind 1 a conversation's messages
 * screen; both take the chat's id as their argument (a built-in bot's chat id is its negated bot
 * id, BotChat.id()). The pane for an invitation (kind 2, tag
 * "chat" + id + ".invitation") has no fragment in the sources, so that kind falls to the throwing
 * branch.
 */
public final class PaneFactories implements Function0 {
    public final ChatSelection selection;
    public final int kind;

    public PaneFactories(ChatSelection selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BotChatSupport.newBotChatFragment(this.selection.id());
            case 1:
                return ChatUtils.createChatFragment(this.selection.id());
            default:
                throw new IllegalStateException("PaneFactories kind " + this.kind);
        }
    }
}
