package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;

/**
 * A Runnable that performs one of three actions on a camera presence tracker, chosen by kind. Kind
 * 0 checks each known camera by its internal id. Kind 1 takes a snapshot of the camera
 * identifiers. Any other kind, under the tracker's lock, cancels the pending refresh and starts a
 * new one.
 */
public final class CameraPresenceRefreshTask implements Runnable {
	public final int kind;
	public final CameraPresenceTracker presenter;

	@Override
	public void run() {
		int kindVar;
		kindVar = this.kind;
		CameraPresenceTracker presenter;
		presenter = this.presenter;
		switch (kindVar) {
			default:
				Object object;
				Future future;
				object = presenter.lock;
				// Holding the tracker's lock makes cancelling the old refresh and starting the new
				// one a single step with respect to other code that synchronizes on the same lock.
				synchronized (object) {
					future = presenter.pendingRefresh;
					if (future != null) {
						// With cancel(false), a refresh that is already running is not
						// interrupted. A refresh that has not started yet will not run.
						future.cancel(false);
					}
					AnalyticsLogger.debug("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
					presenter.startRefresh(3, presenter.cameraIdentifiers);
				}
				return;
			case 1:
				Collection<?> cameras;
				cameras = presenter.cameraIdentifiers;
				((Collection) CollectionSnapshots.copyOf(cameras)).isEmpty();
				return;
			case 0:
				// The loop iterates the tracker's live collection, not a copy.
				Iterator iterator = presenter.cameraIdentifiers.iterator();
				while (iterator.hasNext()) {
					presenter.checkCamera(((CameraIdEntry) iterator.next()).getInternalId());
				}
				return;
		}
	}

	public CameraPresenceRefreshTask(CameraPresenceTracker tracker, int arg2) {
		this.kind = arg2;
		this.presenter = tracker;
	}

	public CameraPresenceRefreshTask(CameraPresenceTracker tracker, CameraListener listener) {
		this.kind = 1;
		this.presenter = tracker;
	}
}
