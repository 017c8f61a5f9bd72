package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The calls of the CallStore (its registry, which CallManager.kt names CallRegistry): every live
 * call by id, the call on screen ([activeCall], the latest tracked call that has not been removed),
 * and the device locks (wifi, websocket, screen, proximity) that follow each call's state.
 */
class VoipCallRegistry(val deviceLocks: VoipDeviceLocks) {
    /** Work tied to the registry's calls; it is not cancelled with any caller. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Insertion order is kept, so calls() lists the calls from the oldest. */
    val callsById = LinkedHashMap<Uuid, VoipCall>()

    private val activeCallState = MutableStateFlow<VoipCall?>(null)
    val activeCall: StateFlow<VoipCall?> = activeCallState.asStateFlow()

    private val lockJobs = HashMap<Uuid, Job>()

    /** A copy, so ending a call while the list is walked does not change it. */
    fun calls(): List<VoipCall> = callsById.values.toList()

    fun find(callId: Uuid): VoipCall? = callsById[callId]

    fun findByRoom(roomId: RoomId): VoipCall? = callsById.values.firstOrNull { it.roomId == roomId.value }

    /** Puts the call on screen and has the device locks follow its state. */
    fun track(call: VoipCall) {
        activeCallState.value = call
        lockJobs.put(call.callId, scope.launch {
            call.getState().collect(VoipResourceController(0, deviceLocks, call))
        })?.cancel()
    }

    /**
     * Forgets an ended call: the screen passes to the latest call left, and the device locks are
     * released once no call is left.
     */
    fun remove(call: VoipCall) {
        callsById.remove(call.callId)
        lockJobs.remove(call.callId)?.cancel()
        if (activeCallState.value === call) {
            activeCallState.value = callsById.values.lastOrNull()
        }
        if (callsById.isEmpty()) {
            deviceLocks.releaseLocks()
        }
    }
}
