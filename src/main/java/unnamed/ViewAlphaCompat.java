package unnamed;

import android.content.ClipData;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.uuid.Uuid;

public abstract class ViewAlphaCompat {

    public static boolean useAlphaApi = true;
    public static Field alphaField;
    public static boolean alphaLookupDone;

    public float getAlpha(View view) {
        // The first NoSuchMethodError turns the helper off for every caller from then on, falling
        // back to the platform View method.
        if (useAlphaApi) {
            try {
                return ViewCompatApi.readAlpha(view);
            } catch (NoSuchMethodError e) {
                useAlphaApi = false;
            }
        }
        return view.getAlpha();
    }

    public static boolean isPlainLeaf(ComposeUiHelpers node) {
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
    public static boolean isSkippedNode(Context2 ctx, ChatMessage message, ComposeUiHelpers node) {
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

    public static boolean isSpecialCase(Context2 ctx, ChatMessage message, ComposeUiHelpers node) {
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

    public void setAlpha(View view, float alpha) {
        if (useAlphaApi) {
            try {
                ViewCompatApi.applyAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                useAlphaApi = false;
            }
        }
        view.setAlpha(alpha);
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

    /**
     * Same mixing as Long.hashCode: the high and low 32 bits are XORed.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static final void applyFlagTo(MutableSink sink, boolean effect, SuspendAction6 action) {
        IconsKt.chunkedPutAll(sink, effect, action);
    }

    /**
     * Hands the map to body in batches of at most 999: 2500 entries give 999, 999 and 502, and an
     * empty map never calls body. With the flag false, only keys are copied and the batch is
     * written back to map afterwards. The batch is reused and cleared, so body must not keep it.
     */
    public static final void forEachBatch(ArrayMap2 map, boolean ascending, SuspendAction6 body) {
        ArrayMap2 batch = new ArrayMap2(999);
        int batchGoal = 999;
        int total = map.size();
        int idx = 0;
        int filled = 0;
        while (filled < total) {
            if (ascending) {
                batch.put(map.keyAt(filled), map.valueAt(filled));
            } else {
                batch.put(map.keyAt(filled), null);
            }
            filled++;
            if (++idx == batchGoal) {
                body.invoke(batch);
                if (!ascending) {
                    int m = batch.size();
                    for (int r = 0; r < m; r++) {
                        map.put(batch.keyAt(r), batch.valueAt(r));
                    }
                }
                batch.clear();
                idx = 0;
            }
        }
        if (idx > 0) {
            body.invoke(batch);
            if (!ascending) {
                int m = batch.size();
                for (int r = 0; r < m; r++) {
                    map.put(batch.keyAt(r), batch.valueAt(r));
                }
            }
        }
    }

    public static final ClipDataWrapper wrapClip(ClipData data) {
        return new ClipDataWrapper(data);
    }

    public static final ClipBuilder newClipBuilder() {
        return new ClipBuilder();
    }
}
