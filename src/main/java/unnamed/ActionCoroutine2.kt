// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.garvivel.messenger.model.messages.MessagesDatabase

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.uuid.Uuid
import unnamed.ResultChecks as ResultKt
import kotlin.Unit
import kotlin.time.DurationUnit as TimeScale
import kotlin.time.toDuration
// Kind 14 is the chat screen model's read tracking (ChatViewModel.markReady launches it): the
// loading state filtered to Done (MappingFlow3 mode 0), the open-later database flow
// (SuspendDispatcher 11 over MessageFetch kind 2) and the collector that marks messages read
// (UiStateUpdater 14, purgeMessages).
import unnamed.ChatViewModel as ConversationViewModel
import unnamed.MappingFlow3 as ConversationFlows
import unnamed.SuspendDispatcher as FlowLambdas
import unnamed.MessageFetch as DatabaseLambdas
import unnamed.UiStateUpdater as CryptoImpl
// The read marks collected after the first one: the model's last read id (lastReadState),
// without its 0 start value (FlowAdapter kind 10).
import unnamed.FlowAdapter as FlowAdapters

private val ConversationViewModel.events: kotlinx.coroutines.flow.Flow<*>
	get() = lastReadState

/**
 * captured holds the receiver for the chosen kind: EndpointSelector for 6, the chat model for 14,
 * ClassroomDetailViewModel for 15 and CoroutineWorker for 18. create casts it to that type, so a
 * receiver of another type throws ClassCastException when a run starts.
 */
class ActionCoroutine2(
	val captured: Any?,
	completion: Continuation<Any?>?,
	val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
	/**
	 * Resume point of the body. Each suspending call sets it first, so a resumed invokeSuspend
	 * skips the steps already done and reads that call's outcome from result.
	 */
	var label = 0

	/**
	 * Each call runs a fresh copy from create, starting at label 0, so this instance's label is
	 * not advanced by invoke. COROUTINE_SUSPENDED is passed back when the body suspends.
	 */
	override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
		val coroutine = create(scope, continuation) as ActionCoroutine2
		// This body never yields a value of its own, so Unit is returned instead
		if (caseIndex == 18) {
			// For kind 18 the body's own return value, including COROUTINE_SUSPENDED, is dropped
			// and Unit returned.
			coroutine.invokeSuspend(Unit)
			return Unit
		}
		return coroutine.invokeSuspend(Unit)
	}

	/**
	 * The value argument is ignored. The copy keeps captured and caseIndex, and its label starts
	 * at 0.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		when (caseIndex) {
			6 -> ActionCoroutine2(captured as EndpointSelector, completion as Continuation<Any?>, 6)
			14 -> ActionCoroutine2(captured as ConversationViewModel, completion as Continuation<Any?>, 14)
			15 -> ActionCoroutine2(captured as ClassroomDetailViewModel, completion as Continuation<Any?>, 15)
			18 -> ActionCoroutine2(captured as CoroutineWorker, completion as Continuation<Any?>, 18)
			else -> throw IllegalStateException("ActionCoroutine2 kind $caseIndex")
		}

	public override fun invokeSuspend(result: Any?): Any? {
		return when (caseIndex) {
			6 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				// On label 1 the switch already ran. throwOnFailure rethrows any exception it
				// finished with.
				if (label == 0) {
					ResultKt.throwOnFailure(result)
					val q0 = captured as EndpointSelector
					label = 1
					// If switchTo finishes without suspending, control falls through to return
					// Unit at once.
					if (q0.switchTo(DataOrigin.LOCAL, this) === suspended) {
						return suspended
					}
				} else if (label == 1) {
					ResultKt.throwOnFailure(result)
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			14 -> run {
				val q0 = captured as ConversationViewModel
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				val latest: Any?
				when (label) {
					// Labels 0 to 2 share one block so a resume falls through to the remaining
					// steps. For example, resuming at 2 checks result, skips the branch at 103 and
					// goes straight to the database read.
					0, 1, 2 -> {
						if (label == 0) {
							ResultKt.throwOnFailure(result)
							// A one-second pause comes before any read tracking starts.
							val pendingDuration = 1.toDuration(TimeScale.SECONDS)
							label = 1
							if (Delays.delayFor(pendingDuration, this) === suspended) {
								return suspended
							}
						} else {
							ResultKt.throwOnFailure(result)
						}
						if (label == 1) {
							// Only the wait for a first value matters here. The value itself is
							// discarded.
							val request = ConversationFlows(q0.lastReadFlow, q0, 0)
							label = 2
							if (FlowTerminals.first(request, this) === suspended) {
								return suspended
							}
						}
						val database = q0.database
						// An open database is queried directly. Otherwise the lambda flow serves
						// the id once the database becomes available.
						val flow = if (database.isOpen) {
							(database.get() as MessagesDatabase).messageDao().latestId(q0.chatId)
						} else {
							FlowLambdas(11, DatabaseLambdas(database, null, q0, 2))
						}
						label = 3
						// firstOrNull gives null for a flow that completes empty, and that leaves
						// the last read mark unchanged.
						latest = FlowTerminals.firstOrNull(flow, this)
						if (latest === suspended) {
							return suspended
						}
					}

					// Resumed by the database read, with result holding the latest id.
					3 -> {
						ResultKt.throwOnFailure(result)
						latest = result
					}

					// Resumed after the collection at 142 ends, so the body is done.
					4 -> {
						ResultKt.throwOnFailure(result)
						return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// A null id means there are no messages yet, and setLastRead is skipped.
				val number = latest as Long?
				if (number != null) {
					q0.setLastRead(number)
				}
				// This wraps the model's lastReadState (through events) so that the 0 start value
				// is left out.
				val events = FlowAdapters(q0.events, 10)
				val collector = CryptoImpl(14, q0)
				label = 4
				// The collection lasts as long as events keeps emitting, so this step suspends
				// until that flow completes or the job is cancelled.
				if (FlowOps.collect(events, collector as kotlinx.coroutines.flow.FlowCollector<*>, this) === suspended) suspended else Unit
			}

			15 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val viewModel = captured as ClassroomDetailViewModel
						val workflow = viewModel.classroomSource
						// The screen's classroom is fetched again each time it resumes (also a
						// friend's, which the user is not in).
						val pushToken: Uuid = viewModel.classroomId
						label = 1
						// This wraps the refresh so that it runs straight on this continuation,
						// and its completion resumes the body at label 1.
						val refresh: suspend () -> Unit = { workflow.refresh(pushToken) }
						if (refresh.startCoroutineUninterceptedOrReturn(this) === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				Unit
			}

			18 -> {
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						label = 1
						throw IllegalStateException("Not implemented")
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						// Kind 18 resumed at label 1 returns the value it was resumed with as its
						// result.
						result
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}

			else -> throw IllegalStateException("ActionCoroutine2 kind $caseIndex")
		}
	}
}
