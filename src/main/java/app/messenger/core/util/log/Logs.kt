package app.messenger.core.util.log

import unnamed.Logger

/** Reports [error] at error level under the app's log tag (the app's [Logger]). */
fun logError(error: Throwable) {
    Logger.logError("Messenger", error)
}
