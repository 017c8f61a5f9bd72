/*
 * Adapts a request context and a few sources into one state holder. awaitState, collectSession and
 * observeSession read, write and remove the entry that sits under the context's store key in its
 * KeyValueStore. refresh runs the callback and turns its FetchResult into an outcome; a loaded
 * result is first passed to the signal handler on the background dispatcher. refresh can suspend
 * twice, and its RefreshFrame carries the resume label and the loaded value between the two
 * points.
 */
package unnamed

import unnamed.Failures as StateErrors
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as SuspendState

class ConnectionStateHolder(
    val state: StateStream,
    val context: RequestContext,
    val stateFlow: ValueSource,
    val callback: SuspendAction,
    val signal: Function2<Any?, Any?, Any?>,
) : ContinuationImpl() {

    /**
     * Reads the entry for the context's store key; the frame is passed so that the read can
     * suspend.
     */
    override fun awaitState(frame: ResumableFrame?): Any? {
        val context = this.context
        return (context.store as KeyValueStore).read(context.storeKey as StoreKey, frame)
    }

    /**
     * Writes the given entry under the same key that awaitState reads.
     */
    override fun collectSession(entry: StoredEntry?): Any? {
        val context = this.context
        return (context.store as KeyValueStore).write(context.storeKey as StoreKey, entry)
    }

    override fun refresh(completion: Resumable?): Any? {
        val frame: RefreshFrame
        // A RefreshFrame whose label has the sign bit set is a resumption of this call, and it is
        // reused with the bit cleared; for example, a label of Int.MIN_VALUE + 2 becomes 2 and
        // returns the stored fetched value. Any other completion gets a new frame wrapped around
        // it.
        if (completion is RefreshFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            frame = completion
        } else {
            frame = RefreshFrame(this, completion as ResumableFrame?)
        }
        var result = frame.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                frame.label = 1
                result = callback.invoke(frame)
                if (result === suspended) {
                    return suspended
                }
            }
            // Resumed after the callback, where result already holds its FetchResult.
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                // Resumed after the signal handler, whose own result is discarded; the loaded
                // value saved before suspending is returned.
                val loaded = frame.fetched
                ResultChecks.throwOnFailure(result)
                return OutcomeSuccess(loaded)
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val fetched = result as FetchResult?
        if (fetched !is FetchLoaded) {
            if (fetched is FetchEmpty) {
                return OutcomeSuccess(UnitValue.INSTANCE)
            }
            if (fetched is FetchFailed) {
                val error = fetched.errorInfo()
                return OutcomeFailure(error, fetched)
            }
            BranchErrors.noWhenBranchMatched()
            return null
        }
        // A loaded result is handed to the signal handler on the background dispatcher.
        val block = IndexedLambda(signal, fetched, null, 17)
        // Saved before suspending so that branch 2 can still return it.
        frame.fetched = fetched
        frame.label = 2
        if (ContextSwitch.withContext(TaskDispatchers.background, block, frame) === suspended) {
            return suspended
        }
        return OutcomeSuccess(fetched)
    }

    override fun state(): StateStream = state

    /**
     * Calls get on every access, so callers see the source's current stream.
     */
    override fun stateFlow(): StateStream = stateFlow.get() as StateStream

    override fun observeSession(request: ClearRequest?): Any? {
        val context = this.context
        // Removes the entry under the same key used by awaitState and collectSession.
        return (context.store as KeyValueStore).remove(context.storeKey as StoreKey, false, request)
    }
}
