package unnamed;

import android.app.Service;

import androidx.core.app.ServiceCompat;

/** Taking a service out of the foreground. */
public final class ForegroundHelper {
    private ForegroundHelper() {
    }

    /** Leaves the foreground and removes the foreground notification with it. */
    public static void stop(Service service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
    }
}
