/*
 * Collects static helpers that each build a message from their arguments and throw one exception
 * type. They include NoWhenBranchMatchedException, NoSuchElementException, IllegalState,
 * IllegalArgument, Runtime, Dependency and SVG parse errors. The same class also serves as an
 * SLF4J ILoggerFactory that hands off to LoggerFactory, an identity DoubleMapper, and an
 * EventConsumer whose accept never returns. apply(Object) reads from a SQLite database each
 * transport context that has at least one stored event. None of the throw helpers returns
 * normally.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.autofill.AutofillManager;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.components.DependencyException;
import com.garvivel.messenger.xavatar.ui.svg.SVGParseException;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.firebase.inject.Provider;

public final class Unreachable implements EventConsumer, DoubleMapper, ILoggerFactory {

    public static AutofillManager asAutofillManager(Object obj) {
        // Unchecked cast: a null argument comes back as null, and any other type throws
        // ClassCastException.
        return (AutofillManager) obj;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    // A when with no matching branch, under the names the callers use.
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void error() {
        throw new NoWhenBranchMatchedException();
    }

    public static void e() {
        throw new NoWhenBranchMatchedException();
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void markUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** first() or single element lookups on an empty collection, or none matching. */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    /** Kotlin's error(): message followed by the value. */
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /**
     * The value follows the message, so (7, "index ") gives "index 7".
     */
    public static void fail(int value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Kotlin's error() on a template: the value between a prefix and a suffix. */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** Kotlin's require()-style failure: message followed by the value, as IllegalArgumentException. */
    public static void failWith(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    /** A set or map built from elements that hold the same one twice. */
    public static void failDuplicate(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    /**
     * Message order is str, i, obj, i2, then ')'; for example "index ", 5, " out of range (size ",
     * 3 gives "index 5 out of range (size 3)".
     */
    public static void throwIndexArgumentError(int i, int i2, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        sb.append(')');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithIndex(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        // The three values are joined with no separator, a null shows as "null", and th becomes
        // the cause.
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwIllegalStateWithValues(Object obj, Object obj2, String str) {
        // str comes first, then obj and obj2 with nothing between them.
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalStateWithValue(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        // The four values follow str in argument order, with no separators.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    public static void throwRuntimeWithValueAndCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateWithNumber(int i, String str) {
        // Same message shape as throwIllegalStateWithIndex: str, then the number.
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwDependencyException(Object obj, Object obj2, String str) {
        // Message is str, then obj, then obj2, thrown as Firebase's DependencyException.
        throw new DependencyException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithValue(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwSvgParseException(String str, Throwable th) throws SVGParseException {
        // The only helper here that declares its exception, since SVGParseException is checked.
        throw new SVGParseException(str, th);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentWithSuffix(String str, Object obj) {
        // Adds a final period, so ("Unknown key ", "x") gives "Unknown key x.".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append('.').toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateWithMessage(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithDetail(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwRuntimeWithValue(String str, Object obj) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    @Override
    public Logger getLogger(String str) {
        // Each call goes to SLF4J's LoggerFactory, so the loggers returned are those of whatever
        // binding SLF4J is using.
        return LoggerFactory.getLogger(str);
    }

    // The event store's step (SQLiteEventStore.Function, package-private in transport-runtime: only the library's
    // own store runs it, so the merged class no longer declares it).
    public Object apply(Object obj) {
        // The argument must be a SQLiteDatabase. The join keeps only contexts referenced by some
        // event, and DISTINCT makes a context with several events appear once.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
        // The finally closes the cursor even when building a context throws partway through.
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder();
                builder.setBackendName(rawQuery.getString(1));
                // The stored integer is turned back into a priority by PriorityMapping.fromValue.
                builder.setPriority(PriorityMapping.fromValue(rawQuery.getInt(2)));
                String string = rawQuery.getString(3);
                // Extras are kept as Base64 text and decoded with flag 0 (DEFAULT); a null column
                // gives null extras rather than an empty array.
                builder.setExtras(string == null ? null : Base64.decode(string, 0));
                arrayList.add(builder.build());
            }
            // An empty list when no context has events.
            return arrayList;
        } finally {
            rawQuery.close();
        }
    }

    @Override
    public void accept(Provider provider) {
        ReflectionUtils.throwIfNotNull(provider.get());
        // If throwIfNotNull returns, throw null raises NullPointerException, so accept never
        // completes normally.
        throw null;
    }

    @Override
    public double apply(double d) {
        // Identity mapping: returns its input unchanged, NaN and infinities included.
        return d;
    }
}
