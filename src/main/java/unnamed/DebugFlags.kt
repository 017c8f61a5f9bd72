package unnamed

import android.content.Context

/** The app a debug record is made in: its application context. */
class AppEnvironment(val context: Context) {
    companion object {
        @JvmStatic
        fun of(context: Context): AppEnvironment = AppEnvironment(context.applicationContext)
    }
}

/** The debug record of the parent welcome being opened (AppUiHelpers2.createWelcomeIntent). */
class WelcomeMarker private constructor() {
    override fun toString(): String = "parent welcome"

    companion object {
        @JvmField
        val INSTANCE = WelcomeMarker()
    }
}

/** The app's debug records: each marker reached is written to the debug log of the app's package. */
object DebugFlags {
    @JvmStatic
    fun record(environment: AppEnvironment, marker: Any) {
        if (LogUtils.isLoggable(3, "debug")) {
            LogUtils.log(3, "debug", "${environment.context.packageName}: $marker", null)
        }
    }
}
