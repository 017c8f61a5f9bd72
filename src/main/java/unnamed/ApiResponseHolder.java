package unnamed;

/**
 * Wraps one response payload, kept in an immutable field.
 */
public final class ApiResponseHolder {
	public final ResponsePayload body;

	public ApiResponseHolder(ResponsePayload payload) {
		this.body = payload;
	}
}
