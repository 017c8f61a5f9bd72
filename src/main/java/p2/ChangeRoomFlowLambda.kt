package p2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import rg.RoomSession

/**
 * The change room's suspend lambda under R8's merged name, by kind. Kind 5 (ChangeRoomViewModel.rooms,
 * the transform of the current room session): gives the items the session's xavatar wears, again
 * each time they change, until another session is shown. Other kinds are not known from any caller.
 * The continuation is the one R8 hands a suspend lambda's constructor; a new lambda has none.
 */
class ChangeRoomFlowLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            5 -> collector.emitAll((value as RoomSession).b.c)
            else -> throw IllegalStateException("ChangeRoomFlowLambda kind $kind")
        }
    }
}
