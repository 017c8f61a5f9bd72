/*
 * Static helpers. They build a pair of validated pixel dimensions, and register a node's frame
 * callback with its owner's rect manager. They also create a typeface through an async or blocking
 * font load. The last two check element indexes and ranges, throwing IndexOutOfBoundsException
 * with messages that name the failing value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class Checks3 {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Both values pass PixelDimension.validate before being wrapped. The first argument becomes
     * the first element of the pair.
     */
    public static final SampleValue newRange(int i, int i2) {
        PixelDimension.validate(i);
        PixelDimension pixelDimension = new PixelDimension(i);
        PixelDimension.validate(i2);
        return new SampleValue(pixelDimension, new PixelDimension(i2));
    }

    /**
     * Creates a FrameBuffer2 for the node's id and stores it in the queue when that id has no
     * entry. The parent's slot in the rect manager's long array is then flagged, unless the
     * parent's stage is -4, and the manager is marked dirty and flushed. The new buffer is
     * returned, which is not the chain head when the id already had entries.
     */
    public static final FrameBuffer2 registerNode(Modifier.Node layoutNodeBase, Function1 invokable) {
        Node nodeOf = ViewModelScopes.nodeOf(layoutNodeBase);
        int i = nodeOf.id;
        RectManager rectManager = ((SuspendingMapper) LayoutNodeOwnerKt.getOwner(nodeOf)).getRectManager();
        FrameScheduler frameScheduler = rectManager.scheduler;
        frameScheduler.getClass();
        FrameQueue frameQueue = frameScheduler.frameQueue;
        FrameBuffer2 frameBuffer = new FrameBuffer2(frameScheduler, i, layoutNodeBase, invokable);
        FrameBuffer2 frameBuffer2 = (FrameBuffer2) frameQueue.get(i);
        if (frameBuffer2 == null) {
            frameQueue.put(i, frameBuffer);
            frameBuffer2 = frameBuffer;
        }
        // append to the end of the chain already registered under this id
        if (frameBuffer2 != frameBuffer) {
            while (true) {
                FrameBuffer2 frameBuffer22 = frameBuffer2.next;
                if (frameBuffer22 == null) {
                    break;
                }
                frameBuffer2 = frameBuffer22;
            }
            frameBuffer2.next = frameBuffer;
        }
        Node nodeOf2 = ViewModelScopes.nodeOf(layoutNodeBase.parent);
        if (nodeOf2.stage != -4) {
            BufferCallback bufferCallback = rectManager.bufferCallback;
            int indexOf = rectManager.indexOf(nodeOf2);
            long[] jArr = (long[]) bufferCallback.data;
            int i2 = indexOf + 2;
            // The mask 0x6fff… clears bits 63 and 60, and 0x9000… sets those same two bits. The
            // net effect is that both bits are set and the other 62 are unchanged, in the entry
            // two places past the parent's index.
            jArr[i2] = jArr[i2] & 0x6fffffffffffffffL | 0x9000000000000000L;
        }
        rectManager.dirtyFlag = true;
        rectManager.flush();
        return frameBuffer;
    }

    /**
     * With z false, the fetch goes through FontLoader.getFontAsync. With z true, a list of at most
     * one query is loaded with a timeout from list.get(0); an empty list also takes this path,
     * where get(0) throws IndexOutOfBoundsException. A longer list is handed to
     * ThrowHelper.throwIllegalArgument.
     */
    public static Typeface createTypeface(Context context, List list, int i, boolean z, int i2, Handler handler, ComposeUtils3 composeUtils3) {
        EnvelopeUtils3 envelopeUtils3 = new EnvelopeUtils3(composeUtils3, MediaHelpers.createSystemClock(handler));
        if (!z) {
            return FontLoader.getFontAsync(context, list, i, envelopeUtils3);
        }
        if (list.size() <= 1) {
            return FontLoader.loadFontWithTimeout(context, (FallbackFontQuery) list.get(0), envelopeUtils3, i, i2);
        }
        ThrowHelper.throwIllegalArgument("Fallbacks with blocking fetches are not supported for performance reasons");
        return null;
    }

    /**
     * Valid when 0 <= i < i2. A negative index is reported first. An index at or past a negative
     * size goes to ThrowHelper. Otherwise the message compares index and size; for example i=5,
     * i2=5 reports that index 5 must be less than size 5.
     */
    public static void checkElementIndex(int i, int i2) {
        String format;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                format = PackedBitUtils.format("%s (%s) must not be negative", "index", i);
            } else {
                if (i2 < 0) {
                    ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(i2, "negative size: "));
                    return;
                }
                format = PackedBitUtils.format("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Valid when 0 <= i <= i2 <= i3. The start is checked against [0, i3] first, then the end,
     * then their order. Example: i=4, i2=2, i3=10 passes both bounds, so the message says end 2 is
     * less than start 4.
     */
    public static void checkRangeBounds(int i, int i2, int i3) {
        String badPositionMessage;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                badPositionMessage = badPositionMessage(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                badPositionMessage = badPositionMessage(i2, i3, "end index");
            } else {
                badPositionMessage = PackedBitUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(badPositionMessage);
        }
    }

    /**
     * Builds the message for a position outside [0, i2]. Callers pass only out-of-range values, so
     * a non-negative i here means it exceeds the size. A negative size goes to ThrowHelper, and
     * null is returned only if that call returns.
     */
    public static String badPositionMessage(int i, int i2, String str) {
        if (i < 0) {
            return PackedBitUtils.format("%s (%s) must not be negative", str, i);
        }
        if (i2 >= 0) {
            return PackedBitUtils.format("%s (%s) must not be greater than size (%s)", str, i, i2);
        }
        ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(i2, "negative size: "));
        return null;
    }
}
