/*
 * Forwards each audio routing change to the main executor as a dispatch task of kind 12 that
 * carries the tracker and the routing, and skips the change when the tracker has no routing
 * target.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
	public final AudioRouteTracker tracker;

	public AudioRoutingListener(AudioRouteTracker audioRouteTracker) {
		this.tracker = audioRouteTracker;
	}

	@Override
	public final void onRoutingChanged(AudioRouting audioRouting) {
		if (this.tracker.routingTarget == null) {
			return;
		}
		MainExecutors.main().execute(new DispatchRunnable(12, this.tracker, audioRouting));
	}
}
