package unnamed;

/**
 * A kind of message menu content (the other kind that MenuRules.allowsAnyTarget takes as plain), tested only by its type; no row in
 * the sources makes one (the rows make Text, LinkPreviewPayload and AttachmentMenuTarget).
 */
public abstract class OtherNode extends MenuContent {
}
