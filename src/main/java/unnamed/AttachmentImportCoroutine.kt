/*
 * Runs one attachment import as a suspend block, in one of two modes fixed by which constructor
 * built it. Mode 0 imports through the repository directly and, whatever the outcome, then
 * releases the source and drops the id from the repository's pending imports. Mode 1 runs a
 * background task for the source and call handle, turns any non-cancellation error into a failure
 * result, cleans up the source location and hands the result to the repository.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.Unit

@OptIn(ExperimentalUuidApi::class)
class AttachmentImportCoroutine : suspend (CoroutineScope) -> Unit {

    val variant: Int
    val repository: AttachmentRepository
    val id: Long
    val uuid: Uuid
    val source: AttachmentSource
    val handle: CallEventSource

    /**
     * The first constructor selects mode 0 and the second mode 1; the two take the same values in
     * a different parameter order.
     */
    constructor(
        repository: AttachmentRepository,
        id: Long,
        uuid: Uuid,
        source: AttachmentSource,
        handle: CallEventSource
    ) {
        variant = 0
        this.repository = repository
        this.id = id
        this.uuid = uuid
        this.source = source
        this.handle = handle
    }

    constructor(
        repository: AttachmentRepository,
        source: AttachmentSource,
        handle: CallEventSource,
        id: Long,
        uuid: Uuid
    ) {
        variant = 1
        this.repository = repository
        this.source = source
        this.handle = handle
        this.id = id
        this.uuid = uuid
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Read before the import so the finally block removes the id from this same
                // collection even if the import throws.
                val pending = repository.pendingImports
                try {
                    repository.importAttachment(id, uuid, source, handle)
                } finally {
                    source.release()
                    pending.remove(id)
                }
            }
            else -> {
                val result: ImportResult = try {
                    CoroutineHelpers.runOn(
                        BackgroundContext.shared,
                        BackgroundTask(source, handle, repository, null, 5)
                    ) as ImportResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log2.report("messages.compose.attachments", e)
                    // For example, an exception with a null message yields
                    // ImportFailure("attachment importation failed").
                    val message = e.message ?: "attachment importation failed"
                    ImportFailure(message)
                }
                AttachmentRepository.cleanUp(source.location)
                repository.completeImport(id, uuid, source, result)
            }
        }
    }
}
