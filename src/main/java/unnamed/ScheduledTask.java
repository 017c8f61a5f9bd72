/*
 * Mutable record of one scheduled unit of work: owner, config, listener and attempt limit, plus an
 * attempt count, a pending future and a started flag, which all begin empty.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask {

	public final TaskOwner owner;
	public final TaskConfig config;
	public final TaskListener listener;
	public final int maxAttempts;
	public int attempts;

	public ScheduledFuture future;

	public boolean started;

	public ScheduledTask(TaskOwner owner, TaskConfig config, TaskListener listener, boolean active, int maxAttempts) {
		this.owner = owner;
		this.attempts = 0;
		this.future = null;
		this.config = config;
		this.listener = listener;
		// Writes the active flag onto the shared owner rather than onto this task, so every holder
		// of that owner sees the new value.
		this.owner.active = active;
		this.started = false;
		this.maxAttempts = maxAttempts;
	}
}
