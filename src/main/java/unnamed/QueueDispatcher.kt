/*
 * Runs one hint-collection step for a LoadCoordinator as a resumable state machine: mode 0 reads
 * the prepend hints and any other mode reads the append hints. Each run locks the mutex of the
 * coordinator's GuardedState and wraps the store's hint list as a flow passed through a
 * HintLambda. It then releases the lock and hands the flow to the coordinator's collect with the
 * matching RefreshType. Progress lives in label, plus savedState, lock and owner while the mutex
 * is pending, so a resumed call picks up where it suspended. invoke always starts a fresh instance
 * from create with label 0.
 */
package unnamed

import unnamed.Failures as StateErrors
import unnamed.iw3 as SuspendMarker
import kotlinx.coroutines.sync.Mutex as SuspendMutex

class QueueDispatcher(
    @JvmField val scope: LoadCoordinator,
    completion: CoroutineContinuation?,
    @JvmField val mode: Int,
) : CoroutineLambda(2, completion), Callable2<Any?, Any?, Any?> {
    /**
     * These three fields are set just before locking, so that a resume at label 1 can restore the
     * state, mutex and coordinator. They are cleared again before collect starts.
     */
    @JvmField var savedState: GuardedState? = null
    @JvmField var lock: SuspendMutex? = null
    @JvmField var owner: LoadCoordinator? = null
    /**
     * 0 means not started, 1 means waiting for the mutex and 2 means waiting for collect; any
     * other value makes invokeSuspend fail.
     */
    @JvmField var label: Int = 0

    /**
     * The value is only passed on to create, and the new instance starts straight away with Unit
     * as its first result; both branches do the same thing, because the mode is chosen in create.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        val completion = continuation as CoroutineContinuation?
        when (mode) {
            0 -> return (create(completion, value) as QueueDispatcher).invokeSuspend(unit)
            else -> return (create(completion, value) as QueueDispatcher).invokeSuspend(unit)
        }
    }

    /**
     * Copies the coordinator into a new instance and folds every non-zero mode into 1; for example
     * mode 3 yields a mode 1 instance, which still takes the append branch. The value argument is
     * not used.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val mode = this.mode
        val scope = this.scope
        when (mode) {
            0 -> return QueueDispatcher(scope, completion, 0)
            else -> return QueueDispatcher(scope, completion, 1)
        }
    }

    // Mode 0 collects the prepend hints, any other mode the append hints.
    // The hint flow is built while the mutex is held and collected after it is released.
    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        var scope = this.scope
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                val lock: SuspendMutex
                val savedState: GuardedState
                // A resume at label 2 means collect has finished, so any failure is rethrown and
                // the run ends; label 1 means the mutex was acquired after a suspension.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        // Any label other than 0, 1 or 2 is reported through fail, and null is
                        // returned.
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores what was stashed before the lock suspended; the result is checked
                    // only after this, so a failed lock still throws.
                    scope = owner!!
                    lock = this.lock!!
                    savedState = this.savedState!!
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    savedState = scope.state
                    lock = savedState.mutex
                    this.savedState = savedState
                    this.lock = lock
                    owner = scope
                    // The label is set to 1 before locking, so that if lock returns the suspend
                    // marker, the resumed call takes the restore path instead of locking again.
                    this.label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                val flow: SuspendFlowAlt
                // The finally releases the mutex even if reading the hints or building the
                // wrappers throws.
                try {
                    val store = savedState.store
                    val source = FlowFactories.asFlow(store.prependHints)
                    // The hint lambda gets mode 1 in this prepend branch and mode 0 in the append
                    // branch below.
                    val hints = HintLambda(store, null, 1)
                    flow = SuspendFlowAlt(hints, source)
                } finally {
                    lock.unlock(null)
                }
                // The stashed references are dropped and the label moves to 2 before collect, so a
                // resume after collection goes straight to the failure check.
                this.savedState = null
                this.lock = null
                owner = null
                this.label = 2
                // If collect completes without suspending, the run ends at once with Unit.
                if (scope.collect(flow, RefreshType.PREPEND, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val label = this.label
                val lock: SuspendMutex
                val savedState: GuardedState
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = owner!!
                    lock = this.lock!!
                    savedState = this.savedState!!
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    savedState = scope.state
                    lock = savedState.mutex
                    this.savedState = savedState
                    this.lock = lock
                    owner = scope
                    this.label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                val flow: SuspendFlowAlt
                try {
                    val store = savedState.store
                    // This follows the same sequence as mode 0, but over appendHints and with
                    // RefreshType.APPEND.
                    val source = FlowFactories.asFlow(store.appendHints)
                    val hints = HintLambda(store, null, 0)
                    flow = SuspendFlowAlt(hints, source)
                } finally {
                    lock.unlock(null)
                }
                this.savedState = null
                this.lock = null
                owner = null
                this.label = 2
                if (scope.collect(flow, RefreshType.APPEND, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
