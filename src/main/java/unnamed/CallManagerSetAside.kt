// CallStore's set-aside members (CallManager.kt). This file stays out of the build.
//
// friendDataFlow and startOrJoinCall: no file calls them, and each needs more than small mends:
// friendDataFlow a DatabaseTask kind 13 (the Java DatabaseTask has kinds 0-2 only; nothing shows
// the task that waits for the database), startOrJoinCall GroupCallFactory.startRoomCall and
// Participant (the group-call classes: no room-call class is in the sources). The lines below are
// moved unchanged, as extension functions on CallStore; friendDataFlow reads the store's private
// eventSource and startOrJoinCall its private apiClient, so they would go back into the class.

package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.Uuid
import kotlin.uuid.Uuid as CallId
import unnamed.ItemList as CompactList
import unnamed.ItemLists as CompactLists
import unnamed.getContactDao as contactDao
import unnamed.MultiTaskFunction as FriendDataQuery
import unnamed.SqlListStatement as UuidQuery
import unnamed.CallAnalytics as Analytics

fun CallStore.friendDataFlow(): SuspendFlowSink {
    // An open database gives a live query on FriendData; otherwise the flow waits for the
    // database task before emitting.
    val source: Any = if (dbOpener.isOpen) {
        RoomFlows.create(
            (dbOpener.db as MessagesDatabase).contactDao().database,
            false,
            arrayOf("FriendData"),
            FriendDataQuery(8)
        )
    } else {
        DeferredFlow(11, DatabaseTask(dbOpener, null, 13))
    }
    // Friend data is combined with the published active room list, so the result updates when
    // either one changes.
    return SuspendFlowSink(eventSource, source, CombineTransform(3, 2, null), 1)
}

suspend fun CallStore.startOrJoinCall(
    conversationId: Long,
    memberIds: CompactList<Uuid>,
    title: String,
    isVideo: Boolean
): CallId? {
    val account = Accounts.current(context) ?: return null
    // Unlike placeCall, this path does not take the mutex, so the one-call check here is not
    // serialized against the other entry points.
    val existing = registry.calls().firstOrNull()
    if (existing != null) {
        if (AppLog.isLoggable(5, "VoIP")) {
            AppLog.log(
                5,
                "VoIP",
                "Trying to start call while another call is in progress !",
                null
            )
        }
        return existing.callId
    }
    // A room matches by conversation, or else by the same members plus the local user.
    val matchingRoom = activeRooms.values.firstOrNull { session ->
        if (conversationId != 0L) {
            session.conversationId == conversationId
        } else {
            // The session member list includes the local user and the given list does not, so
            // with A and B passed, a room with exactly A, B and the local user matches.
            memberIds.size + 1 == session.memberIds.size &&
                memberIds.all { session.memberIds.contains(it) }
        }
    }
    if (matchingRoom != null) {
        if (AppLog.isLoggable(5, "VoIP")) {
            AppLog.log(
                5,
                "VoIP",
                "Trying to start call while matching room exists -> joining call instead !",
                null
            )
        }
        // Joining an existing room avoids creating a second room for the same conversation or
        // member set on the server.
        return joinRoom(matchingRoom.room, false)
    }
    fetchDeviceState()
    Analytics.track(telemetry, CallEvents.outgoingGroupCall())
    if (!dbOpener.isOpen) {
        dbOpener.open()
    }
    val contactDao = (dbOpener.db as MessagesDatabase).contactDao()
    val uuids = memberIds.asList()
    val builder = StringBuilder()
    builder.append("SELECT uuid FROM Contact WHERE uuid IN (")
    SqlPlaceholders.append(uuids.size, builder)
    // The placeholder count equals uuids.size and the same list is bound, so they stay in
    // step; the query returns only members stored as blocked.
    val sql = builder.append(") AND blocked").toString()
    val blockedUuids: List<Uuid> = TypedRoom.performSuspending(contactDao.database, true, false, UuidQuery(sql, uuids, 1))
    // A participant starts as online here; only blocked status comes from the database, and
    // members with no stored contact count as not blocked.
    val participants: CompactList<Participant> = if (memberIds.isEmpty()) {
        CompactLists.empty
    } else {
        val mapped = CompactList<Participant>(memberIds.size)
        memberIds.forEach { uuid ->
            mapped.add(Participant(uuid, false, blockedUuids.contains(uuid)))
        }
        mapped
    }
    val call = GroupCallFactory.startRoomCall(
        account,
        participants,
        conversationId,
        title,
        isVideo,
        settings,
        context,
        apiClient
    )
    registerCall(call)
    call.ensureStarted()
    return call.callId
}
