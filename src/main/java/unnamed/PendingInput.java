package unnamed;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.List;

/**
 * Text and pictures shared into a chat (its shortcut's share, ShortcutActivity's route arguments
 * Config.messageKey and Config.attachmentsKey), waiting for that chat's composer: the chats screen
 * keeps them (ChatsViewModel.pendingInput) until the chat's pane resumes, the pane hands them to its
 * MessagesViewModel.pendingInput, and the composer puts the text in its field and adds the pictures
 * to the pending attachments when it resumes, once.
 */
public final class PendingInput {
    public final long chatId;
    public final String text;
    public final List<TypedUri> uris;

    public PendingInput(long chatId, String text, List<TypedUri> uris) {
        this.chatId = chatId;
        this.text = text;
        this.uris = uris;
    }
}
