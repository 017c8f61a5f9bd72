/*
 * Tracks one session's state: lifecycle flags, a buffer of attach items and the current task.
 * Errors are reported into the buffer, and reset clears everything except the session and
 * settings.
 */
package unnamed;

public final class LayerState {
	public final AttachmentScope session;
	public boolean initialized;
	public boolean released;
	public final ItemList buffer;
	public RandomRange currentTask;
	public final FrameRange settings;

	public LayerState(AttachmentScope session) {
		this.session = session;
		this.buffer = new ItemList(8);
		FrameRange aSettings = new FrameRange(2);
		aSettings.mode = 1;
		this.settings = aSettings;
	}

	/**
	 * With a session, clears its pending value and queues an error item carrying only the message;
	 * without one, it fails through Checks.fail.
	 */
	public static void reportError(LayerState state, String message) {
		AttachmentScope context = state.session;
		if (context != null) {
			context.pending = null;
			state.buffer.add(new AttachItem(message, null, null, null));
			return;
		}
		Checks.fail("Check failed.");
	}

	/**
	 * Returns the state to just after construction, except that session and settings are kept.
	 */
	public final void reset() {
		this.initialized = false;
		this.released = false;
		this.buffer.clear();
		this.currentTask = null;
	}
}
