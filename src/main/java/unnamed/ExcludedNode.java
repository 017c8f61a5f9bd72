package unnamed;

/**
 * A kind of message menu content (the kind that MenuRules.allowsTarget excludes), tested only by its type; no row in
 * the sources makes one (the rows make Text, LinkPreviewPayload and AttachmentMenuTarget).
 */
public abstract class ExcludedNode extends MenuContent {
}
