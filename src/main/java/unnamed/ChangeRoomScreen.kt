package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.core.main.xavatar.XavatarRepository
import base.app.common.xavatar.XavatarService
import com.garvivel.messenger.changeroom.ChangeRoomActivity
import com.garvivel.messenger.changeroom.ChangeRoomViewModel
import com.garvivel.messenger.coreui.xavatar.XavatarView
import ei.e1_2
import ji.s_2

/**
 * The change room (ChangeRoomContent kind 0): the signed-in user's xavatar, drawn in the middle of
 * the screen's content padding with the catalog's parts (XavatarRepository.userAvatar). Opening
 * the room asks for the user's items again (the activity's ThrottledRefreshTask), and once the
 * user's xavatar is known its editing session is opened in the room's model, under the user's id
 * (the gender as its variant, the drawn elements as its items), unless one is already open.
 */
@Composable
fun ChangeRoomScreen(
    activity: ChangeRoomActivity,
    model: ChangeRoomViewModel,
    refreshTask: ThrottledRefreshTask,
    padding: WindowInsetsPadding,
) {
    val graph = (activity.generatedComponent() as ActivityComponentImpl).singletonComponent
    val settings = remember(activity) { graph.appSettings.get() as AppSettings }
    val userAvatar = remember(activity) {
        XavatarRepository(
            settings,
            XavatarService(activity.viewModelProvider, graph.messageSyncRepository.get() as MessageSyncRepository),
        ).userAvatar
    }
    val xavatar by userAvatar.collectAsState(null)
    LaunchedEffect(refreshTask) {
        refreshTask.refresh()
    }
    LaunchedEffect(xavatar) {
        val drawn = xavatar ?: return@LaunchedEffect
        val user = settings.currentUser() ?: return@LaunchedEffect
        val gender = user.gender ?: return@LaunchedEffect
        val id = e1_2(user.uuid.toString())
        if (model.roomSessions[id] == null) {
            model.selectXavatar(s_2(gender.ordinal, id, drawn.elements))
        }
    }
    Box(Modifier.fillMaxSize().padding(padding.value), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { context -> XavatarView(context, null) },
            update = { view -> view.setXavatar(xavatar) },
        )
    }
}
