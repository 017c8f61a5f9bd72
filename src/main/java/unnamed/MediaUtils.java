/*
 * Helpers that turn an image into a Compose Painter and read bounded numeric system properties,
 * plus abstract compare-and-set and field-write hooks on future and waiter nodes for subclasses to
 * supply.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import android.content.Context;
import android.graphics.Bitmap;

public abstract class MediaUtils {

    public static final int noneFlagA = 0;
    public static final int noneFlagB = 0;

    /**
     * Bitmaps go through StreamUtils with i. Drawables are mutated first so they do not share
     * state with other users of the same resource. Anything else gets a FallbackPainter.
     */
    public static final Painter toImagePainter(final ObserverTarget target, final Context context, final int i) {
        if (target instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) target).bitmap;
            return StreamUtils.toPainter(new BitmapWrapper(bitmap), i);
        } else if (target instanceof DrawableImage) {
            return new DrawablePainter(PhoneIcons.toDrawable(target, context.getResources()).mutate());
        } else {
            return new FallbackPainter(target);
        }
    }

    /**
     * A missing property, or a SecurityException while reading it, returns the default j. Text
     * that is not a long, or a value outside j2..j3 inclusive, throws IllegalStateException.
     */
    public static final long getLongProperty(String str, long j, long j2, long j3) {
        String property;
        try {
            property = System.getProperty(str);
        } catch (SecurityException unused) {
            property = null;
        }
        if (property == null) {
            return j;
        }
        Long w = StringParsing.toLongOrNull(property);
        if (w == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + property + "'").toString());
        }
        long longValue = w;
        if (j2 <= longValue && longValue <= j3) {
            return longValue;
        }
        throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + longValue + "'").toString());
    }

    public static int getIntProperty(int i, int i2, String str) {
        // The range is 1..Integer.MAX_VALUE when bit 8 of i2 is set, else 1..2097150. For example,
        // i2 = 8 accepts 3000000 and i2 = 0 rejects it.
        return (int) getLongProperty(str, i, 1L, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);
}
