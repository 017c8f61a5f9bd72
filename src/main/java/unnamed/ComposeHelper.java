/*
 * Serves as a small multi-purpose helper whose int type code, fixed per instance, picks behavior:
 * onError throws for type 9 and otherwise logs the failure, and toString renders a key label for
 * types 19 and 22. The writer and request methods either do nothing or return null. The logging
 * methods filter by Android log priority under one fixed tag. The static fields hold shared
 * instances and request hooks.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.text.CharsKt;
import androidx.compose.ui.geometry.Rect;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.RenderRequestHook;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import androidx.compose.animation.core.AnimationSpec;

public final class ComposeHelper implements ErrorCallback, ChannelWriter, ResolveRequest {
    /**
     * Every coordinate is NaN, so any arithmetic done on these bounds also yields NaN.
     */
    public static final Rect UNSET_BOUNDS = new Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    /**
     * Selects the branch taken in onError and toString, and is set once by a constructor.
     */
    public final int type;
    public static final ComposeHelper TYPE_ONE = new ComposeHelper(1);
    public static final ComposeHelper TYPE_TWO = new ComposeHelper(2);
    public static final ComposeHelper TYPE_FOUR = new ComposeHelper(4);
    public static final ComposeHelper TYPE_FIVE = new ComposeHelper(5);
    public static final ComposeHelper TYPE_SIX = new ComposeHelper(6);
    public static final ComposeHelper TYPE_SEVEN = new ComposeHelper(7);
    public static final TextClassifierHolder TYPE_TWENTY_TWO = new TextClassifierHolder(22);
    public static final TextClassifierHolder TYPE_TWENTY_THREE = new TextClassifierHolder(23);
    public static final ComposeHelper TYPE_NINE = new ComposeHelper(9);
    /** Ktor's render-request hook (HttpPlainText's Accept-Charset and text body rendering). */
    public static final RequestHandler2 renderRequestHook = new KtorHook(RenderRequestHook.INSTANCE);
    /** The logging plugin's send hook (Ktor Logging's private SendHook), see SendPhases. */
    public static final RequestHandler2 phase = SendPhases.phase;

    /**
     * Stores the given code unchanged with no range check, so codes that have no case fall to the
     * default branches.
     */
    public ComposeHelper(int i) {
        this.type = i;
    }

    /**
     * The no-argument form always uses code 13, which has no case in onError or toString, so it
     * gets the default branches.
     */
    public ComposeHelper() {
        this.type = 13;
    }

    /**
     * Uses code 0 and builds two maps that are discarded. An empty set lets construction finish. A
     * non-empty set hands its first element to ReflectionUtils.reject, and if that call returns,
     * throw null raises a NullPointerException.
     */
    public ComposeHelper(Set set) {
        this.type = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            ReflectionUtils.reject(iterator.next());
            throw null;
        }
    }

    @Override
    public void close() {
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public byte[] getData() {
        return null;
    }

    @Override
    public void flush() {
    }

    @Override
    public void write(long j, String str) {
    }

    /**
     * Priorities 4 and above (INFO, WARN, ERROR, ASSERT in android.util.Log) always pass. Lower
     * ones, such as DEBUG 3 and VERBOSE 2, pass only when Log.isLoggable enables them for the tag.
     */
    public boolean isLoggable(int i) {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public void logDebug(String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void logVerbose(String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * Priority 5 is at least 4, so warnings are always written, together with the exception's
     * stack trace.
     */
    public void logWarning(String msg, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, exc);
        }
    }

    /**
     * Type 9 raises an IllegalStateException whose message names the type. Every other type logs e
     * at error level under a separate tag and returns normally.
     */
    @Override
    public void onError(Exception e) {
        switch (this.type) {
            case 9:
                // Set aside in ComposeHelperSetAside.java: only TYPE_NINE has type 9, and no file
                // reads it.
                throw new IllegalStateException("ComposeHelper type " + this.type);
            default:
                Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
                break;
        }
    }

    /**
     * Types 19 and 22 build a label from a fixed prefix, the identity hash in hex and the simple
     * class name in angle brackets: Bundle for 19 and String for 22. Other types use
     * Object.toString. For example, hash 255 under type 22 gives CreationExtras.Key@ff<String>,
     * and a negative hash keeps its minus sign.
     */
    public String toString() {
        switch (this.type) {
            case 19: {
                int iHashCode = hashCode();
                // checkRadix throws for a radix outside 2..36, so 16 always passes.
                CharsKt.checkRadix(16);
                String string = Integer.toString(iHashCode, 16);
                return ItemFactory.concatFive("CreationExtras.Key@", string, "<", KotlinReflection.createKClass(Bundle.class).getSimpleName(), ">");
            }
            case 22: {
                int iHashCode2 = hashCode();
                CharsKt.checkRadix(16);
                String string2 = Integer.toString(iHashCode2, 16);
                return ItemFactory.concatFive("CreationExtras.Key@", string2, "<", KotlinReflection.createKClass(String.class).getSimpleName(), ">");
            }
            default:
                return super.toString();
        }
    }
}
