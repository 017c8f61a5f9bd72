/*
 * Tracks whether an in-app update is available from the Play update manager and publishes the
 * result as a nullable UpdateState through updateState. setUpdateRequested launches work on
 * Exclusivity.Chat. A true request fetches update info, and handleUpdateInfo caches it and clears
 * installState. decideUpdateAction then maps the info, any listener install state and the stored
 * prompt preferences to a downloading, downloaded, installing or available state, or to null. The
 * updateRequested flag pairs listener registration with removal, and failures go to
 * reportUpdateError instead of propagating.
 */
package unnamed

import android.content.Context
import android.os.RemoteException
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours
import unnamed.CrashReporter.report as reportFailure

class MuteStore(context: Context) {

    val context = context

    val appUpdateManager: AppUpdateManager

    var appUpdateInfo: AppUpdateInfo? = null

    var installState: InstallState? = null

    /**
     * The two listener methods check and flip this flag, so repeated registrations or removals
     * return early.
     */
    private var updateRequested: Boolean = false

    val installStateListener = InstallStateListener(this)


    /**
     * Null means there is no update state to show; every path in decideUpdateAction that finds
     * nothing to offer assigns null and unregisters the listener.
     */
    val _updateState = MutableStateFlow<UpdateState?>(null)

    val updateState = _updateState.asStateFlow()

    init {
        // The update component is created once and shared by every instance
        appUpdateManager = AppUpdateManagerFactory.create(context.applicationContext ?: context)
    }


    /**
     * Registration runs under a lock on appUpdateManager, the same lock removal takes.
     */
    fun registerInstallListener() {
        if (this.updateRequested) return
        this.updateRequested = true
        try {
            synchronized(this.appUpdateManager) {
                this.appUpdateManager.registerListener(this.installStateListener)
            }
        } catch (e: Throwable) {
            reportUpdateError(e)
        }
    }

    fun unregisterInstallListener() {
        if (this.updateRequested == false) return
        this.updateRequested = false
        try {
            synchronized(this.appUpdateManager) {
                this.appUpdateManager.unregisterListener(this.installStateListener)
            }
        } catch (e: Throwable) {
            reportUpdateError(e)
        }
    }

    /**
     * Callers return before the fetch or unregistration runs, because the work is launched on
     * Exclusivity.Chat.
     */
    fun setUpdateRequested(requested: Boolean) {
        Exclusivity.Chat.launch {
            when (requested) {
                true -> fetchAndHandleUpdate()
                false -> unregisterInstallListener()
            }
        }
    }

    suspend fun fetchAndHandleUpdate() {
        // Skip when updates have been disabled in the stored preferences
        val prefs = updatePreferenceStore(this.context).read()
        // A missing flag counts as enabled.
        if (prefs.values.get(UpdatePreferences.updatesDisabled) ?: false) return

        try {
            val info = requestAppUpdateInfo(this.appUpdateManager)
            this.handleUpdateInfo(info)
        } catch (e: Throwable) {
            if (e is InstallException) {
                val code = e.errorCode
                // Error codes -10 and -9 turn updates off in the preference store, so later
                // fetches stop at the check above, but the error is still reported.
                if (code == -10 || code == -9) {
                    updatePreferenceStore(this.context).update { stored ->
                        UpdatePreferences.disableUpdates(stored)
                    }
                }
            }
            reportUpdateError(e)
        }
    }

    /**
     * Reads the appUpdateInfo and installState that handleUpdateInfo and the listener set, so it
     * must run after they are assigned.
     */
    suspend fun decideUpdateAction() {

        val info = this.appUpdateInfo
        if (info == null || !isUpdateAvailable(info)) {
            this._updateState.value = null
            this.unregisterInstallListener()
            return
        }

        // An install already in progress is reported by its status
        if (info.updateAvailability() != 2 || this.installState != null) {
            // A status from installState is preferred over the one carried by info.
            val currentInstallStatus = this.installState?.installStatus() ?: info.installStatus()
            // Statuses 1 and 2 give downloading, with progress taken from installState when
            // present. Status 11 gives downloaded. Any other status gives installing, with
            // installState's error code or 0.
            this._updateState.value = when (currentInstallStatus) {
                1,
                2 -> UpdateDownloading(
                    UpdateHandle(info),
                    this.installState.let { state ->
                        if (state != null) installDownloadProgress(state) else updateDownloadProgress(info)
                    }
                )
                11 -> UpdateDownloaded(UpdateHandle(info))
                else -> UpdateInstalling(UpdateHandle(info), this.installState?.installErrorCode() ?: 0)
            }
            return
        }

        // promptCount below reads the preferences returned by this update, after recordPrompt is
        // applied.
        val prefs = updatePreferenceStore(this.context).update { stored ->
            UpdatePreferences.recordPrompt(stored, info)
        }

        if (UpdatePreferences.promptCount(prefs) <= 2) {
            // Time since the user was last prompted
            val sinceLastNotification =
                System.currentTimeMillis() - (prefs.values.get(UpdatePreferences.lastPromptTime) ?: 0L)

            // Prompt at most once a day
            if (sinceLastNotification > 24.hours.inWholeMilliseconds) {
                // Low priority updates wait until the installed version is stale enough
                if (info.updatePriority() < 4) {
                    val staleness = info.clientVersionStalenessDays()
                    // A missing staleness counts as 65535 days and passes. If the resource were 7,
                    // a staleness of 3 days would clear the state.
                    if ((staleness ?: 65535) < this.context.resources.getInteger(
                            R.integer.update_client_staleness_days
                        )
                    ) {
                        this._updateState.value = null
                        this.unregisterInstallListener()
                        return
                    }
                }
                // The prompt is shown now; its time is what the once-a-day checks read.
                updatePreferenceStore(this.context).update { stored ->
                    stored[UpdatePreferences.lastPromptTime] = System.currentTimeMillis()
                }
                // The last argument is true only when exactly two prompts are counted.
                this._updateState.value = UpdateAvailable(
                    UpdateHandle(info),
                    info.updatePriority(),
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE),
                    UpdatePreferences.promptCount(prefs) == 2
                )
                return
            }
        }

        // Reached when more than two prompts are counted or the last prompt was within 24 hours.
        this._updateState.value = null
        this.unregisterInstallListener()
    }

    /**
     * Clearing installState makes decideUpdateAction read the status from the new info until the
     * listener supplies a state.
     */
    suspend fun handleUpdateInfo(info: AppUpdateInfo) {
        this.appUpdateInfo = info
        this.installState = null

        if (isUpdateAvailable(info) && Logger.isLoggable(4, "PlayServices.update")) {
            Logger.log(
                4,
                "PlayServices.update",
                "Update available: ${info.availableVersionCode()} {" +
                        " priority: ${info.updatePriority()}," +
                        " staleness: ${info.clientVersionStalenessDays() ?: -1} }",
                null
            )
        }

        // Availability 3 registers the listener before the decision is made.
        if (info.updateAvailability() == 3)
            this.registerInstallListener()

        this.decideUpdateAction()
    }

    companion object {
        fun reportUpdateError(throwable: Throwable) {
            // InstallException code -6 and any RemoteException are dropped; all other failures are
            // reported under "PlayServices.update".
            if (throwable is InstallException && throwable.errorCode == -6) return
            if (throwable is RemoteException) return
            reportFailure("PlayServices.update", throwable)
        }
    }
}
