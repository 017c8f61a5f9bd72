package unnamed;

/**
 * A kind of message menu content (the plain kind that SharedElementLongClickListener excludes from the sender's-moderation rule), tested only by its type; no row in
 * the sources makes one (the rows make Text, LinkPreviewPayload and AttachmentMenuTarget).
 */
public abstract class PlainMenuTarget extends MenuContent {
}
