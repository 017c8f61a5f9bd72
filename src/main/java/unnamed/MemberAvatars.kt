package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garvivel.messenger.coreui.xavatar.XavatarView
import kotlin.Unit

/**
 * A chat member's avatar as the members screen (ParticipantsScreen's rows) and the member dialog
 * (InviteeContentLambda, the dialog's icon) show it: the State of the member's Xavatar that the
 * screen's avatar loader collects (null while none is stored), drawn by the app's XavatarView as
 * PopUpFragment draws one. While busy (the friend request is being sent) a progress indicator stands
 * in its place.
 */
object MemberAvatars {
    @JvmStatic
    @Composable
    fun avatar(xavatar: State<*>, busy: Boolean) {
        if (busy) {
            CircularProgressIndicator(Modifier.size(48.dp))
            return
        }
        val value = xavatar.value as Xavatar?
        AndroidView(
            factory = { context -> XavatarView(context, null) },
            modifier = Modifier.size(48.dp),
            update = { view ->
                if (value != null) {
                    view.setXavatar(value)
                } else {
                    view.clearXavatar()
                }
            },
        )
    }
}
