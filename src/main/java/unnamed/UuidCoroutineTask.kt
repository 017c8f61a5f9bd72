package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit

/**
 * Opens a pending request action for the given uuid; caseIndex 0 passes mode 0 and every other
 * index passes mode 1.
 */
@OptIn(ExperimentalUuidApi::class)
class UuidCoroutineTask(
    private val owner: PendingRequestStarter,
    private val caseIndex: Int,
) : suspend (Unit, Uuid) -> Unit {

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
