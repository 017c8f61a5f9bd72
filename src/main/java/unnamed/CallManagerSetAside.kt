// CallStore's set-aside members (CallManager.kt). This file stays out of the build.
//
// friendDataFlow and startOrJoinCall: no file calls them, and each needs more than small mends:
// friendDataFlow a DatabaseTask kind 13 (the Java DatabaseTask has kinds 0-2 only; nothing shows
// the task that waits for the database), startOrJoinCall GroupCallFactory.startRoomCall and
// Participant (the group-call classes: no room-call class is in the sources). The lines below are
// moved unchanged, as extension functions on CallStore; friendDataFlow reads the store's private
// eventSource and startOrJoinCall its private apiClient, so they would go back into the class.
//
// joinRoom, joinActiveRoom and ensureRoomSession (the group-room join): they need the room-call
// classes (GroupCallFactory, GroupCallBase, Participant, JoinAccessCheck), which are not in the
// sources. No file calls joinActiveRoom; ensureRoomSession was reached only from PayloadTask's
// "webrtc-receive" case, which now logs the group-call invitation and drops it. Moved unchanged;
// joinRoom reads the store's private mutex and apiClient.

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

suspend fun CallStore.joinRoom(room: RoomInfo, incoming: Boolean): CallId? {
    // The check is built before the lock is taken but only runs inside it; the last argument
    // is true for outgoing joins.
    val accessCheck = JoinAccessCheck(this, room.roomUuid, room.conversationId ?: 0L, !incoming)
    mutex.lock()
    try {
        val access = accessCheck.check(room.ownerUuid, room.isVideo)
        if (access !is AccessGranted) {
            return null
        }
        val localUser = access.localUser
        fetchDeviceState()
        if (incoming) {
            Analytics.track(telemetry, CallEvents.incomingCall())
        }
        // Stored contacts of the room members, the local user excluded.
        val members = room.members
        val contacts = CompactList<ContactDetails>(members.size)
        for (member in members) {
            // The local user is skipped, and members with no stored contact are dropped, so
            // participants can be fewer than members.
            val details = if (member.uuid == localUser.uuid) {
                null
            } else {
                if (!dbOpener.isOpen) {
                    dbOpener.open()
                }
                (dbOpener.db as MessagesDatabase).users().getById(member.uuid)
            }
            if (details != null) {
                contacts.add(details)
            }
        }
        val participants: CompactList<Participant> = if (contacts.isEmpty()) {
            CompactLists.empty
        } else {
            val mapped = CompactList<Participant>(contacts.size)
            contacts.forEach { details ->
                val contactUuid = details.uuid()
                // Only incoming joins read member status from the room; an outgoing join marks
                // every participant offline.
                val offline = if (incoming) {
                    // first throws if no member matches, but every contact here was looked up
                    // from a member uuid, so one always exists.
                    room.members.first { it.uuid == details.uuid() }.state == MemberStatus.Offline
                } else {
                    true
                }
                mapped.add(Participant(contactUuid, offline, details.isBlocked))
            }
            mapped
        }
        val title: String
        if (!room.title.isNullOrEmpty()) {
            title = room.title
        } else {
            // A conversationId of 0 means no conversation, the same default used when building
            // the access check.
            val conversationId = room.conversationId?.takeIf { it != 0L }
            var conversationTitle: String? = null
            if (conversationId != null) {
                if (!dbOpener.isOpen) {
                    dbOpener.open()
                }
                val conversationDao = (dbOpener.db as MessagesDatabase).conversationDao()
                val conversation: Conversation? = TypedRoom.performSuspending(
                    conversationDao.database,
                    true,
                    true,
                    ConversationQuery(conversationId, conversationDao, 3)
                )
                conversationTitle = if (conversation != null) {
                    ChatTitles.getConversationTitle(conversation, context, localUser.uuid)
                } else {
                    null
                }
            }
            // Title fallback order: room title, then conversation title, then member names,
            // then "-".
            title = conversationTitle
                ?: ChatTitles.buildGroupName(context, contacts.asList(), room.ownerUuid, localUser.uuid)
                ?: "-"
        }
        val call = if (!incoming) {
            GroupCallFactory.joinRoomCall(room, participants, title, settings, context, apiClient)
        } else {
            GroupCallFactory.incomingRoomCall(room, participants, title, settings, context, apiClient)
        }
        registerCall(call)
        call.ensureStarted()
        return call.callId
    } finally {
        mutex.unlock()
    }
}

suspend fun CallStore.joinActiveRoom(roomId: RoomId): CallId? {
    val call = registry.findByRoom(roomId)
    if (call != null) {
        return call.callId
    }
    // Only rooms known from the server can be joined; an unknown id returns null without
    // taking the lock.
    val session = activeRooms[roomId] ?: return null
    return joinRoom(session.room, false)
}

/**
 * The room is registered before the join, so the published room list already has it while the
 * call is set up.
 */
suspend fun CallStore.ensureRoomSession(room: RoomInfo) {
    registerRoom(CallSession(room))
    joinRoom(room, true)
}
