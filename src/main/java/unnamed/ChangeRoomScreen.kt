package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.messenger.core.xavatar.XavatarCodec
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import rg.RoomSession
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
import ei.XavatarId
import ji.RoomXavatar

/**
 * The change room (ChangeRoomContent kind 0): the signed-in user's xavatar, drawn at the top of
 * the screen's content padding with the catalog's parts (XavatarRepository.userAvatar). Opening
 * the room asks for the user's items again (the activity's ThrottledRefreshTask), and once the
 * user's xavatar is known its editing session is opened in the room's model, under the user's id
 * (the gender as its variant, the drawn elements as its items), unless one is already open.
 * Below it, the items the user may wear by location (XavatarService.categories): tapping one tries
 * it on (XavatarBuilder.setElement; the session's items and its tried items follow); Save makes
 * the tried xavatar the user's ([saveXavatar]) and the tried items seen, and the wardrobe button keeps the outfit in the wardrobe
 * (WardrobeHistoryViewModel.requestRefresh). The store's items (neither free nor archived) can be
 * marked: the wishlist button saves them as the wishlist (WishlistController.save), the store's
 * button orders them.
 */
@OptIn(ExperimentalUuidApi::class)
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
        val id = XavatarId(user.uuid.toString())
        if (model.roomSessions[id] == null) {
            model.selectXavatar(RoomXavatar(gender.ordinal, id, drawn.elements))
        }
    }
    val service = remember(activity) { XavatarService(activity.viewModelProvider, graph.messageSyncRepository.get() as MessageSyncRepository) }
    val registry by service.source.collectAsState(null)
    // What the user may wear (free items and their own, by location), and the items of the store
    // they may wish for (neither free nor archived).
    val gender = settings.currentUser()?.gender
    val categories by remember(service, gender) { if (gender == null) flowOf(emptyList()) else service.categories(gender) }
        .collectAsState(emptyList())
    val wishable = registry?.entries.orEmpty().flatMap { group -> (group as ResourceGroup).items.flatMap { location ->
        (location as PacksCatalogLocation).items.map { (it as WishlistItem).catalog }
            .filter { !it.free && !it.archived && (gender == null || it.isAvailableFor(gender)) }.map { it.id } } }
    val wardrobe = remember(activity) { ViewModelProvider(activity)[WardrobeHistoryViewModel::class.java] }
    val room by model.currentRoom.collectAsState()
    // The xavatar as stored when the room opened, and its editor once the catalog is known.
    val start = remember(registry, xavatar != null) {
        val catalog = registry ?: return@remember null
        gender ?: return@remember null
        val stored = settings.currentUser()?.profile?.xavatar?.let { XavatarCodec.decode(catalog, gender, it) }
        stored ?: if (gender == Gender.Girl) catalog.valueHash else catalog.nameHash
    }
    val builder = remember(start) { start?.let { XavatarBuilder(registry!!, settings.currentUser()!!.gender!!, it) } }
    var worn by remember(start) { mutableStateOf(start) }
    val tried = builder?.avatar?.collectAsState()?.value
    val shown = if (tried != null && registry != null) XavatarBuilder.draw(registry!!, tried) else xavatar
    val scope = rememberCoroutineScope()
    val wishlist = remember(activity) { graph.createSettingsProvider() }
    var wished by remember { mutableStateOf(listOf<String>()) }
    Column(Modifier.fillMaxSize().padding(padding.value), horizontalAlignment = Alignment.CenterHorizontally) {
        AndroidView(
            factory = { context -> XavatarView(context, null) },
            modifier = Modifier.height(160.dp),
            update = { view -> view.setXavatar(shown) },
        )
        Row {
            Button(onClick = {
                val edited = tried ?: return@Button
                val before = worn!!
                worn = edited
                scope.launch { saveXavatar(activity.applicationContext, wardrobe, before, edited) }
                // The items tried are no longer new to the user (XavatarService.save).
                (room as RoomSession?)?.let { session ->
                    @Suppress("UNCHECKED_CAST")
                    val pending = session.e.value as Set<String>
                    session.e.value = emptySet<String>()
                    if (pending.isNotEmpty()) service.save(pending)
                }
            }) { Text(stringResource(R.string.save)) }
            Button(onClick = { tried?.let { wardrobe.requestRefresh(it, false) } }) {
                Text(stringResource(R.string.changeroom_save_to_wardrobe))
            }
        }
        // The wishlist editor: the items marked below, in the order marked, saved as the wishlist;
        // or an order of the store for them (AvatarRepository.upsertAvatar), which stays unpaid
        // until the store's billing takes its payment.
        Row {
            Button(onClick = { scope.launch { wishlist.save(wished) } }, enabled = wished.isNotEmpty()) {
                Text(stringResource(R.string.wishlist_button))
            }
            Button(onClick = {
                val items = ItemList<Any?>(wished.size).apply { wished.forEach { add(ItemKey2(it)) } }
                scope.launch { graph.avatarRepository.get().upsertAvatar(Uuid.random(), items, false) }
            }, enabled = wished.isNotEmpty()) {
                Text(stringResource(R.string.store_purchase))
            }
        }
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
            for (category in categories) {
                Text(category.id, Modifier.padding(8.dp), style = MaterialTheme.typography.titleSmall)
                for (name in category.items.map { it.element.key }) {
                    Text(name, Modifier.fillMaxWidth().clickable {
                        val editor = builder ?: return@clickable
                        editor.setElement(name)
                        room?.let { session ->
                            session as RoomSession
                            session.e.value = (session.e.value as Set<*>) + name
                            registry?.let { session.b.c.value = XavatarBuilder.draw(it, editor.avatar.value).elements }
                        }
                    }.padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
            Text(stringResource(R.string.wishlist_title), Modifier.padding(8.dp), style = MaterialTheme.typography.titleSmall)
            for (name in wishable) {
                Row {
                    Text(name, Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 8.dp))
                    TextButton(onClick = { wished = if (name in wished) wished - name else wished + name }) {
                        Text(stringResource(if (name in wished) R.string.wishlist_editor_unselect else R.string.wishlist_editor_select))
                    }
                }
            }
        }
    }
}

/**
 * Makes [after] the user's xavatar: the account kept on the device wears it (an ApiParentInfoBuilder
 * edit of its profile), its update is queued for the server
 * (AppUtils.enqueueXavatarUpdate, UpdateXavatarWorker), and with the wardrobe's history on
 * (R.bool.wardrobe_history) the xavatar worn before goes to the history.
 */
suspend fun saveXavatar(context: Context, wardrobe: WardrobeHistoryViewModel, before: ItemData, after: ItemData) {
    val store = AccountStore(context)
    val account = store.initialAccount ?: return
    val edit = ApiParentInfoBuilder(account)
    val profile = edit.profile
    edit.profile = BlobData(profile?.firstName, profile?.lastName, XavatarCodec.encode(after), profile?.locale, profile?.timezone,
        profile?.tutorialShown ?: false, profile?.classroom, profile?.disableQuizzes ?: false)
    store.setAccount(edit.build())
    AppUtils.enqueueXavatarUpdate(context)
    if (context.resources.getBoolean(R.bool.wardrobe_history)) {
        wardrobe.requestRefresh(before, true)
    }
}
