/*
 * Runs a suspending action against the helper's text classifier, and loads a new classifier when
 * none is cached or the cached one is destroyed. invokeSuspend is a resumable state machine. Label
 * 0 takes the helper's lock, label 1 resumes once the lock is acquired, label 2 resumes after the
 * loading coroutine, and label 3 resumes after the action. heldMutex and owner carry the lock and
 * the helper across suspensions. The lock is released before the action runs, or as soon as a step
 * under it throws.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.view.textclassifier.TextClassifier
import unnamed.ResultChecks as Results
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as SuspendState

class CoroutineLambda2(
    val helper: TextClassificationHelper,
    val action: SuspendFunction2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2 {
    /**
     * Kept across suspensions so that a resumed pass can unlock the same lock it took.
     */
    var heldMutex: AsyncLock? = null
    var owner: TextClassificationHelper? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (create(p2 as Continuation<Any?>?, scope) as CoroutineLambda2).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Nothing from the scope argument is kept, so each run starts at label 0.
        return CoroutineLambda2(helper, action, completion)
    }

    // Under the helper's lock, reuses its classifier or loads one (300 ms timeout),
    // then runs the action with that classifier (200 ms timeout).
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val unit = DurationUnits.MILLISECONDS
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val mutex: AsyncLock
        var classifier: TextClassifier? = null
        when (label) {
            0, 1 -> {
                val target: TextClassificationHelper
                if (label == 0) {
                    Results.throwOnFailure(outcome)
                    target = helper
                    val lock = target.mutex
                    mutex = lock
                    heldMutex = mutex
                    owner = target
                    label = 1
                    // Label is already 1, so if lock suspends, the next resume enters the 0, 1
                    // branch and reads the stored helper and lock.
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                } else {
                    target = owner!!
                    mutex = heldMutex!!
                    Results.throwOnFailure(outcome)
                }
                try {
                    classifier = target.textClassifier
                    // A cached classifier that is not destroyed skips loading, and the lock is
                    // then held only for this check.
                    if (classifier == null || classifier.isDestroyed) {
                        val timeout = DurationConversions.toDuration(300L, unit)
                        val block = HelperCoroutine(target, null, 4)
                        heldMutex = mutex
                        // owner is dropped because the label 2 resume needs only the lock.
                        owner = null
                        label = 2
                        val loaded = Timeouts.runWithTimeout(timeout, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        outcome = loaded
                        classifier = ResultUnwrapper.unwrap(outcome)
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
            }
            2 -> {
                mutex = heldMutex!!
                try {
                    // A failed load is rethrown here, and the catch below releases the lock first.
                    Results.throwOnFailure(outcome)
                    classifier = ResultUnwrapper.unwrap(outcome)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
            }
            3 -> {
                Results.throwOnFailure(outcome)
                return outcome
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock is released before the action runs, so other callers can reach the helper while
        // the action is in progress.
        mutex.unlock(null)
        val timeout = DurationConversions.toDuration(200L, unit)
        val block = ClassifierCoroutine(classifier, action, null, 12)
        heldMutex = null
        owner = null
        // At label 3, a resume returns the action's result unchanged.
        label = 3
        val value = Timeouts.runWithTimeout(timeout, block, this)
        if (value !== suspended) {
            return value
        }
        return suspended
    }
}
