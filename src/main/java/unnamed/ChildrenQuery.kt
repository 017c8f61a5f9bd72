package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A local query of the children repository, handed to ChildrenRepository.buildChildrenFlow (which
 * refreshes the children from the server while it is collected). Kind 12, the parent welcome's:
 * whether the parent has any child, as a finished load (UiState2 of a Success holding true or false).
 * With none stored yet (a parent's first start, before the refresh beside it has stored the
 * children), the server's list answers, so the welcome starts from the children it will show.
 */
class ChildrenQuery(private val kind: Int, private val repository: ChildrenRepository) : () -> Flow<*> {

    override fun invoke(): Flow<*> = when (kind) {
        12 -> ChildrenRepository.observeChildList(repository).map { children ->
            UiState2(Success((children as List<*>).isNotEmpty() ||
                ((repository.api.fetchChildren() as? EndpointSuccess)?.body as? List<*>)?.isNotEmpty() == true))
        }
        else -> throw IllegalStateException("ChildrenQuery kind $kind")
    }
}
