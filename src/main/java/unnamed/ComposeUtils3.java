package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Typeface;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.AnimationSpec;

public abstract class ComposeUtils3 {

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloatPair(float f, float f2) {
        // Example: 1.0f and 2.0f pack to 0x3F80000040000000.
        long high = Float.floatToRawIntBits(f);
        // The 0xffffffffL mask stops a negative f2's sign extension from overwriting the high
        // half.
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    /** Halves both floats packed into the long. */
    public static final long halveSize(long packed) {
        // Example: a packed (10.0f, 4.0f) becomes (5.0f, 2.0f).
        float first = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float second = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / 2.0F;
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /** Stores the value at the slot index; the array length is a power of two. */
    public static final void setSlot(Object[] slots, long i, Object t) {
        // The index wraps by masking, for example length 8 and i 13 gives slot 5, and i -1 gives
        // slot 7. A length that is not a power of two leaves some slots unreachable.
        slots[(int) i & slots.length - 1] = t;
    }

    /**
     * Logs only the first null among the first count elements and then stops. It does not throw
     * for a null, but a count above elements.length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNoNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                ErrorLog.log(ReflectionUtils.concatIntAndString(index, "at index "));
                break;
            }
        }
    }

    public abstract void setFontWeight(int i);

    public abstract void setTypeface(Typeface typeface);
}
