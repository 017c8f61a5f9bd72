package unnamed

import android.app.Service

/** Leaves the foreground and removes the foreground notification with it (ForegroundHelper.stop). */
fun Service.stopForegroundCompat() {
    ForegroundHelper.stop(this)
}
