/*
 * The session is first primed from key and the policy's target and marked running. A snapshot of
 * its animation state is then handed to SessionRunner, whose callback records the outcome in
 * endState.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs the session from a snapshot of its current state and resets the session when the run
 * ends or is cancelled.
 */
class SessionWriteJob<T, V : Vector>(private val session: AnimatableState<T, V>,private val key: T,
    private val policy: SessionPolicy<T, V>,
    private val timeoutMs: Long,
    private val continuation: Function1<Any?, Any?>) {


    @Suppress("UNCHECKED_CAST")
    suspend fun run(): SessionResult<T, V> {
        try {
            session.animationState.session = session.animatable.toVector(key) as V
            session.setTargetValue(policy.targetValue)
            session.setRunning(true)
            val animation = session.animationState
            val startValue = animation.valueState.value
            val store = animation.session.copySession()
            val startTime = animation.startTime
            val finished = animation.finished
            // The snapshot, not the live animation state, is what the runner receives and what the
            // result returns.
            val animationState = SessionSnapshot(animation.key, startValue, store, startTime, Long.MIN_VALUE, finished)
            val endState = RepositoryHolder<T, V>()
            
            SessionRunner.run(brush = animationState,policy = policy,timeoutMs = timeoutMs,onReset = SessionCallback(session, animationState, 0, continuation, endState)
            )
            
            // The reason is BoundReached only if the callback set boundReached during the run, and
            // Finished otherwise.
            val endReason = if (endState.boundReached) SessionEndReason.BoundReached else SessionEndReason.Finished
            
            session.reset()
            
            return SessionResult(animationState, endReason)
        } catch (e: CancellationException) {
            session.reset()
            throw e
        }
    }
}
