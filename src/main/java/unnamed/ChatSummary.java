package unnamed;

/**
 * A chat as the chat list reads it: its id, its count of unread messages (index) and its last
 * message (descriptor), null when it has none.
 */
public interface ChatSummary {
    long getId();

    int getIndex();

    ApiMessage getDescriptor();
}
