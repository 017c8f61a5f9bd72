package unnamed;

import java.util.List;
import kotlin.uuid.Uuid;

/**
 * The message-menu rules that SharedElementLongClickListener asks before it opens a message's
 * context menu: the menu opens when at least one of them (or the listener's own checks) gives the
 * menu something to act on. R8 had merged them into ViewAlphaCompat (isPlainLeaf, isEligibleForRetry,
 * isSkippedNode, isSpecialCase); their lines come back here from ViewAlphaCompatSetAside, over the
 * chat row with its members (ChatInfo2) the listener passes.
 */
final class MenuRules {
    private MenuRules() {
    }

    /** isPlainLeaf: a non-empty text whose links, if any, are all plain addresses, or an other node. */
    public static boolean allowsAnyTarget(MenuContent node) {
        if (node instanceof Text) {
            Text plain = (Text) node;
            // Empty text is never plain. Otherwise a text is plain when every link, if any, is a
            // UriCacheKey.
            if (plain.content.length() == 0) {
                return false;
            }
            List links = plain.links;
            if (links == null || links.isEmpty()) {
                return true;
            }
            for (Object link : links) {
                if (!(link instanceof UriCacheKey)) {
                    return false;
                }
            }
            return true;
        }
        return node instanceof OtherNode;
    }

    /**
     * isEligibleForRetry: a received message that is not pinned, has a sender and is no emotion,
     * in an active chat; a sender that is a bot (user name ending in ".garvivel", as the bots'
     * users are named) blocks it. A sender that isn't found among the members doesn't block it.
     */
    public static boolean allowsMessage(ChatInfo2 ctx, ChatMessage message) {
        if (message.sent) {
            return false;
        }
        if (message.isPinned) {
            return false;
        }
        Uuid roomUuid = message.uuid;
        if (roomUuid == null) {
            return false;
        }
        if (message.isEmotion()) {
            return false;
        }
        if (!ctx.record.active) {
            return false;
        }
        MappedItem room = ReflectionUtils.findMatchingSession(ctx, roomUuid);
        if (room != null && StringFactory.endsWith(room.user.username, ".garvivel", false)) {
            return false;
        }
        return true;
    }

    /**
     * isSkippedNode: true only for a sent, unmuted, non-excluded message in the simple case whose
     * uuid doesn't match all members.
     */
    public static boolean allowsTarget(ChatInfo2 ctx, ChatMessage message, MenuContent node) {
        if (node instanceof ExcludedNode) {
            return false;
        }
        if (!message.sent) {
            return false;
        }
        if (MessageHelper.isMuted(message, ctx)) {
            return false;
        }
        if (!ReflectionUtils.isSimpleCase(ctx)) {
            return false;
        }
        if (ReflectionUtils.allSessionsMatch(ctx, message.uuid)) {
            return false;
        }
        return true;
    }

    /** isSpecialCase: a text of a received, non-emotion, unmuted message in the simple case. */
    public static boolean allowsFallback(ChatInfo2 ctx, ChatMessage message, MenuContent node) {
        if (!(node instanceof Text)) {
            return false;
        }
        if (message.sent) {
            return false;
        }
        if (message.isEmotion()) {
            return false;
        }
        if (!ReflectionUtils.isSimpleCase(ctx)) {
            return false;
        }
        if (MessageHelper.isMuted(message, ctx)) {
            return false;
        }
        return true;
    }

    /*
     * The same rules as the message's context menu asks them for each of its actions (UiStateHandler
     * kind 20), on the part of the message the menu shows: its body (TextEntry, LinkEntry,
     * AttachmentEntry) taken as the content the part's row hands over with its long press.
     */

    /** Reply: isSpecialCase on the part (a text of a received, non-emotion, unmuted message). */
    public static boolean canReply(ChatInfo2 ctx, ChatMessage message, Object content) {
        return allowsFallback(ctx, message, menuContentOf(content));
    }

    /** Copy the text: isPlainLeaf on the text. */
    public static boolean canCopy(TextEntry entry) {
        return allowsAnyTarget(menuContentOf(entry));
    }

    /** Copy the link: the link has an address to copy. */
    public static boolean canCopy(LinkEntry entry) {
        return entry.link.url != null;
    }

    /** Delete: isSkippedNode on the part (the user's own sent, unmuted message in the simple case). */
    public static boolean canDelete(ChatInfo2 ctx, ChatMessage message, Object content) {
        return allowsTarget(ctx, message, menuContentOf(content));
    }

    /** Report: isEligibleForRetry (another member's message, not a bot's, in an active chat). */
    public static boolean canReport(ChatInfo2 ctx, ChatMessage message) {
        return allowsMessage(ctx, message);
    }

    /**
     * The long-press content of a message part's body, as its row makes it: a text (TextItem2's
     * createText: a missing text is empty, with no links), a link's preview (LinkPreviewItem) or an
     * attachment (AttachmentItem2.items); none for the other bodies.
     */
    private static MenuContent menuContentOf(Object content) {
        if (content instanceof TextEntry) {
            String text = ((TextEntry) content).text;
            return new Text(text == null ? "" : text, null);
        }
        if (content instanceof LinkEntry) {
            return new LinkPreviewPayload(((LinkEntry) content).link);
        }
        if (content instanceof AttachmentEntry) {
            return new AttachmentMenuTarget(((AttachmentEntry) content).attachment);
        }
        return null;
    }
}
