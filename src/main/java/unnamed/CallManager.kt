/*
 * CallStore coordinates VoIP calls and the rooms they live in. startCall and placeCall create
 * calls under a suspend mutex and register them in the registry. Push and webrtc signaling
 * messages are routed by type and room id to the call that owns the room. activeRooms mirrors the
 * server's rooms for the local user and is republished as a StateFlow sorted by creation time. A
 * full room list also ends local calls whose member state or room no longer matches the server.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.Uuid
import kotlin.uuid.Uuid as CallId
import unnamed.ItemList as CompactList
import unnamed.ItemLists as CompactLists
import unnamed.ActiveRoom as CallSession
import unnamed.UuidLookup as Conversation
import unnamed.IncomingCall as CallInvite
import unnamed.TelecomCallState as EndedCallState
import unnamed.VoipCallRegistry as CallRegistry
import unnamed.IncomingCallPolicy as AnswerAccessCheck
import unnamed.AcceptedCaller as AccessGranted
import unnamed.getContactDao as contactDao
import unnamed.ContentHolder2 as ContactDetails
import unnamed.MultiTaskFunction as FriendDataQuery
import unnamed.SqlListStatement as UuidQuery
import unnamed.CallAnalytics as Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex as SuspendMutex

class CallStore(
    val dbOpener: DatabaseHolder,
    val settings: CallSettings,
    val telemetry: Telemetry,
    private val args: Args3,
    private val apiClient: ApiClient,
    val context: Context,
) {
    /**
     * Held across the whole answer or place sequence, including its suspending steps, so two
     * callers cannot interleave their checks and registrations.
     */
    private val mutex = SuspendMutex()
    /**
     * The SupervisorJob keeps one failed launched task from cancelling the others in this scope.
     */
    private val appScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )
    /**
     * The device locks share appScope with this store.
     */
    @JvmField val registry = CallRegistry(
        deviceLocks = VoipDeviceLocks(context, settings, args, appScope),
    )
    /**
     * Keyed by room id. Each change that publishes is followed by publishActiveRooms so
     * activeRoomList follows the map.
     */
    val activeRooms = HashMap<RoomId, CallSession>()

    /** The registry for the Java callers that ask for it by getter (registry is a field for the others). */
    fun getRegistry(): CallRegistry = registry
    /**
     * Stays empty until the first publishActiveRooms.
     */
    private val eventSource = MutableStateFlow(emptyList<Argument>())

    /**
     * The active group call rooms as publishActiveRooms lists them, read only: each an Argument of
     * the room (CallSession = ActiveRoom) and the id of the local call in it, null when the user is
     * not in that room's call (the chat screen's call banner reads it).
     */
    val activeRoomList: kotlinx.coroutines.flow.StateFlow<List<Argument>>
        get() = eventSource

    init {
        appScope.launch(block = StartupTask(this, null, 7))
    }

    /**
     * The call connection once the websocket is connected (waits while it is idle or connecting):
     * what a rejection is sent over.
     */
    suspend fun awaitConnection(): CallSettings {
        // first suspends until an emitted value is the very ConnectedState object, since the
        // comparison is by identity.
        settings.observe().first { it === ConnectedState }
        return settings
    }

    fun callsFlow(): Flow<VoipCall?> {
        // Emits only when the call id changes, including between null and a call, so state changes
        // within one call are not re-emitted.
        return registry.activeCall.distinctUntilChangedBy { it?.callId }
    }

    suspend fun fetchDeviceState(): Any? {
        // Run before each call is created, in both startCall and placeCall.
        return WebRtcStartup.initialize(context, WebRtcConfig(null, false, 6))
    }

    suspend fun startCall(invite: CallInvite) {
        // Built outside the lock; its check runs under the lock.
        val accessCheck = AnswerAccessCheck(this, invite.room)
        mutex.lock()
        try {
            val access = accessCheck.check(invite.caller, invite.videoCall)
            // Any other result ends the answer silently; the finally block still releases the
            // mutex.
            if (access !is AccessGranted) {
                return
            }
            val contact = access.contact
            fetchDeviceState()
            Analytics.track(telemetry, CallEvents.answeredCall())
            val roomId = RoomId(invite.room)
            val call = CallFactory.answerCall(
                roomId,
                contact.uuid(),
                contact.displayName(),
                invite.videoCall,
                invite.iceServers,
                context,
                apiClient,
                settings
            )
            // Registration comes before ensureStarted, so the call is in the registry and the room
            // list before it starts.
            registerCall(call)
            call.ensureStarted()
        } finally {
            mutex.unlock()
        }
    }

    fun onPushMessage(payload: PushPayload) {
        val type = payload.type
        // An exact type match is handed to PayloadTask on appScope, and the method returns at
        // once.
        if (type == "receive-voip-session") {
            appScope.launch(block = PayloadTask(this, payload, null, 24))
            return
        }
        // A prefix match goes to the first call in registry order that has no room yet. With two
        // such calls, only the first receives the session.
        if (type.startsWith("create-voip-session")) {
            // The session goes to the first call that has no room yet.
            for (call in registry.calls()) {
                if (call.roomId == null) {
                    call.onMessage(payload)
                    return
                }
            }
            if (AppLog.isLoggable(5, "VoIP")) {
                AppLog.log(
                    5,
                    "VoIP",
                    "drop create-voip-session as target call was not found: $type / ${registry.calls()}",
                    null
                )
                return
            }
        } else {
            // Every other type must carry a room_id that parses. Otherwise the message is dropped,
            // with only a warning log.
            val roomId = UuidParser.parseRoomId(payload.payload().optString("room_id"))
            if (roomId != null) {
                val call = registry.findByRoom(roomId)
                if (call != null) {
                    call.onMessage(payload)
                    return
                }
                if (AppLog.isLoggable(5, "VoIP")) {
                    AppLog.log(5, "VoIP", "call for room $roomId not found: $type", null)
                    return
                }
            } else {
                if (AppLog.isLoggable(5, "VoIP")) {
                    AppLog.log(5, "VoIP", "drop signaling message without room: $type", null)
                }
            }
        }
    }

    fun registerRoom(session: CallSession) {
        // put returns the previous session, so a publish happens only for a new room. A session
        // for a room already listed replaces the stored one without republishing.
        if (activeRooms.put(session.roomId, session) == null) {
            if (AppLog.isLoggable(4, "VoIP")) {
                AppLog.log(4, "VoIP", "add room to active room list: $session", null)
            }
            publishActiveRooms()
        }
    }

    fun onWebrtcMessage(payload: PushPayload) {
        val type = payload.type
        if (type == "webrtc-receive") {
            // The decoded room is handed to PayloadTask on appScope and not routed further here.
            val room = (ConverterUtils.decodeValue(payload, RoomInfo.serializer()) as RoomInfo)
            appScope.launch(block = PayloadTask(this, room, null, 25))
            return
        }
        if (type.startsWith("webrtc-list-rooms")) {
            val rooms = (ConverterUtils.decodeValue(payload, RoomList.serializer()) as RoomList).rooms
            // Without an account or its uuid, the whole list is ignored and activeRooms is left as
            // it was.
            val account = Accounts.current(context) ?: return
            val selfUuid = account.uuid ?: return
            if (AppLog.isLoggable(4, "VoIP")) {
                AppLog.log(4, "VoIP", "Updating Rooms Status", null)
            }
            // The map is rebuilt from scratch, and rooms whose members do not include the local
            // uuid are left out of it.
            activeRooms.clear()
            for (room in rooms) {
                val status = room.members.firstOrNull { it.uuid == selfUuid }?.state
                if (status == null) {
                    if (AppLog.isLoggable(5, "VoIP")) {
                        AppLog.log(5, "VoIP", "receiving room but self not in members", null)
                    }
                    continue
                }
                val roomId = RoomId(room.roomUuid)
                activeRooms[roomId] = CallSession(room)
                val call = registry.findByRoom(roomId)
                // Align the local call with the server's view of the local member.
                when (status.ordinal) {
                    0 -> {
                        val state = call?.state?.value
                        if (call != null && state !is EndedCallState) {
                            if (state is ConnectedCallState) {
                                call.scheduleEnd(CallError.Disconnected)
                            }
                        } else {
                            if (AppLog.isLoggable(4, "VoIP")) {
                                AppLog.log(4, "VoIP", "Call done on client but not on server", null)
                            }
                        }
                    }

                    1 -> {
                        val state = call?.state?.value
                        if (call != null && state !is EndedCallState) {
                            if (state !is ConnectedCallState) {
                                call.scheduleEnd(CallError.Disconnected)
                            }
                        } else {
                            if (AppLog.isLoggable(4, "VoIP")) {
                                AppLog.log(4, "VoIP", "Call done on client but not on server", null)
                            }
                        }
                    }

                    2 -> {
                        val state = call?.state?.value
                        if (state != null && state !is EndedCallState) {
                            if (AppLog.isLoggable(4, "VoIP")) {
                                AppLog.log(
                                    4,
                                    "VoIP",
                                    "Implicitly reject call to match server state",
                                    null
                                )
                            }
                            // Incoming or incoming-ringing calls end as Cancelled; every other
                            // live state ends as Disconnected.
                            if (state is IncomingCallState || (state is RingingCallState && state.isIncoming)) {
                                call?.scheduleEnd(CallError.Cancelled)
                            } else {
                                call?.scheduleEnd(CallError.Disconnected)
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Published before the sweep below, which ends every active call whose room is missing
            // from the new list.
            publishActiveRooms()
            // Iterates a copy, so the loop does not depend on the registry's collection staying
            // unchanged while calls are scheduled to end.
            for (call in registry.calls().toList()) {
                if (!call.isActive) {
                    continue
                }
                // Active calls that have no room yet are skipped.
                val callRoomId = call.roomId ?: continue
                if (activeRooms.containsKey(RoomId(callRoomId))) {
                    continue
                }
                if (AppLog.isLoggable(4, "VoIP")) {
                    AppLog.log(
                        4,
                        "VoIP",
                        "Terminating call because room no longer exists on server",
                        null
                    )
                }
                call.scheduleEnd(CallError.RoomDestroyed)
            }
            return
        }
        if (type == "webrtc-create-success") {
            // No return follows, so this message also falls through to the room routing below
            // under its "room" field.
            registerRoom(CallSession((ConverterUtils.decodeValue(payload, RoomInfo.serializer()) as RoomInfo)))
        }
        // Webrtc messages carry the key "room", where push messages use "room_id".
        val roomId = UuidParser.parseRoomId(payload.payload().optString("room"))
        if (roomId != null) {
            if (type == "webrtc-room-destroyed") {
                // Republishes only when the room was listed. All calls in that room end either
                // way.
                if (activeRooms.remove(roomId) != null) {
                    if (AppLog.isLoggable(4, "VoIP")) {
                        AppLog.log(4, "VoIP", "removing room from active room list: $roomId", null)
                    }
                    publishActiveRooms()
                }
                registry.calls()
                    .filter { call -> call.roomId?.let { RoomId(it) } == roomId }
                    .forEach { it.scheduleEnd(CallError.RoomDestroyed) }
            } else {
                val call = registry.findByRoom(roomId)
                if (call != null) {
                    call.onMessage(payload)
                    return
                }
                if (AppLog.isLoggable(5, "VoIP")) {
                    AppLog.log(5, "VoIP", "signaling message for unregistered room ($type / $roomId)", null)
                    return
                }
            }
        } else {
            if (AppLog.isLoggable(5, "VoIP")) {
                AppLog.log(
                    5,
                    "VoIP",
                    "failed to extract room ID from server message ($type): ${payload.payload}",
                    null
                )
            }
        }
    }

    fun forwardEvent(callId: CallId, event: CallAction) {
        // An unknown call id is ignored.
        val call = registry.callsById[callId] ?: return
        call.emitUserEvent(event)
    }

    suspend fun placeCall(
        contactUuid: Uuid,
        name: String,
        isVideo: Boolean
    ): CallId? {
        // Throws before the lock is taken when no account exists.
        val account = Accounts.current(context) ?: error("cannot place call without account")
        mutex.lock()
        try {
            // Any registered call blocks a new one, whatever its state. Its id is returned
            // instead, so a caller cannot tell this case from a fresh call.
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
            fetchDeviceState()
            Analytics.track(telemetry, CallEvents.outgoingCall())
            val call = CallFactory.placeCall(account, contactUuid, name, isVideo, context, apiClient, settings)
            registerCall(call)
            call.ensureStarted()
            return call.callId
        } finally {
            mutex.unlock()
        }
    }

    fun registerCall(call: VoipCall) {
        // The same callback task is handed to the watch task launched below.
        val onEnded = CallbackTask(this, null, 3)
        registry.callsById[call.callId] = call
        registry.track(call)
        // The watch runs in the registry's own scope, not appScope.
        registry.scope.launch(block = CallWatchTask(call, registry, onEnded, null, 9))
        // Publishing after registration lets the room list pair rooms with this call's id.
        publishActiveRooms()
    }

    fun publishActiveRooms() {
        if (AppLog.isLoggable(3, "VoIP")) {
            AppLog.log(3, "VoIP", "Active rooms: ${activeRooms.values}", null)
        }
        // Oldest room first. For example, rooms created at 5 and 3 are listed as 3 then 5. The id
        // is null for a room that has no local call.
        val rooms = activeRooms.values.sortedBy { it.room.creationTime }.map { session ->
            Argument(session, registry.findByRoom(session.roomId)?.callId)
        }
        eventSource.value = rooms
    }

    fun destroyCall(callId: CallId) {
        val call = registry.callsById[callId]
        if (call != null) {
            // An unknown id does nothing. A known call is terminated directly rather than through
            // scheduleEnd.
            VoipCall.terminateCall(call)
        }
    }
}
