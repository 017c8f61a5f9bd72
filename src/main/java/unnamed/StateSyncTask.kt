/*
 * Waits for the fragment's attachment flow to yield its first value. If that value is not null, it
 * is passed to the fragment as a download item with storage access granted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.Unit

class StateSyncTask(
    private val fragment: SystemUiBaseFragment
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build, with the (unused) completion and case index. */
    constructor(fragment: SystemUiBaseFragment, completion: Continuation<*>?, caseIndex: Int) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the view model value is not an AttachmentFlowLoader.
        val state = fragment.viewModel.value as AttachmentFlowLoader
        val item = state.attachmentFlow.first()
        if (item != null) {
            fragment.onStorageAccessGranted(item as DownloadItem)
        }
    }
}
