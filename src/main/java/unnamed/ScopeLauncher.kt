/*
 * Runs as a two-argument suspend lambda that makes one suspending call, SuspendRunner.run on the
 * service session's dispatcher with a StepCoroutine, and then finishes with Unit. mode only
 * changes the second StepCoroutine argument: 6 for mode 0 and 7 otherwise. invoke makes a fresh
 * copy through create and starts it. invokeSuspend uses label to tell the first entry apart from
 * the single resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as ResultUtils
import unnamed.iw3 as SuspendMarker
import androidx.datastore.preferences.core.MutablePreferences

class ScopeLauncher(
    service: ServiceHost,
    completion: ResumeTarget?,
    mode: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the run call and 1 once it has been issued. A resume with any other label is an
     * error.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val mode: Int = mode

    @JvmField
    val service: ServiceHost = service

    /**
     * Both branches start a new copy bound to the given continuation, with Unit as the first
     * result. The scope is passed to create, which does not use it.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as ScopeHandle
        val continuation = completion as ResumeTarget
        when (mode) {
            0 -> return (create(continuation, coroutineScope) as ScopeLauncher).invokeSuspend(unit)
            else -> return (create(continuation, coroutineScope) as ScopeLauncher).invokeSuspend(unit)
        }
    }

    /**
     * Copies service and maps any mode other than 0 to 1.
     */
    override fun create(completion: ResumeTarget, value: Any?): ResumeTarget {
        val mode = this.mode
        val service = this.service
        when (mode) {
            0 -> return ScopeLauncher(service, completion, 0)
            else -> return ScopeLauncher(service, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val mode = this.mode
        val unit: Any = UnitValue.INSTANCE
        val base: ServiceBase = this.service
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val target = base.session().dispatcher
                    val step = StepCoroutine(2, 6, null)
                    // label is set to 1 before the call, so a suspended run resumes in the branch
                    // above, which only rethrows a failure.
                    this.label = 1
                    value = SuspendRunner.run(target, step, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Whether the run returned directly or resumed later, its result must be a
                // MutablePreferences or this cast throws ClassCastException. The value is not used
                // otherwise.
                value as MutablePreferences
                return unit
            }
            else -> {
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val target = base.session().dispatcher
                    val step = StepCoroutine(2, 7, null)
                    this.label = 1
                    value = SuspendRunner.run(target, step, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                value as MutablePreferences
                return unit
            }
        }
    }
}
