/*
 * A suspend function whose variant picks the coroutine object passed to ComposeHelpers.runInScope.
 * Variant 0 builds CallSessionLambda, and any other value builds MultiCaseCoroutine.
 */
package unnamed

import kotlin.Unit

class PairedRequestCoroutine(
    private val variant: Int,
    private val firstDependency: RequestOwner,
    private val secondDependency: RequestTarget
) : suspend (Any?) -> Unit {

    override suspend fun invoke(param: Any?) {
        when (variant) {
            // The two dependencies are passed in swapped order, and the trailing constants (1
            // here, 17 below) differ between the branches.
            0 -> ComposeHelpers.runInScope(CallSessionLambda(param, null, secondDependency, firstDependency, 1))
            else -> ComposeHelpers.runInScope(MultiCaseCoroutine(param, null, firstDependency, secondDependency, 17))
        }
    }

}
