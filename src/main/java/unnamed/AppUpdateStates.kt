package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The in-app update flow as MuteStore shows it (its updateState): an update to offer, one being
 * downloaded, one downloaded and waiting to be installed, or one installing.
 */
sealed class UpdateState {
    abstract val update: UpdateHandle
}

/** The Play Store's answer for the update the state is about. */
class UpdateHandle(val info: AppUpdateInfo)

/**
 * An update to offer: its priority (0-5), whether the flexible (in the background) flow is allowed,
 * and whether this is the last time the user is asked.
 */
data class UpdateAvailable(
    override val update: UpdateHandle,
    val priority: Int,
    val flexibleAllowed: Boolean,
    val lastPrompt: Boolean,
) : UpdateState()

/** An update being downloaded; progress runs from 0 to 1. */
data class UpdateDownloading(override val update: UpdateHandle, val progress: Float) : UpdateState()

/** A downloaded update, waiting for completeUpdate(). */
data class UpdateDownloaded(override val update: UpdateHandle) : UpdateState()

/** An update past its download (installing, installed, failed or canceled), with its install error code. */
data class UpdateInstalling(override val update: UpdateHandle, val errorCode: Int) : UpdateState()

/**
 * True when the Play Store has an update (UPDATE_AVAILABLE, 2) or one is already under way
 * (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, 3).
 */
fun isUpdateAvailable(info: AppUpdateInfo): Boolean =
    info.updateAvailability() == 2 || info.updateAvailability() == 3

/** The share downloaded so far, 0 while the size is not known yet. */
fun installDownloadProgress(state: InstallState): Float = downloadProgress(state.bytesDownloaded(), state.totalBytesToDownload())

/** The share downloaded so far as the fetched update info tells it. */
fun updateDownloadProgress(info: AppUpdateInfo): Float = downloadProgress(info.bytesDownloaded(), info.totalBytesToDownload())

private fun downloadProgress(downloaded: Long, total: Long): Float =
    if (total <= 0L) 0f else (downloaded.toFloat() / total.toFloat()).coerceIn(0f, 1f)

/** Asks the update manager for the current update info, off the main thread. */
suspend fun requestAppUpdateInfo(manager: AppUpdateManager): AppUpdateInfo =
    withContext(Dispatchers.IO) { manager.appUpdateInfo }

/**
 * Install progress events for MuteStore: each event replaces the store's install state, and the
 * shown update state is worked out again from it.
 */
class InstallStateListener(val store: MuteStore) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        store.installState = state
        ApplicationScope.launch { store.decideUpdateAction() }
    }
}
