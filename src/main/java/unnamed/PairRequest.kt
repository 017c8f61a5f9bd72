package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * The two public constructors differ only in parameter order; the variant remembers it so the
 * handler receives first and second in swapped order for variant 1.
 */
class PairRequest private constructor(
    val source: EventSource,
    val first: Receiver,
    val second: Controller,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(source: EventSource, ft: Continuation<*>?, first: Receiver, second: Controller) :
        this(source, first, second, 0)

    constructor(source: EventSource, ft: Continuation<*>?, second: Controller, first: Receiver) :
        this(source, first, second, 1)

    override suspend fun invoke(hw: CoroutineScope) {
        when (variant) {
            0 -> {
                EventStreams.observe(
                    source,
                    PairHandler(null, first, second),
                )
            }
            else -> {
                EventStreams.observe(
                    source,
                    PairHandler(null, second, first),
                )
            }
        }
    }
}
