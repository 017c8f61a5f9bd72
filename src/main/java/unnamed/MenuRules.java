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
}
