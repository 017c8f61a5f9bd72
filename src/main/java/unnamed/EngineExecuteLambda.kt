package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda (CoroutineScope receiver) with a kind number; kind 19, the one the files create, is the block
 * runWithRetainedScope runs in the call context: the engine's execute for the request data.
 */
class EngineExecuteLambda(
    val a: Any?,
    val b: Any?,
    continuation: ft3?,
    val kind: Int,
) : RawSuspendLambda(2, continuation), Function2<CoroutineScope, ft3, Any?> {
    var label: Int = 0

    override fun v(completion: ft3, value: Any?): ft3 = EngineExecuteLambda(a, b, completion, kind)

    override fun invoke(p1: CoroutineScope, p2: ft3): Any? = (v(p2, p1) as EngineExecuteLambda).y(Unit)

    override fun y(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val engine = a as HttpClientEngine
                val data = b as HttpRequestData
                label = 1
                // Resumes this lambda at label 1 when execute suspends.
                return suspend { engine.execute(data) }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
