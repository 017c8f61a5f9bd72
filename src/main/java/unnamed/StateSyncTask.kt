package unnamed

import kotlinx.coroutines.flow.first

class StateSyncTask(
    private val fragment: SystemUiBaseFragment
) {
    suspend operator fun invoke() {
        val state = fragment.viewModel
        // Takes only the current attachment and stops collecting; a null value grants nothing.
        val item = state.attachmentFlow.first()
        if (item != null) {
            fragment.onStorageAccessGranted(item)
        }
    }
}
