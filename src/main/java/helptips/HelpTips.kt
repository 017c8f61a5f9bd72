package helptips

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garvivel.messenger.core.SetInviteHelpShownWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.AppSettings

/**
 * The invite help's visibility (InviteFragment: the help banner and the ID field's help text):
 * opened while the account was not shown the help yet; closed by a tap on the banner, which
 * records on the server that the help was shown (SetInviteHelpShownWorker, queued once as
 * "account.invite-help" while a network is up, as the first commit queues it).
 */
class HelpSource(private val context: Context) {
    @JvmField
    val visible = MutableStateFlow(false)

    fun show() {
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
        val request = OneTimeWorkRequestBuilder<SetInviteHelpShownWorker>()
            .addTag("com.garvivel.messenger")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("account.invite-help", ExistingWorkPolicy.KEEP, request)
    }
}

object HelpTips {
    /** Whether the signed-in account was already shown the invite help (its profile's tutorial_shown). */
    @JvmStatic
    fun observe(context: Context): Flow<Boolean?> =
        AppSettings(context.applicationContext).account().map { it?.profile?.inviteHelpShown }
}
