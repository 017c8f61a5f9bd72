/*
 * Callback contract with one method for session events and one for errors.
 */
package unnamed;

public interface SessionCallback {
	void onEvent(SessionInfo info, FrameSampler sampler, PrefixedIdGenerator idGenerator);

	void onError(NibbleSource source);
}
