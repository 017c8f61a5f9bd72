package unnamed;

/**
 * Pairs one uplink ResponseData with one downlink MediaPeriodApi in immutable fields.
 */
public final class ConnectionPair {
	public final ResponseData uplink;
	public final MediaPeriodApi downlink;

	public ConnectionPair(ResponseData requestData, MediaPeriodApi mediaPeriodApi) {
		this.uplink = requestData;
		this.downlink = mediaPeriodApi;
	}
}
