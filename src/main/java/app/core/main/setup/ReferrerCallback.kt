package app.core.main.setup

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.garvivel.messenger.setup.SetupViewModel

/**
 * The answer of the Play Store's install referrer service, which SetupViewModel.fetchSponsor
 * connects to when the setup was opened without a referrer: once connected, the referrer details
 * go to SetupViewModel.handleInstallReferrer (a friend link there looks the sponsor up) and the
 * connection is closed. When the service is missing or fails, the sponsor stays null.
 */
class ReferrerCallback(private val vm: SetupViewModel) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return
        val client = vm.installReferrerClient
        try {
            SetupViewModel.handleInstallReferrer(vm, client.installReferrer)
        } finally {
            client.endConnection()
        }
    }

    /** The service went away before answering: the sponsor stays null, as with no referrer. */
    override fun onInstallReferrerServiceDisconnected() = Unit
}
