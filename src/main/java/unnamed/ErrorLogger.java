package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class ErrorLogger {
    /**
     * Logs the failure under the tag and records it with the crash reporter, as the workers do
     * when a local step fails after the server answered (CrashReporter.report).
     */
    public static void log(String tag, Throwable failure) {
        CrashReporter.report(tag, failure);
    }

    /** Logs a failure under the tag, as the app's own log does. */
    public static void logError(String tag, Throwable failure) {
        Log2.logError(tag, failure);
    }
}
