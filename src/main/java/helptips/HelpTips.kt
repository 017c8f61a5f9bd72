package helptips

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.AppSettings

/**
 * The invite help's visibility (InviteFragment: the help banner and the ID field's help text):
 * opened while the account was not shown the help yet, closed by a tap on the banner.
 */
class HelpSource {
    @JvmField
    val visible = MutableStateFlow(false)

    fun show() {
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
    }
}

object HelpTips {
    /** Whether the signed-in account was already shown the invite help (its profile's tutorial_shown). */
    @JvmStatic
    fun observe(context: Context): Flow<Boolean?> =
        AppSettings(context.applicationContext).account().map { it?.profile?.inviteHelpShown }
}
