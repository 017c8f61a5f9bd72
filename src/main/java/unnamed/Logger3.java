package unnamed;

import android.content.res.Configuration;
import android.view.WindowManager;

import java.io.IOException;

import kotlinx.serialization.UnknownFieldException;

/**
 * Shared throw and log helpers called in statement form: each throwing member ends its caller's
 * path. The index members are the serializers' answer to an element index their descriptor lacks.
 */
public abstract class Logger3 {

    private static void unknown(int index) {
        throw new UnknownFieldException(index);
    }

    /** Throws a checked exception from a method that does not declare it, as the Kotlin callers do. */
    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }

    public static final void throwUnknownIndex(int index) {
        unknown(index);
    }

    public static final void unknownField(int index) {
        unknown(index);
    }

    public static final void unknownIndex(int index) {
        unknown(index);
    }

    public static final void reportUnknownIndex(int index) {
        unknown(index);
    }

    public static final void reportUnknownField(int index) {
        unknown(index);
    }

    public static final void e(int index) {
        unknown(index);
    }

    public static final void throwUnknownField(int index) {
        unknown(index);
    }

    public static final void logUnknownIndex(int index) {
        unknown(index);
    }

    public static final void logUnknown(int index) {
        unknown(index);
    }

    public static final void reportUnknown(int index) {
        unknown(index);
    }

    public static final void reportIndex(int index) {
        unknown(index);
    }

    public static final void failUnknownIndex(int index) {
        unknown(index);
    }

    /** A state that cannot happen: message followed by the offending value. */
    public static final void log(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static final void illegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static final void report(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static final void error(String message) {
        throw new IllegalStateException(message);
    }

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A protocol failure while reading: an IOException for the connection that reads. */
    public static final void log(String message) {
        Logger3.<RuntimeException>sneakyThrow(new IOException(message));
    }

    public static final void warn(String message) throws IOException {
        throw new IOException(message);
    }

    public static final void warn(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static final void reportInvalid(String message, Object value) throws IOException {
        throw new IOException(message + value);
    }

    public static final void logWarning(String message) {
        if (LogUtils.isLoggable(5, "protobuf")) {
            LogUtils.println(5, "protobuf", message, null);
        }
    }

    public static final int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static final String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    /** Sets how the window lays out around a display cutout. */
    public static final void setFlags(WindowManager.LayoutParams attributes, int cutoutMode) {
        attributes.layoutInDisplayCutoutMode = cutoutMode;
    }

    public static final void setCutoutMode(WindowManager.LayoutParams attributes, int cutoutMode) {
        attributes.layoutInDisplayCutoutMode = cutoutMode;
    }
}
