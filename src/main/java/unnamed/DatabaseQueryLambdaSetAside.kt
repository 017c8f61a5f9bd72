// DatabaseQueryLambda's set-aside kinds: 0, 1, 6, 7, 8, 10, 11, 12, 13 and its last kind (the
// former else branch, 16 and up). This file stays out of the build.
// Kind 11's only creator, XavatarItemsState, is itself created by nothing (its ComponentFactory2
// binding is set aside), and its query lambda XavatarItemQuery(25) is shown nowhere.
//
// Nothing creates these kinds: DatabaseQueryLambda is built with kinds 2 (SyncManager), 3, 4, 5 (ChatListViewModel),
// 9 (XavatarFragment), 11 (XavatarItemsState), 14 (WardrobeHistoryViewModel) and 15 (DispatchTask5).
// Kind 1's SuggestionsQuery is OpCodeFunction (kind 15: the suggestions that have a sender), but
// nothing reads that count. The others need more than small mends: Room's generated query lambdas
// ChatDaoQuery, SurveyQuestionQuery, XavatarItemQuery, UserItemQuery, ItemFlagsQuery and
// FriendQuery are missing and nothing shows their SQL (WardrobeQuery is FlushEventsAction); 12 needs DownloadSource.getDownloads and
// the last kind XavatarDatabase.flagsDao().getAllFlags(), which do not exist.
// DatabaseQueryLambda.invoke's `when` now throws for these kinds. The lines below are its branches
// for these kinds as they stood.

package unnamed

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.flow.Flow

internal fun DatabaseQueryLambda.flowSetAside(database: DbOpener<*>, value: Int): Flow<Any?> {
        val flow: Flow<Any?> = when (value) {
            0 -> {
                val dao = (database.rawDb as MessagesDatabase).chatDao()
                // The second argument is true only here and in branch 5, the two queries whose
                // arrays list more than one table.
                RoomFlows.createFlow(dao.database, true, arrayOf("ChatUser", "Chat"), ChatDaoQuery(dao, 1))
            }
            1 -> RoomFlows.createFlow(
                (database.rawDb as MessagesDatabase).suggestionDao().database,
                false,
                arrayOf("Suggestion"),
                SuggestionsQuery(15)
            )
            6 -> {
                val dao = (database.rawDb as BotsDatabase).surveyDao()
                RoomFlows.createFlow(dao.database, false, arrayOf("SurveyQuestion"), SurveyQuestionQuery(dao))
            }
            7 -> RoomFlows.createFlow(
                (database.rawDb as XavatarDatabase).itemDao().database,
                false,
                arrayOf("XavatarItemFlags"),
                XavatarItemQuery(27)
            )
            8 -> RoomFlows.createFlow(
                (database.rawDb as XavatarDatabase).itemDao().database,
                false,
                arrayOf("UserItem"),
                UserItemQuery(1)
            )
            10 -> RoomFlows.createFlow(
                (database.rawDb as XavatarDatabase).itemDao().database,
                false,
                arrayOf("XavatarItemFlags"),
                ItemFlagsQuery(5)
            )
            12 -> (database.rawDb as DownloadsDatabase).downloadDao().getDownloads()
            13 -> RoomFlows.createFlow(
                (database.rawDb as MessagesDatabase).friendDao().database,
                false,
                arrayOf("FriendData"),
                FriendQuery(8)
            )
            // Listing both tables makes this flow re-query when either UserItem or
            // XavatarItemFlags is written.
            11 -> RoomFlows.createFlow(
                (database.rawDb as XavatarDatabase).itemDao().database,
                false,
                arrayOf("UserItem", "XavatarItemFlags"),
                XavatarItemQuery(25)
            )
            else -> (database.rawDb as XavatarDatabase).flagsDao().getAllFlags()
        }
        return flow
}
