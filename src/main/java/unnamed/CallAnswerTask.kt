/*
 * Builds a coroutine block that answers a call with the call type mapped from the video state. It
 * tells the consumer whether answering succeeded and emits ACTIVE only on success.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.function.Consumer
import kotlin.Unit

internal fun answerCallTask(
	videoState: Int,
	session: CallSession,
	wasCompleted: Consumer<Boolean>,
): suspend CoroutineScope.() -> Unit = {
	try {
		val callType = CallTypes.fromVideoState(videoState)
		session.currentCallType = callType
		session.attributes.callType.update(callType)
		session.onAnswer(callType)
		wasCompleted.accept(true)
		session.stateEvents.emit(CallSessionState.ACTIVE)
	} catch (e: Exception) {
		wasCompleted.accept(false)
		// This is completed only on the failure path, before the exception is rethrown.
		session.answerCompletion.complete(Unit)
		throw e
	}
}
