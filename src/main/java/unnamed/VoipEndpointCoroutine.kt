/*
 * Forwards one telecom endpoint stream into the selector. The stream is muted state, current
 * endpoint or available endpoints, as picked by the kind given at construction. invoke dispatches
 * on kind to a collection that runs until the flow ends. Each collection logs its closure at level
 * 3 from a finally block, so closure is logged on completion, cancellation or failure.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.LogUtils as TelecomLogger

class VoipEndpointCoroutine(
    private val endpoints: EndpointChannels,
    private val selector: EndpointSelector
) : suspend (CoroutineScope) -> Unit {
    // Which update a launched instance forwards: 0 muted, 1 current endpoint, 2 available endpoints.
    private var kind = 0

    /**
     * The launchable form CoroutineTask8 starts on the call's scope, one per kind; the continuation
     * argument is the suspend-lambda form's, and every caller passes null.
     */
    constructor(
        endpoints: EndpointChannels,
        selector: EndpointSelector,
        completion: Continuation<Any?>?,
        kind: Int
    ) : this(endpoints, selector) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The primary constructor leaves kind at 0. Any value other than 0 or 1 falls through to
        // the available-endpoints stream.
        when (kind) {
            0 -> setMuted()
            1 -> setCurrentEndpoint()
            else -> setAvailableEndpoint()
        }
    }

    suspend fun setMuted() {
        try {
            // The collector's tag matches kind 0, so the selector can tell which update it
            // receives.
            endpoints.mutedFlow().collect(EndpointCollector(selector, 0))
        } finally {
            // Logging is checked for level 3 and the tag first, so nothing is built when that
            // level is off.
            if (TelecomLogger.isLoggable(3, "VoIP+Telecom")) {
                TelecomLogger.log(3, "VoIP+Telecom", "[telecom] setMuted channel closed", null)
            }
        }
    }

    suspend fun setCurrentEndpoint() {
        try {
            endpoints.currentEndpointFlow().collect(EndpointCollector(selector, 1))
        } finally {
            if (TelecomLogger.isLoggable(3, "VoIP+Telecom")) {
                TelecomLogger.log(3, "VoIP+Telecom", "[telecom] setCurrentEndpoint channel closed", null)
            }
        }
    }

    suspend fun setAvailableEndpoint() {
        try {
            // Tag 2 matches the available-endpoints kind.
            endpoints.availableEndpointFlow().collect(EndpointCollector(selector, 2))
        } finally {
            if (TelecomLogger.isLoggable(3, "VoIP+Telecom")) {
                TelecomLogger.log(3, "VoIP+Telecom", "[telecom] setAvailableEnpoint channel closed", null)
            }
        }
    }

}
