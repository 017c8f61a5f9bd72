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

/**
 * ErrorLogger's set-aside member: onResult, with the `implements ResultListener` it served
 * (ErrorLogger was declared `public final class ErrorLogger implements ResultListener`). This file
 * stays out of the build; the lines are as they stood in ErrorLogger.
 *
 * Nothing creates an ErrorLogger (its callers use only the static log / logError), so nothing calls
 * onResult. It is a copy of Lottie's LottieAnimationView.DEFAULT_FAILURE_LISTENER and needs more than
 * small mends: LottieAnimationView.D0 (the real field is private), MatrixHolder and
 * ParseFailureLogger are missing.
 */
final class ErrorLoggerSetAside implements ResultListener {
    @Override // unnamed.ResultListener
    public final void onResult(Object obj) {
        ErrorLogger defaultListener = LottieAnimationView.D0;
        Throwable th = (Throwable) obj;
        Matrix matrix = MatrixHolder.sharedMatrix;
        // Network and I/O failures count as load errors; anything else is logged as a parse
        // failure.
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger2.error("Unable to load composition.", th);
        } else {
            ParseFailureLogger.warn("Unable to parse composition", th);
        }
    }

}
