package unnamed;

import android.content.ClipData;
import android.view.View;
import java.lang.reflect.Field;
import java.util.List;
import kotlin.uuid.Uuid;

/**
 * Set aside, out of the build: the static members R8 merged into ViewAlphaCompat that no file
 * calls, moved here unchanged: the message-menu rules isPlainLeaf, isSkippedNode, isSpecialCase and
 * isEligibleForRetry, concatLongArrays, applyFlagTo, wrapClip and newClipBuilder. They need more
 * than small mends: Context2, OtherNode, ExcludedNode, TrackedFile, ViewCompatApi's neighbours
 * ClipDataWrapper/ClipBuilder, IconsKt.chunkedPutAll and Preconditions.checkFitsInt are missing.
 * ViewAlphaCompat keeps the transition alpha helpers (FadeTransition, through ViewUtils2.IMPL),
 * hashLong and forEachBatch.
 */
final class ViewAlphaCompatSetAside {
    private ViewAlphaCompatSetAside() {
    }

    public static boolean isPlainLeaf(MenuContent node) {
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
     * True only for a sent, unmuted, non-excluded message in the simple case whose uuid doesn't
     * match all sessions.
     */
    public static boolean isSkippedNode(Context2 ctx, ChatMessage message, MenuContent node) {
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

    public static boolean isSpecialCase(Context2 ctx, ChatMessage message, MenuContent node) {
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

    /**
     * Rejects sent, pinned, emotion and room-less messages, and rooms whose name ends in the fixed
     * suffix. A room that isn't found doesn't block a retry.
     */
    public static boolean isEligibleForRetry(Context2 ctx, ChatMessage message) {
        if (message.sent) {
            return false;
        }
        if (message.pinned) {
            return false;
        }
        Uuid roomUuid = message.uuid;
        if (roomUuid == null) {
            return false;
        }
        if (message.isEmotion()) {
            return false;
        }
        if (ctx.config.retryDisabled) {
            return false;
        }
        TrackedFile room = ReflectionUtils.findMatchingSession(ctx, roomUuid);
        if (room != null && StringFactory.endsWith(room.info.name, ".garvivel", false)) {
            return false;
        }
        return true;
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // The total is summed as a long so overflow is caught before allocating. Two arrays of
        // 2^30 elements give 2^31, which doesn't fit an int.
        long len = 0;
        for (long[] a : arrays) {
            len += a.length;
        }
        int total = (int) len;
        Preconditions.checkFitsInt(len, "the total number of elements (%s) in the arrays must fit in an int", len == total);
        long[] result = new long[total];
        int offset = 0;
        for (long[] a : arrays) {
            System.arraycopy(a, 0, result, offset, a.length);
            offset += a.length;
        }
        return result;
    }

    public static final void applyFlagTo(MutableSink sink, boolean effect, SuspendAction6 action) {
        IconsKt.chunkedPutAll(sink, effect, action);
    }

    public static final ClipDataWrapper wrapClip(ClipData data) {
        return new ClipDataWrapper(data);
    }

    public static final ClipBuilder newClipBuilder() {
        return new ClipBuilder();
    }
}
