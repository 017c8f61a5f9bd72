/*
 * Static helpers for copying streams, closing quietly, widening arrays, hashing longs and UUIDs to
 * ints, posting notifications under a guard and checking byte prefixes, plus two composable
 * lambdas built once at class load. The helpers share no state and can be called in any order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.enums.EnumEntries;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Notification;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

import kotlin.uuid.Uuid;
import androidx.compose.ui.Alignment;

public abstract class NotificationManagerHelper {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        // The two lambdas differ only in the case number given to SwitchedContentLambda and the
        // key given to ComposableLambdaImpl.
        SwitchedContentLambda switchedContentLambda = new SwitchedContentLambda(11);
        primaryStyle = new ComposableLambdaImpl(-609220972, false, switchedContentLambda);
        SwitchedContentLambda switchedContentLambda2 = new SwitchedContentLambda(12);
        secondaryStyle = new ComposableLambdaImpl(1683531915, false, switchedContentLambda2);
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is a no-op. A RuntimeException from close propagates, while checked exceptions such
        // as IOException are swallowed.
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                return;
            }
        }
    }

    public static long[] toLongArray(Serializable value) {
        // An int[] is widened into a new long[] of the same length, a long[] is returned as the
        // same array, and anything else, including null, gives null.
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];

            for (int index = 0; index < ((int[]) ints).length; ++index) {
                longs[index] = (long) ints[index];
            }

            return longs;
        } else if (value instanceof long[]) {
            return (long[]) value;
        } else {
            return null;
        }
    }

    public static void copyBytes(ByteReader source, final OutputStream output, int remaining) throws IOException {
        // Reads in chunks of at most 8192, so 10000 bytes take reads of 8192 and then 1808. The
        // first read that returns fewer bytes than asked logs a warning and ends the copy before
        // that chunk is written. A remaining of zero or less copies nothing.
        byte[] buffer = new byte[8192];

        while (remaining > 0) {
            int chunk = Math.min(remaining, 8192);
            int read = source.read(buffer, 0, chunk);
            if (read != chunk) {
                Logger3.warn("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                break;
            }

            remaining -= read;
            output.write(buffer, 0, read);
        }

    }

    public static void copyStream(InputStream input, final OutputStream output) throws IOException {
        // Copies until read returns -1; neither stream is flushed or closed here.
        byte[] buffer = new byte[8192];

        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                return;
            }

            output.write(buffer, 0, read);
        }
    }

    public static final int toIntHash(final long value) {
        // The mask keeps the low 32 bits except bits 28 and 29, and bit 31 can remain set, so
        // results may be negative: 0xFFFFFFFF gives 0xCFFFFFFF, which is -805306369.
        return (int) (value & 0xcfffffffL);
    }

    public static final int uuidHash(Uuid uuid) {
        // getClass() acts as a null check. The two 64-bit halves are XORed and then masked the
        // same way as in toIntHash.
        uuid.getClass();
        return (int) ((uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits()) & 0xcfffffffL);
    }

    public static final void notifySafely(final Notifier builder, final String tag, final int id, final Notification notification) {
        // Nothing is posted when canNotify returns false. Any Throwable from post is reported
        // under the coreui tag and is not rethrown.
        if (builder.canNotify()) {
            try {
                builder.post(tag, id, notification);
            } catch (Throwable e) {
                CrashReporter.report("coreui", e);
            }
        }

    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        // A null prefix or data shorter than the prefix gives false, an empty prefix gives true,
        // and null data throws NullPointerException.
        if (prefix != null && data.length >= prefix.length) {
            for (int index = 0; index < prefix.length; ++index) {
                if (data[index] != prefix[index]) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

}
