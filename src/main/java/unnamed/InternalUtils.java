/*
 * Gathers unrelated static helpers: two Compose functions that host an Android View and bind a
 * remembered callback to it, null checks over an array prefix, an array reshaper, a window backend
 * lookup, and a line-based codec for a response head. writeResponseHead emits three numbers, a
 * header count and one key:value line per header value, each ending in a newline. readResponseHead
 * parses that same layout back into a ResponseHead, lowercasing keys as it goes.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.savedstate.SavedStateRegistryOwner;
import java.io.IOException;
import okio.BufferedSink;
import okio.BufferedSource;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.View;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class InternalUtils {
    /**
     * Shared composable lambda built once; the integer is its Compose group key and false marks it
     * as not tracked.
     */
    public static final ComposableLambda DEFAULT = new ComposableLambdaImpl(-222942634, false, new SwitchedContentLambda(13));

    public static void AndroidViewHost(final Function0 callback, Composer composer, final int i) {
        int i2;
        final int i3;
        // The restart group lets Compose re-run just this call when its input changes; its key
        // must stay fixed for this call site.
        composer.startRestartGroup(-1646555525);
        // Bits 1-2 of i (mask 6) hold the callback's change state; if the caller left them at 0
        // the composer compares now, with 4 meaning changed and 2 unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(callback) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // (i2 & 3) != 2 is false only when the callback is known unchanged and bit 0 is clear;
        // then the body can be skipped and skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            final View view = (View) composer.consume(ResourcesKey.VIEW);
            i3 = i2;
            // (i3 << 6) & 896 moves the callback's change bits from slot 1-2 to slot 7-8, the
            // third parameter's slot in AndroidViewHostImpl; e.g. i3 = 4 gives 256, telling the
            // callee the callback changed.
            AndroidViewHostImpl(view, (SavedStateRegistryOwner) composer.consume(CompositionLocals.SAVED_STATE_OWNER), callback, composer, (i3 << 6) & 896);
        } else {
            composer.skipToGroupEnd();
            i3 = i2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the caller's original flags i, so a re-run recomputes the change
            // bits.
            scope.updateScope(new CallbackRestarter(callback, i, 1));
        }
    }

    public static void AndroidViewHostImpl(View view, final SavedStateRegistryOwner savedStateRegistryOwner, Function0 callback, Composer composer, final int i) {
        int i2;
        boolean changed;
        composer.startRestartGroup(-1319522472);
        // Each parameter has a 3-bit slot: view in bits 1-2 (mask 6), owner in bits 4-5 (mask 48),
        // callback in bits 7-8 (mask 384). Any slot the caller left at 0 is filled from the
        // composer's own comparison.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(view) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i & 48;
        if (i3 == 0) {
            i2 |= composer.changed(savedStateRegistryOwner) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(callback) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the low bit of each slot. The result equals 146 only when all
        // three inputs are known unchanged and bit 0 is clear, so a non-zero XOR means the body
        // must run.
        if (composer.shouldExecute(((i2 & 147) ^ 146) != 0, i2 & 1)) {
            View view2 = view;
            // (i2 & 896) == 256 is true when the callback slot says changed; together with a fresh
            // check on view, this decides whether the remembered callback is rebuilt.
            changed = composer.changedInstance(view) | ((i2 & 896) == 256);
            Object callbackValue = composer.rememberedValue();
            // Empty.VALUE marks a slot never written, so the first composition always creates the
            // callback and later ones reuse it until view or callback changes.
            if (changed || callbackValue == Empty.VALUE) {
                callbackValue = new MultiBranchCallback(11, view2, callback);
                composer.updateRememberedValue(callbackValue);
            }
            // The same remembered Function1 object reaches bind across recompositions while its
            // inputs stay the same.
            ViewHostEffects.bind(view2, savedStateRegistryOwner, (Function1) callbackValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestarter(view, savedStateRegistryOwner, callback, i, 9));
        }
    }

    /**
     * Only the first index entries are checked; index above data.length throws
     * ArrayIndexOutOfBoundsException. Each null found is reported with its position.
     */
    public static void checkAllNotNull(int index, Object[] data) {
        for (int i = 0; i < index; i++) {
            checkNotNullAt(i, data[i]);
        }
    }

    public static void checkNotNullAt(int index, Object obj) {
        if (obj == null) {
            int mContext = index;
            ErrorLog.report(ReflectionUtils.withPrefix(mContext, "at index "));
        }
    }

    // Returns an all-null array of the given length with the same component type as data
    public static Object[] copyOfLength(int targetLength, Object[] data) {
        // Copying to length 0 drops every element, so the second copyOf pads with nulls only; e.g.
        // a String[3] and targetLength 5 give a String[5] of nulls.
        return Arrays.copyOf(data.length != 0 ? Arrays.copyOf(data, 0) : data, targetLength);
    }

    public static SidecarWindowBackend getInstance(Context context) {
        // getClass() acts as a null check: a null context throws NullPointerException before the
        // backend is asked.
        context.getClass();
        // window's sidecar backend: built once per process under its lock, with the sidecar
        // extension only when its version is at least 0.1 and it validates.
        return SidecarWindowBackend.Companion.getInstance(context);
    }

    public static ResponseHead readResponseHead(BufferedSource source) throws IOException {
        // Each field is one UTF-8 line with no length limit. readUtf8LineStrict throws
        // EOFException if the source ends before a newline, and the parse calls throw
        // NumberFormatException on non-numeric text.
        int code = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        long contentLength = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        long timeoutNanos = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));

        LinkedHashMap result = new LinkedHashMap();

        // count is the number of header lines that follow, one per value, not one per distinct
        // key.
        int count = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));

        for (int i = 0; i < count; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);
            // Only the first colon splits the line, and the value is not trimmed; e.g. "Host: a:b"
            // gives key "host" and value " a:b".
            int separatorIndex = StringSplitter.indexOf(line, ':', 0, 6);

            if (separatorIndex == -1) {
                String message = "Unexpected header: ".concat(line);
                // If fail returns, the method returns null without reading the remaining header
                // lines.
                Preconditions2.fail(message);
                return null;
            } else {
                String rawKey = line.substring(0, separatorIndex);
                String key = StringSplitter.trim(rawKey).toString();
                String value = line.substring(separatorIndex + 1);
                Locale loc = Locale.ROOT;
                // Keys are trimmed and lowercased with Locale.ROOT so they do not depend on the
                // device locale. Repeated keys gather their values in one list, in arrival order.
                String key1 = key.toLowerCase(loc);
                key1.getClass();
                Object newList = result.get(key1);
                if (newList == null) {
                    newList = new ArrayList();
                    result.put(key1, newList);
                }

                ((List) newList).add(value);
            }
        }

        return new ResponseHead(code, contentLength, timeoutNanos, new NetworkHeaders(CollectionUtils.immutableCopy(result)), null, null);
    }

    public static void writeResponseHead(ResponseHead response, BufferedSink sink) throws IOException {
        sink.writeDecimalLong(response.code);
        // Byte 10 is the newline that readResponseHead splits each field on.
        sink.writeByte(10);
        sink.writeDecimalLong(response.startTime);
        sink.writeByte(10);
        sink.writeDecimalLong(response.endTime);
        sink.writeByte(10);
        Set headers = response.headers.headers.entrySet();
        // The count sums every value of every key so it matches the lines written below; e.g.
        // {a=[1,2], b=[3]} writes 3.
        int headerCount = 0;

        Iterator iterator1 = headers.iterator();
        while (iterator1.hasNext()) {
            Object entryObject = iterator1.next();
            headerCount += ((List) ((Map.Entry) entryObject).getValue()).size();
        }

        sink.writeDecimalLong(headerCount);
        sink.writeByte(10);

        for (Map.Entry entry : (Set<Map.Entry>) headers) {
            Iterator headerValues = ((Iterable) entry.getValue()).iterator();

            while (headerValues.hasNext()) {
                String value = (String) headerValues.next();
                String key = (String) entry.getKey();
                // Keys are written as stored, not lowercased, with no space after the colon.
                sink.writeUtf8(key);
                sink.writeUtf8(":");
                sink.writeUtf8(value);
                sink.writeByte(10);
            }
        }
    }
}
