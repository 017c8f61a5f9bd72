package unnamed;

/**
 * What a row of the chat list holds, as the list groups rows by sender (MessageHelper): a
 * message's text (TextEntry), link or attachment, or one of the rows between messages
 * (DateMarker, UnreadMarker, SystemMarker).
 */
public interface MessageBody {
}
