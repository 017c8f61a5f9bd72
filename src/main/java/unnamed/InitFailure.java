/*
 * Records why an initialization attempt failed and how long it ran: an error type number, the
 * error object and the elapsed milliseconds.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException;

import java.net.URL;

public final class InitFailure {
    public int errorType;

    public Object error;

    public long elapsedMillis;

    /**
     * n must be a start time taken from SystemClock.elapsedRealtime; a start at 1000 and a failure
     * at 1350 give elapsedMillis 350.
     */
    public InitFailure(final long n, final Exception error) {
        this.elapsedMillis = SystemClock.elapsedRealtime() - n;
        if (error instanceof CameraIdListIncorrectException) {
            this.errorType = 2;
            this.error = error;
        }
        else if (error instanceof InitializationException) {
            // The wrapped cause is classified when there is one, otherwise the
            // InitializationException itself. CameraUnavailableException gives type 2,
            // IllegalArgumentException type 1, and anything else 0.
            final Throwable cause = error.getCause();
            Throwable error2;
            if (cause != null) {
                error2 = cause;
            }
            else {
                error2 = error;
            }
            this.error = error2;
            if (error2 instanceof CameraUnavailableException) {
                this.errorType = 2;
            }
            else if (error2 instanceof IllegalArgumentException) {
                this.errorType = 1;
            }
            else {
                this.errorType = 0;
            }
        }
        else {
            this.errorType = 0;
            this.error = error;
        }
    }

    public InitFailure(final int errorType, final URL error, final long elapsedMillis) {
        this.errorType = errorType;
        this.error = error;
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * Leaves type 0, a null error and an elapsed time of 0.
     */
    public InitFailure() {
    }
}
