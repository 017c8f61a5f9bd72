package unnamed

import androidx.fragment.app.viewModels
import app.base.core.voip.VoipManager
import com.garvivel.messenger.model.messages.MessagesDatabase
import unnamed.CallConfig as CallSessionService
import unnamed.CallScreenViewModel as CallViewModel
import unnamed.SuspendFunction3 as BindingInflater
import javax.inject.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

abstract class CallFragmentBase(
    inflater: BindingInflater) : BaseFragment(inflater) {

    @Inject
    lateinit var db: DbOpener<MessagesDatabase>
    @Inject
    lateinit var voipManager: VoipManager

    val callViewModel by viewModels<CallViewModel>()

    val callSession: CallSessionService?
        get() = callViewModel.callRepository.registry.find(requireArguments().getSerializableCompat<Uuid>("call_id")!!)

    // Reads straight from the database when it is open, otherwise waits for it inside the flow.
    fun getCall(id: Uuid) = if (db.isOpen) {
            db.database.messagesDao.watchMessageById(id)
        } else {
            // The cold flow suspends until the database is available, so collectors get the same
            // stream either way.
            flow { emitAll(db.awaitDatabase().messagesDao.watchMessageById(id)) }
        }

    fun isCall(id: Uuid) = arguments?.getSerializableCompat<Uuid>("call_id") == id
}
