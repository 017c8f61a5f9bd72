package unnamed;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.List;

/**
 * Text and pictures waiting for the chat's composer (MessagesViewModel.pendingInput): the composer
 * puts the text in its field and adds the pictures to the pending attachments when it resumes,
 * once.
 */
public final class PendingInput {
    public final String text;
    public final List<TypedUri> uris;

    public PendingInput(String text, List<TypedUri> uris) {
        this.text = text;
        this.uris = uris;
    }
}
