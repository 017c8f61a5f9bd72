package unnamed;

import android.os.PowerManager;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;

/**
 * Runs one of several small actions picked by kind; arg1 and arg2 are cast to the types that kind
 * expects, so a wrong pairing fails with a ClassCastException.
 */
public final class SwitchRunnable5 implements Runnable {
	public final int kind;
	public final Object arg1;
	public final Object arg2;

	public SwitchRunnable5(int i6, Object obj, Object obj2) {
		this.kind = i6;
		this.arg1 = obj;
		this.arg2 = obj2;
	}

	private final void sendNotification() {
		VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.arg1;
		DecoderStats request = (DecoderStats) this.arg2;
		// takes the lock only to see the latest counter values
		synchronized (request) {
		}
		PlayerComponentListener componentListener = dispatcher.listener;
		String str = MediaUtil.DEVICE_INFO;
		AnalyticsDispatcher s = componentListener.player.analytics;
		AnalyticsEventTime frame = s.createEventTime((MediaPeriodKey) s.periodTracker.readingPeriod);
		s.sendEvent(frame, 1020, new AnalyticsEventCall(frame, request, 9));
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				FileJob job = (FileJob) this.arg1;
				FileResult result = (FileResult) this.arg2;
				FileTarget target = job.target;
				Objects.requireNonNull(result);
				((FileStore) target.store).handleFile((File) target.file);
				return;
			}
			case 1: {
				ChannelManager manager = (ChannelManager) this.arg1;
				TransportChannel channel = (TransportChannel) this.arg2;
				TransportChannel current = manager.currentChannel;
				// Clears the current channel only when it is the one this task was made for, so a
				// newer channel is kept.
				if (current != null && current == channel) {
					manager.currentChannel = null;
					manager.currentChannelData = null;
				}
				Cancellable pending = manager.pendingTask;
				if (pending != null) {
					pending.cancel();
					manager.pendingTask = null;
				}
				return;
			}
			case 2: {
				JobRef first = (JobRef) this.arg1;
				JobRef second = (JobRef) this.arg2;
				JobUtils.cancel((CoroutineContext) first.job, null);
				JobUtils.cancel((CoroutineContext) second.job, null);
				return;
			}
			case 3: {
				BlockingTask task = (BlockingTask) this.arg1;
				CountDownLatch latch = (CountDownLatch) this.arg2;
				try {
					task.run();
				} finally {
					latch.countDown();
				}
				return;
			}
			case 4:
				((EditText) this.arg1).removeTextChangedListener((InputTextWatcher) this.arg2);
				return;
			case 5: {
				FlaggedExecutor executor = (FlaggedExecutor) this.arg1;
				Runnable runnable = (Runnable) this.arg2;
				ThreadLocal flag = executor.runningFlag;
				flag.set(Boolean.TRUE);
				try {
					runnable.run();
				} finally {
					// Removes the flag after the run, even on failure, so later work on this
					// pooled thread does not see it set.
					flag.remove();
				}
				return;
			}
			case 6: {
				TimedController controller = (TimedController) this.arg1;
				// Acts only if this call is still the scheduled one; a call replaced in the
				// meantime does nothing.
				if ((ScheduledCall) this.arg2 == controller.scheduledCall) {
					controller.handleScheduledCall();
				}
				return;
			}
			case 7: {
				RegisteredItem item = (RegisteredItem) this.arg1;
				ItemRegistry registry = (ItemRegistryImpl) this.arg2;
				((ArrayList) registry.host.entries).remove(item);
				registry.activeItems.remove(item);
				return;
			}
			case 8: {
				VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.arg1;
				VideoOutputInfo info = (VideoOutputInfo) this.arg2;
				PlayerComponentListener componentListener = dispatcher.listener;
				String str = MediaUtil.DEVICE_INFO;
				componentListener.player.outputHandler.dispatch(info);
				return;
			}
			case 9: {
				VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.arg1;
				VideoSizeInfo size = (VideoSizeInfo) this.arg2;
				PlayerComponentListener componentListener = dispatcher.listener;
				String str = MediaUtil.DEVICE_INFO;
				PlayerImpl player = componentListener.player;
				player.videoSize = size;
				player.listenerSet.sendEvent(25, new VideoSizeEvent(size));
				return;
			}
			case 10:
				sendNotification();
				return;
			case 11: {
				ViewTagger tagger = (ViewTagger) this.arg1;
				View[] views = (View[]) this.arg2;
				int timestampTagId = tagger.timestampTagId;
				int i = 0;
				// A tag id of -1 means that tag is not used, so its loop is skipped.
				if (timestampTagId != -1) {
					for (View view : views) {
						view.setTag(tagger.timestampTagId, Long.valueOf(System.nanoTime()));
					}
				}
				if (tagger.clearedTagId != -1) {
					int length = views.length;
					for (; i < length; i++) {
						views[i].setTag(tagger.clearedTagId, null);
					}
				}
				return;
			}
			case 12: {
				WakeLockController controller = (WakeLockController) this.arg1;
				AtomicBoolean enabled = (AtomicBoolean) this.arg2;
				WakeLockHolder holder = controller.holder;
				// Nothing is released when the flag was already turned off.
				if (enabled.get()) {
					// the wake lock is released on a separate thread
					new Thread(new SwitchRunnable5(13, holder, enabled), "ExoPlayer:WakeLockManager").start();
				}
				return;
			}
			default: {
				WakeLockHolder holder = (WakeLockHolder) this.arg1;
				AtomicBoolean enabled = (AtomicBoolean) this.arg2;
				// Holds the holder's lock so the flag check and the release cannot interleave with
				// another change to the wake lock.
				synchronized (holder) {
					if (enabled.get()) {
						PowerManager.WakeLock lock = (PowerManager.WakeLock) holder.wakeLock;
						if (lock != null) {
							lock.release();
						}
					}
				}
				return;
			}
		}
	}
}
