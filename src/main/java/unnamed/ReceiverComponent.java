/*
 * Tracks broadcasts by registering one receiver on the application context with a filter that each
 * subclass supplies, and unregisters it when tracking stops. startTracking and stopTracking must
 * alternate, since Android throws when unregistering a receiver that is not registered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverComponent extends ContextTracker {
	public final DelegatingReceiver receiver = new DelegatingReceiver(this);

	public ReceiverComponent(Context context, TaskScheduler scheduler) {
		super(context, scheduler);
	}

	public abstract IntentFilter createIntentFilter();

	@Override
	public final void startTracking() {
		TaggedLogger.getInstance().debug(BroadcastTrackerTags.tag(), getClass().getSimpleName().concat(": registering receiver"));
		appContext.registerReceiver(this.receiver, createIntentFilter());
	}

	public abstract void onReceive(Intent intent);

	@Override
	public final void stopTracking() {
		TaggedLogger.getInstance().debug(BroadcastTrackerTags.tag(), getClass().getSimpleName().concat(": unregistering receiver"));
		appContext.unregisterReceiver(this.receiver);
	}
}
