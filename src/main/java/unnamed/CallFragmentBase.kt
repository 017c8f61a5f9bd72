/*
 * Gives call screens an injected message-database opener, the VoIP manager and a view model shared
 * through viewModels(). It resolves the fragment's call session by looking up the Uuid stored
 * under "call_id" in its arguments in the call repository's registry.
 */
package unnamed

import androidx.fragment.app.viewModels
import unnamed.ResourceHolder as VoipManager
import com.garvivel.messenger.model.messages.MessagesDatabase
import unnamed.CallConfig as CallSessionService
import unnamed.CallScreenViewModel as CallViewModel
import javax.inject.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

abstract class CallFragmentBase(
    inflater: Function3<Any?, Any?, Any?, Any?>) : BaseFragment(inflater) {

    @Inject
    lateinit var db: DbOpener<MessagesDatabase>
    @Inject
    lateinit var voipManager: VoipManager

    val callViewModel by viewModels<CallViewModel>()

    /**
     * Throws when the fragment has no arguments or the "call_id" lookup yields null. It is null
     * only when the registry returns no session for that id.
     */
    val callSession: CallSessionService?
        get() = callViewModel.callRepository.registry.find(requireArguments().getSerializableCompat<Uuid>("call_id")!!)

    /**
     * Never throws. Without arguments the left side is null, and null never equals a non-null
     * Uuid, so the result is false.
     */
    fun isCall(id: Uuid) = arguments?.getSerializableCompat<Uuid>("call_id") == id
}
