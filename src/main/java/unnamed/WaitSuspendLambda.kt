package unnamed

import kotlin.Unit

/**
 * Suspends until the dialog action completes.
 */
internal suspend fun flowLambda(dialogAction: DialogAction): Unit {
    // Cancellation of the caller ends the wait.
    dialogAction.await()
}
