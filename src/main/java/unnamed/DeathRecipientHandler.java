/*
 * Reacts to a binder's death by failing every queued request of its target with a RemoteException
 * whose message starts with the target's c value, then emptying the queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Fails the pending requests of a service connection when its binder dies.
 */
public final class DeathRecipientHandler implements IBinder.DeathRecipient {

	public final int kind;
	public final Object target;

	public DeathRecipientHandler(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	private void reportBinderDeath() {
		final mee manager = (mee) this.target;
		final ffe logger = manager.b;
		int i = 0;
		logger.a("reportBinderDeath");
		q1c.H(manager.j.get());
		logger.a("%s : Binder has died.", manager.c);
		final ArrayList pending = manager.d;
		// Size is read once, so the loop covers the requests queued at entry; the list is cleared
		// only after every one of them has been told.
		final int size = pending.size();
		while (i < size) {
			final Object item = pending.get(i);
			i++;
			final gfe request = (gfe) item;
			final String name = String.valueOf(manager.c);
			request.a(new RemoteException(name.concat(" : Binder has died.")));
		}
		pending.clear();
		// Listeners in e are failed and cleared while holding f, the lock object the target keeps
		// for that set.
		synchronized (manager.f) {
			final HashSet listeners = manager.e;
			for (enc completion : (HashSet<enc>) listeners) {
				final String name = String.valueOf(manager.c);
				completion.c(new RemoteException(name.concat(" : Binder has died.")));
			}
			listeners.clear();
		}
	}

	@Override
	public final void binderDied() {
		// Zero runs reportBinderDeath on an mee target; any other value runs the same steps on a
		// zkf, but ends by calling d() under the f lock instead of failing a listener set.
		switch (kind) {
			case 0:
				reportBinderDeath();
				return;
			default: {
				final zkf manager = (zkf) this.target;
				final iq9 logger = manager.b;
				int i = 0;
				logger.c("reportBinderDeath");
				q1c.H(manager.i.get());
				manager.b.c("%s : Binder has died.", manager.c);
				final ArrayList pending = manager.d;
				final int size = pending.size();
				while (i < size) {
					final Object item = pending.get(i);
					i++;
					final paf request = (paf) item;
					final RemoteException ex = new RemoteException(String.valueOf(manager.c).concat(" : Binder has died."));
					// A request without an X callback is skipped but still removed by the clear
					// below.
					final enc callback = request.X;
					if (callback != null) {
						callback.c(ex);
					}
				}
				manager.d.clear();
				synchronized (manager.f) {
					manager.d();
				}
			}
		}
	}
}
