package unnamed

/** A websocket message handed to the call store and the push handlers (RequestArgs). */
typealias PushPayload = RequestArgs
