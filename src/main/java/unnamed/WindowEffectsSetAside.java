package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import java.nio.ByteBuffer;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * WindowEffects's uncalled members resolveSnapPosition, offsetToTextIndex, hasRtlDirection, writeBufferAndAwait, set aside: this file stays out of the build.
 * WindowEffects is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: Ordering, Anchor, TimingUtils, TextLayoutSnapshot, ParagraphSet, SemanticsEntry, SemanticsConfig, SemanticsKey.
 * The lines are WindowEffects's own, unchanged.
 */
final class WindowEffectsSetAside {
    private WindowEffectsSetAside() {
    }

    /**
     * A known anchor decides the result by comparing its position to the given one; without an
     * anchor both timings are combined.
     */
    public static final Timing resolveSnapPosition(Timing timing, Timing timing2, Ordering ordering, long position, Anchor anchor) {
        if (anchor != null) {
            long anchorPosition = anchor.position;
            int compare = ordering.comparator.compare(anchorPosition, position);
            if (compare < 0) {
                return Timing.BEFORE;
            }
            return compare > 0 ? Timing.AFTER : Timing.ON;
        }
        return TimingUtils.combine(timing, timing2);
    }

    /**
     * The low 32 bits of position hold the y coordinate as float bits; y at or above zero height
     * gives 0, past the layout height gives the text length.
     */
    public static final int offsetToTextIndex(long position, TextLayoutSnapshot layout) {
        int yBits = (int) (0xffffffffL & position);
        if (Float.intBitsToFloat(yBits) <= 0.0F) {
            return 0;
        }
        float y = Float.intBitsToFloat(yBits);
        ParagraphSet paragraphs = layout.paragraphs;
        if (y >= paragraphs.height) {
            return layout.input.annotated.text.length();
        }
        return paragraphs.offsetAt(position);
    }

    public static final boolean hasRtlDirection(SemanticsEntry entry) {
        SemanticsConfig config = entry.getConfig();
        SemanticsKey key = AttributeKeys.TEXT_DIRECTION;
        return config.values.containsKey(key);
    }

    public static final Object writeBufferAndAwait(WriteChannel channel, ByteBuffer byteBuffer, ContinuationImpl continuation) {
        WriteBuffer writeBuffer = channel.writeBuffer();
        writeBuffer.getClass();
        byteBuffer.getClass();
        BufferCopies.copyInto(writeBuffer, byteBuffer);
        Object result = channel.flush(continuation);
        // Passes the suspend marker through so the caller suspends; otherwise the flush finished
        // and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
