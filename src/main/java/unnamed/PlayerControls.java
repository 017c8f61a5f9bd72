/*
 * Static helpers. One is a composable that merges a color and text style into composition locals
 * around its content. Others encode and decode JSON streams while returning pooled buffers, scan
 * whitespace within a MutableRange, and take a SHA-1 digest of a package's single signature. The
 * constants give a default 24 by 24 size and a zero flag.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import io.ktor.http.cio.internals.MutableRange;

import kotlin.text.CharsKt;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public abstract class PlayerControls {
    public static final float defaultWidth = 24.0f;
    public static final float defaultHeight = 24.0f;
    public static final int defaultFlag = 0;

    /**
     * Uses the Compose change-flag scheme. Each parameter has a slot in i (6, 48, 384) that the
     * caller may supply; otherwise it is filled here as changed (4, 32, 256) or unchanged (2, 16,
     * 128).
     */
    public static final void drawIcon(long color, TextStyle generateComposeEffect, SuspendFunction2 suspendFunction2, Composer composer, int i) {
        int i2;
        int i3;
        composer.startRestartGroup(-684938728);
        if ((i & 6) == 0) {
            if (composer.changed(color)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i3 = i | i2;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(generateComposeEffect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(suspendFunction2) ? 256 : 128;
        }
        // 147 masks the three unchanged bits plus bit 1. A result of 146, as in i3 = 2|16|128,
        // means nothing changed and passes false, which lets shouldExecute skip the body.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            ProvidableLocal local = TextView2.localConfig;
            TextStyle e = ((TextStyle) composer.consume(local)).merge(generateComposeEffect);
            a7a[] providedValueArr = {CanvasHelpers.provideColor(color, sq3.a), local.provide(e)};
            // Shifting right by 3 and masking with 112 moves the content's slot from the 384
            // position into the 48 position.
            Coroutines2.provideValues(providedValueArr, suspendFunction2, composer, ((i3 >> 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new FlaggedLambda(color, generateComposeEffect, suspendFunction2, i, 0));
        }
    }

    public static final Object decodeFrom(Json authenticationTask1, KSerializer player1, InputStream inputStream) {
        JsonReaderString jsonReaderString = new JsonReaderString(inputStream);
        InputStreamDecoder inputStreamDecoder = (InputStreamDecoder) jsonReaderString.decoder;
        try {
            return JsonStreamCodec.decode(authenticationTask1, player1, jsonReaderString);
        } finally {
            BufferPool pool = ReaderBytePool.pool;
            byte[] bArr = inputStreamDecoder.byteBuffer.array();
            Objects.requireNonNull(bArr);
            Objects.requireNonNull(pool);
            pool.releaseBytes(bArr);
        }
    }

    public static final void encodeTo(Json authenticationTask0, KSerializer player0, Object obj, OutputStream outputStream) {
        JsonStreamWriter writer = new JsonStreamWriter(outputStream);
        byte[] bArr = (byte[]) writer.byteBuffer;
        try {
            JsonStreamCodec.encode(authenticationTask0, writer, player0, obj);
        } finally {
            // The flush comes first so buffered output reaches the stream before the arrays are
            // released; this also runs when encoding throws.
            writer.flush();
            BufferPool pool = WriterCharPool.pool;
            char[] cArr = (char[]) writer.charBuffer;
            Objects.requireNonNull(pool);
            pool.releaseChars(cArr);
            BufferPool pool2 = WriterBytePool.pool;
            Objects.requireNonNull(pool2);
            pool2.releaseBytes(bArr);
        }
    }

    /**
     * Returns the index of the first whitespace character from the range start, or the range end
     * if there is none, and leaves the range unchanged. For "ab c" with range 0 to 4 the result is
     * 2; a range that starts on a space returns its start.
     */
    public static final int indexOfNonSpace(CharSequence text, MutableRange frameRange) {
        int i = frameRange.getStart();
        int i2 = frameRange.getEnd();
        if (i < i2 && !CharsKt.isWhitespace(text.charAt(i))) {
            while (++i < i2 && !CharsKt.isWhitespace(text.charAt(i))) {
            }
        }
        return i;
    }

    public static byte[] getSignatureSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        MessageDigest messageDigest;
        PackageInfo packageInfo = SharedCacheHolder.getCache(context).getPackageInfo(str, 64);
        Signature[] signatureArr = packageInfo.signatures;
        // Returns null unless there is exactly one signature.
        if (signatureArr == null || signatureArr.length != 1) {
            return null;
        }
        int i = 0;
        // Asks for a SHA-1 digest at most twice; if both attempts fail, the method returns null.
        while (true) {
            if (i >= 2) {
                messageDigest = null;
                break;
            }
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
            i++;
        }
        if (messageDigest == null) {
            return null;
        }
        return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }

    /**
     * Moves the range start past leading whitespace and leaves it as it is otherwise. For "  ab"
     * with range 0 to 4, the start becomes 2.
     */
    public static final void skipSpaces(CharSequence text, MutableRange frameRange) {
        int i = frameRange.getStart();
        int i2 = frameRange.getEnd();
        if (i >= i2 || !CharsKt.isWhitespace(text.charAt(i))) {
            return;
        }
        while (true) {
            i++;
            if (i >= i2 || !CharsKt.isWhitespace(text.charAt(i))) {
                break;
            }
        }
        frameRange.setStart(i);
    }
}
