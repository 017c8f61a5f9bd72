package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit

// The chat actions' view model's messages database (PendingRequestStarter.repository) and its
// opening with a task to run on the open database (DbOpener.withDb).
@Suppress("UNCHECKED_CAST")
private val PendingRequestStarter.database: DbOpener<MessagesDatabase>
    get() = repository as DbOpener<MessagesDatabase>

private suspend fun DbOpener<MessagesDatabase>.open(action: PendingRequestAction) = withDb { action.invoke(this) }

/**
 * Opens a pending request action for the given uuid; caseIndex 0 passes mode 0 and every other
 * index passes mode 1.
 */
@OptIn(ExperimentalUuidApi::class)
class UuidCoroutineTask(
    private val owner: PendingRequestStarter,
    private val caseIndex: Int,
) : suspend (Unit, Uuid) -> Unit {

    /** The form ChatCommandRunner builds it in: the owner, a completion (always null), the case. */
    constructor(owner: PendingRequestStarter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) : this(owner, caseIndex)

    override suspend fun invoke(unit: Unit, uuid: Uuid) {
        when (caseIndex) {
            0 -> {
                val database = owner.database
                // The trailing 0 versus 1 is the only difference between the two branches.
                database.open(PendingRequestAction(owner, uuid, null, 0))
            }
            else -> {
                val database = owner.database
                database.open(PendingRequestAction(owner, uuid, null, 1))
            }
        }
    }
}
