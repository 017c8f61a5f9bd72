package unnamed

class VoipEndpointCoroutine(
    private val endpoints: EndpointChannels,
    private val selector: EndpointSelector
) {
    /**
     * Suspends for as long as the muted flow emits; the log below runs when collection ends,
     * including on cancellation.
     */
    suspend fun setMuted() {
        try {
            // The collector's last argument picks which selector update it applies: 0 muted, 1
            // current endpoint, 2 available endpoints.
            endpoints.mutedFlow().collect(EndpointCollector(selector, 0))
        } finally {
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
            endpoints.availableEndpointFlow().collect(EndpointCollector(selector, 2))
        } finally {
            if (TelecomLogger.isLoggable(3, "VoIP+Telecom")) {
                TelecomLogger.log(3, "VoIP+Telecom", "[telecom] setAvailableEnpoint channel closed", null)
            }
        }
    }

}
