package unnamed;

import android.content.ClipData;
import android.view.View;
import java.lang.reflect.Field;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * Set aside, out of the build: the static members R8 merged into ViewAlphaCompat that no file
 * calls, moved here unchanged: concatLongArrays, applyFlagTo, wrapClip and newClipBuilder. They need
 * more than small mends: ViewCompatApi's neighbours ClipDataWrapper/ClipBuilder, IconsKt.chunkedPutAll
 * and Preconditions.checkFitsInt are missing. (The message-menu rules isPlainLeaf, isSkippedNode,
 * isSpecialCase and isEligibleForRetry, called by SharedElementLongClickListener, stand in MenuRules.)
 * ViewAlphaCompat keeps the transition alpha helpers (FadeTransition, through ViewUtils2.IMPL),
 * hashLong and forEachBatch.
 */
final class ViewAlphaCompatSetAside {
    private ViewAlphaCompatSetAside() {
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

    public static final void applyFlagTo(MutableSink sink, boolean effect, Function1 action) {
        IconsKt.chunkedPutAll(sink, effect, action);
    }

    public static final ClipDataWrapper wrapClip(ClipData data) {
        return new ClipDataWrapper(data);
    }

    public static final ClipBuilder newClipBuilder() {
        return new ClipBuilder();
    }
}
