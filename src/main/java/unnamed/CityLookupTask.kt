package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The school picker's city search as SchoolPickerActivity.searchCities launches it in the view
 * model's scope (a suspend block: invoke(scope, continuation)). Kind 1 looks up the cities of
 * [country] that match [query] (SchoolPickerViewModel.lookupCities); [input] is the
 * (country, query) pair the search was started for. [completion] is the continuation a suspend
 * lambda is made with (null for a new one).
 */
class CityLookupTask(
    @JvmField val model: SchoolPickerViewModel,
    @JvmField val country: String,
    @JvmField val query: String,
    @JvmField val input: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        val block: suspend () -> kotlin.Unit = when (kind) {
            1 -> { { model.lookupCities(country, query, input) } }
            else -> throw IllegalStateException("CityLookupTask kind $kind")
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
