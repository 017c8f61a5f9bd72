/*
 * Runs a refresh of the owner under its UpdateLock, keyed by channelOwner and bounded by
 * timeoutMillis, as a resumable suspend lambda. r builds a fresh copy through v and drives y,
 * whose _state tells which call it resumes after: 1 tryStart, 2 refresh, 3 finishSuccess, 4
 * finishFailure, 5 finishFailure on the error path. Locals are copied into fields before every
 * suspension and read back on resume.
 */
package unnamed

class MutexedAccessLambda(
    val owner: MessagesUpdateRefresher,
    val channelOwner: DelegatingCollection,
    val timeoutMillis: Long,
    completion: ft3?,
) : RawSuspendLambda(2, completion), mu5 {

    /**
     * lock, key, pending, spilledFlag, finishedFlag and spilledTimeout carry y's locals across
     * suspensions; pending holds the refresher before the refresh and the error in state 5.
     */
    var lock: UpdateLock? = null
    var key: DelegatingCollection? = null
    var pending: Any? = null
    var spilledFlag: Int = 0
    var finishedFlag: Int = 0
    var spilledTimeout: Long = 0L
    var _state: Int = 0

    override fun r(p1: Any?, p2: Any?): Any? =
        (v(p2 as ft3, p1 as hw3) as MutexedAccessLambda).y(kotlin.Unit)

    override fun v(completion: ft3, args: Any?): ft3 = MutexedAccessLambda(
        owner = owner,
        channelOwner = channelOwner,
        timeoutMillis = timeoutMillis,
        completion = completion,
    )

    // Starts the lock, runs the refresh and finishes the lock with its outcome;
    // a failure before finishing still releases the lock before rethrowing.
    override fun y(input: Any?): Any? {
        var result = input
        var finished = 0
        var flag = 0
        var currentLock: UpdateLock? = null
        var currentKey: DelegatingCollection? = null
        var refresher: MessagesUpdateRefresher? = null
        var timeout = 0L
        var failure: Throwable? = null
        var runRefresh = false
        var checkResult = false

        when (_state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                refresher = owner
                currentLock = refresher.lock
                lock = currentLock
                currentKey = channelOwner
                key = currentKey
                pending = refresher
                spilledFlag = 0
                timeout = timeoutMillis
                spilledTimeout = timeout
                _state = 1
                val acquired = currentLock.tryStart(currentKey, false, this)
                if (acquired === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                result = acquired
                flag = 0
                runRefresh = true
            }
            1 -> {
                timeout = spilledTimeout
                flag = spilledFlag
                refresher = pending as MessagesUpdateRefresher
                currentKey = key
                currentLock = lock
                ResultChecks.throwOnFailure(result)
                runRefresh = true
            }
            2 -> {
                finished = finishedFlag
                flag = spilledFlag
                currentKey = key
                currentLock = lock
                try {
                    ResultChecks.throwOnFailure(result)
                    checkResult = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // After a finish call has resumed, finished is 1, so an error here is rethrown without
            // another finishFailure.
            3, 4 -> {
                finished = finishedFlag
                flag = spilledFlag
                currentKey = key
                currentLock = lock
                try {
                    ResultChecks.throwOnFailure(result)
                    return kotlin.Unit
                } catch (e: Throwable) {
                    failure = e
                }
            }
            5 -> {
                // A failure reported by that finishFailure itself is thrown in place of the stored
                // error.
                val pendingFailure = pending as Throwable
                ResultChecks.throwOnFailure(result)
                throw pendingFailure
            }
            else -> {
                Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (runRefresh) {
            // A false result from tryStart ends the call with Unit, so neither the refresh nor any
            // finish call runs.
            if (!(result as Boolean)) {
                return kotlin.Unit
            }
            try {
                lock = currentLock
                key = currentKey
                pending = null
                spilledFlag = flag
                finishedFlag = 0
                _state = 2
                result = refresher!!.refresh(timeout, this)
                if (result === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                checkResult = true
            } catch (e: Throwable) {
                failure = e
            }
        }

        if (checkResult) {
            try {
                val succeeded = result as Boolean
                // finished is set only after the Boolean cast, so a failed cast still releases the
                // lock below, while an error thrown by either finish call is rethrown without a
                // second finishFailure.
                finished = 1
                if (succeeded) {
                    lock = currentLock
                    key = currentKey
                    spilledFlag = flag
                    finishedFlag = 1
                    _state = 3
                    if (currentLock!!.finishSuccess(currentKey, this) === iw3.COROUTINE_SUSPENDED) {
                        return iw3.COROUTINE_SUSPENDED
                    }
                    return kotlin.Unit
                }
                lock = currentLock
                key = currentKey
                spilledFlag = flag
                finishedFlag = 1
                _state = 4
                if (currentLock!!.finishFailure(currentKey, this) === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                return kotlin.Unit
            } catch (e: Throwable) {
                failure = e
            }
        }

        val error = failure!!
        // Example: refresh throws while finished is still 0, so the lock gets finishFailure and
        // the error waits in pending until state 5 rethrows it.
        if (finished == 0) {
            // lock and key are cleared first because state 5 only needs the stored error.
            lock = null
            key = null
            pending = error
            spilledFlag = flag
            finishedFlag = finished
            _state = 5
            if (currentLock!!.finishFailure(currentKey, this) === iw3.COROUTINE_SUSPENDED) {
                return iw3.COROUTINE_SUSPENDED
            }
        }
        throw error
    }
}
