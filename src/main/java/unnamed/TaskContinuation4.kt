/*
 * Groups suspend helpers that each drive one collaborator and share no state of their own. They
 * send the archived-chats request, run tasks and jobs, pass a current selection to a listener cast
 * to SuggestionHandler, answer a claim, and commit an editor before publishing its text.
 */
package unnamed

import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo

object TaskContinuation4 {
    suspend fun fetchArchivedChats(
        chats: ChatContext,
    ): Any? {
        val builder = RequestBuilder()
        // The same builder is filled here and later passed to execute.
        val responseClass = prepareRequest(
            builder.url,
            "chats/archived",
            builder,
            Method.get,
            ChatInfo::class.java,
        )
        // A failure here yields a null type instead of aborting the request.
        val responseKType = try {
            typeOf<ChatInfo>()
        } catch (e: Throwable) {
            null
        }
        return chats.scope
            .execute(
                builder,
                TypeInfo(responseClass, responseKType),
            )
    }

    suspend fun archive(task: ArchiveTask) {
        task.perform()
    }

    suspend fun probe(job: ErrorReportingJob) {
        job.awaitCompletion()
    }

    suspend fun resolveSelection(handle: SelectionHandle) {
        handle.prepare()
        handle.currentSelection()?.let {
            (handle.listener as SuggestionHandler?)
                ?.suggestSelection(it.first, it.second.packedValue)
        }
        handle.isResolved = true
    }

    suspend fun claim(request: ClaimRequest): EndpointResult {
        val services = servicesState
            .getServices(request.context)
        // With services missing or disabled, claim returns an empty 200 result without calling
        // fetch.
        return if (services == null || !services.enabled) {
            EndpointSuccess(0L, ResponseBodies.empty, 200)
        } else {
            request.call.fetch()
        }
    }

    suspend fun reportSuggestion(selection: Selection2) {
        selection
            .currentSelection()
            ?.let {
                (selection.selectionListener as SuggestionHandler?)
                    ?.suggestSelection(
                        it.first,
                        it.second.packedValue,
                    )
            }
    }

    suspend fun syncOverlay(field: ReplayTextField) {
        // Commit first so current() reads committed text; the done flag is set only after
        // notifying.
        field.editor.commit()
        (field.overlayState as SuggestionHandler?)
            ?.suggestSelection(
                field.editor.source.current().text,
                field.editor.source.current().selection,
            )
        (field.editor.done as MutableFlag).setValue(true)
    }
}
