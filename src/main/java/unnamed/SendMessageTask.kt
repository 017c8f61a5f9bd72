/*
 * Sends or refreshes a message in two variants chosen by caseIndex, and writes the result into a
 * shared response state. Kind 0 refreshes the messenger's backend, and unless that fails it
 * applies an edit built from the message to the context's request store. Kind 1 sends the message
 * through the backend, saves a loaded payload for the context, and falls back to the backend's
 * current outcome when the send result is empty. Both variants end by updating scopeSource with a
 * ResultUpdate of the outcome. job and label carry the resume point across the two possible
 * suspensions.
 */
package unnamed

import unnamed.Failures as StateErrors
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as SuspendState

class SendMessageTask(
    val scopeSource: MutableResponseState,
    completion: Resumable?,
    val messenger: MessageResult,
    val message: String,
    val caseIndex: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the response state across suspensions, and each resume copies it back into current.
     */
    var job: ResponseWrapperResult? = null
    /**
     * 0 means a fresh start, 1 means resumed after the first backend call, and 2 means resumed
     * after the store edit or payload save.
     */
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope?
        val continuation = completion as Resumable?
        return when (caseIndex) {
            0 -> (create(continuation, taskScope) as SendMessageTask).invokeSuspend(unit)
            else -> (create(continuation, taskScope) as SendMessageTask).invokeSuspend(unit)
        }
    }

    /**
     * Kind 0 stays 0 and any other kind becomes 1, and the other values are carried over
     * unchanged.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable = when (caseIndex) {
        0 -> SendMessageTask(scopeSource, completion, messenger, message, 0)
        else -> SendMessageTask(scopeSource, completion, messenger, message, 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (caseIndex) {
            0 -> {
                // Starts as scopeSource and is restored from job on a resume, because the local
                // itself does not survive a suspension.
                var current: ResponseWrapperResult? = scopeSource
                // The block yields the outcome, and return@resolve jumps straight to the state
                // update.
                val outcome: Outcome = run resolve@{
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(value)
                            val backend = messenger.backend
                            job = current
                            label = 1
                            // label is set to 1 first, so a suspended refresh resumes in branch 1
                            // with its FetchResult as value.
                            value = BackendSync.refresh(backend, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            current = job
                            ResultChecks.throwOnFailure(value)
                        }
                        // The edit finished while suspended, so its value counts only for the
                        // failure check and the outcome is success.
                        2 -> {
                            current = job
                            ResultChecks.throwOnFailure(value)
                            return@resolve OutcomeSuccess(unit)
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val fetched = value as FetchResult?
                    if (fetched !is FetchEmpty && fetched !is FetchLoaded) {
                        if (fetched is FetchFailed) {
                            return@resolve OutcomeFailure(fetched.error, fetched)
                        }
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                    val store = RequestContexts.forContext(messenger.context)
                    val request = EditRequest(message, null, 11)
                    job = current
                    label = 2
                    if (store.edit(request, this) === suspended) {
                        return suspended
                    }
                    OutcomeSuccess(unit)
                }
                // The state is updated once per run; a failure rethrown by throwOnFailure
                // propagates and skips this update.
                val update = ResultUpdate(outcome, unit)
                val state = current as MutableResponseState
                state.update(null, update)
                return unit
            }
            else -> {
                // The backend is read before the label dispatch, so it is read again on every
                // resume.
                val backend = messenger.backend
                var current: ResponseWrapperResult? = scopeSource
                val outcome: Outcome = run resolve@{
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(value)
                            job = current
                            label = 1
                            // Suspends with label 1, so that the send result arrives in branch 1.
                            value = backend.send(message, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            current = job
                            ResultChecks.throwOnFailure(value)
                        }
                        2 -> {
                            current = job
                            ResultChecks.throwOnFailure(value)
                            return@resolve OutcomeSuccess(unit)
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val fetched = value as FetchResult?
                    if (fetched !is FetchLoaded) {
                        if (fetched is FetchFailed) {
                            return@resolve OutcomeFailure(fetched.error, fetched)
                        }
                        if (fetched is FetchEmpty) {
                            return@resolve backend.currentOutcome()
                        }
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                    val context = messenger.context
                    // Only a loaded result reaches this point, and its value is cast to Payload?
                    // before it is saved.
                    val payload = fetched.value as Payload?
                    job = current
                    label = 2
                    // The save result is not inspected, so success is reported whenever save
                    // returns without throwing.
                    if (PayloadStore.save(context, payload, this) === suspended) {
                        return suspended
                    }
                    OutcomeSuccess(unit)
                }
                // The same single update as kind 0, written into the state restored from job.
                val update = ResultUpdate(outcome, unit)
                val state = current as MutableResponseState
                state.update(null, update)
                return unit
            }
        }
    }
}
