/*
 * Runs two suspending jobs for a PopUpRepository. Each job clears one of the repository's flags in
 * a finally block, so the flag is reset whether the job finishes, throws or is cancelled.
 */
package unnamed

class PopupRearmTimerJob(private val receiver: PopUpRepository) {

    suspend fun resetAndWait() {
        try {
            val popupFlow = ygf.b(AppServices.instance.popups.requests)
            popupFlow.X.a(PopupCollector(7, receiver))
        } finally {
            val listening = receiver.listening
            listening.m(null, false)
        }
    }

    suspend fun rearmTimer() {
        try {
            val tag = "popup"
            val level = 4

            if (Logger.isLoggable(level, tag)) {
                Logger.log(level, tag, "start rearm timer", null)
            }

            // The rearm wait is fixed at 15 minutes.
            val delayDuration = bef.o(15, uv4.MINUTES)
            fdf.h(delayDuration)
        } finally {
            if (Logger.isLoggable(4, "popup")) {
                Logger.log(4, "popup", "rearm timer done", null)
            }
            receiver.rearming.m(null, false)
        }
    }
}
