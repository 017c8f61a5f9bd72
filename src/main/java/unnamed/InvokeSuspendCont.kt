/*
 * When invoked, wraps the caller's scope with the source, callback and case index into a
 * DateOfBirthLambda and hands it to repository.execute.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class InvokeSuspendCont(
    private val repository: Flow2,
    private val client: Source,
    private val callback: Callback,
    private val caseIndex: Int
) : Suspendable2 {
    override suspend operator fun invoke(scope: CoroutineScope2) {
        // A new lambda is built on every invocation, bound to the scope passed in.
        repository.execute(
            DateOfBirthLambda(
                coroutineScope = scope,
                source = client,
                callback = callback,
                caseIndex = caseIndex
            )
        )
    }
}
