/*
 * Keeps call bookkeeping for one context (a call id counter, pending call descriptions,
 * participants and a call phase) and saves it to the context's preferences store. The call phase
 * is paired with reachability values from the services state, with repeats dropped, and the init
 * block starts collecting that pairing on the application scope but discards each emitted pair.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.collections.HashSet
import kotlinx.coroutines.sync.Mutex as SuspendMutex

class VoipCallController(val context: Context) {

    private val settings = context.settings
    private val mutex = SuspendMutex()

    private var callId: Long = 1L
    private val pendingCalls: MutableSet<VoipCallDescription> = HashSet()

    private val callPhase = MutableStateFlow(CallPhase.IDLE)

    /**
     * Emits a new pair whenever either source changes, but only once both sources have emitted at
     * least once.
     */
    private val statusCombiner = combine(
        context.getServicesState().map { it.reachabilityState }.distinctUntilChanged(),
        callPhase
    ) { reachability, phase -> reachability to phase }

    private val participants = HashSet<VoipCallParticipant>()
    private val stateFlow = settings.data.map { it.asMap() }.distinctUntilChanged()

    init {
        ApplicationScope.launch { statusCombiner.collect { } }
    }

    suspend fun persistState() {
        // The writes that storeCallState makes inside edit are applied together as one update.
        settings.edit { preferences -> preferences.storeCallState(this@VoipCallController) }
    }

}
