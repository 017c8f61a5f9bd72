/*
 * Holds three separate suspending steps: finishing a text selection, reconciling the call store's
 * active rooms, and moving a websocket client to idle.
 */
package unnamed

class RoomSyncContinuation(private val selection: lsc, private val flag: Boolean) {

    suspend fun runSelection() {
        if (evc.d(selection.l().b)) return

        // The text is read before the optional collapse below, so it reflects the full selection;
        // it is handed on only when both the text and g are non-null.
        val selectedText = zp3.h(selection.l())
        if (flag) {
            val end = evc.f(selection.l().b)
            // Collapses the range to its end, with both start and end equal to end.
            val collapsed = lsc.b(selection.l().a, vt6.e(end, end))
            selection.c.b(collapsed)
            selection.r(q46.None)
        }
        if (selectedText != null) {
            selection.g?.a(tjf.f(selectedText))
        }
    }

    suspend fun syncRooms(callManager: CallStore, withCalls: Boolean) {
        if (!withCalls) {
            // iterator.remove drops rooms during iteration; with rooms a and b and a call only in
            // a, b is dropped.
            val iterator = callManager.activeRooms.entries.iterator()

            val activeRoomKeys = callManager.registry.calls()
                .map { it.roomId }
                .toSet()

            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key

                if (!activeRoomKeys.contains(key)) {
                    if (Logger.isLoggable(4, "VoIP")) {
                        Logger.log(4, "VoIP", "discarding room without active call: $key", null)
                    }
                    iterator.remove()
                }
            }

            callManager.publishActiveRooms()
            return
        }

        // Give the call list a moment to settle before asking the server for rooms
        fdf.h(bef.o(500, uv4.MILLISECONDS))

        try {
            val wsClient = callManager.settings
            val jsonBuilder = k07.a

            val root = r07(buildMap {
                put("type", b07.c("webrtc-list-rooms") ?: o07)
                put("data", r07(buildMap { }))
            })

            // A failure while building or sending the list-rooms request is logged under VoIP and
            // not rethrown.
            val jsonString = jsonBuilder.c(r07.Companion.serializer(), root)
            wsClient.channel.f(jsonString)
        } catch (e: Throwable) {
            ErrorLogger.log("VoIP", e)
        }
    }

    suspend fun idleStatus(client: WebSocketClient, active: Boolean) {
        if (active) {
            client.connect()
            return
        }

        // When not active, only the state changes to IdleState; connect is not called.
        client.state.m(null, IdleState)
        val tag = client.tag
        if (Logger.isLoggable(4, tag)) {
            Logger.log(4, tag, "[api] websocket idle", null)
        }
    }
}
