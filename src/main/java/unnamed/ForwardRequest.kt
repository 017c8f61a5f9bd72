package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * The two public constructors take the specs in opposite order; the variant records which, and
 * variant 1 hands them to SpecCollector swapped.
 */
class ForwardRequest private constructor(
    val client: RequestStream,
    val responseSpec: ResponseSpec,
    val requestSpec: RequestSpec,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(client: RequestStream, ft: Continuation<*>?, responseSpec: ResponseSpec, requestSpec: RequestSpec) :
        this(client, responseSpec, requestSpec, 0)

    constructor(client: RequestStream, ft: Continuation<*>?, requestSpec: RequestSpec, responseSpec: ResponseSpec) :
        this(client, responseSpec, requestSpec, 1)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0 -> {
                client.collect(
                    SpecCollector(
                        coroutineScope,
                        responseSpec,
                        requestSpec,
                    ),
                )
            }
            else -> {
                client.collect(
                    SpecCollector(
                        coroutineScope,
                        requestSpec,
                        responseSpec,
                    ),
                )
            }
        }
    }
}
