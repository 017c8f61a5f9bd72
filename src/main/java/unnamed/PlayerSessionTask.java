/*
 * A Runnable with two jobs, chosen by kind, which each constructor sets. Kind 0 gets a log session
 * manager from a Context and passes its session id on. Kind 1 swaps the chc and kxc held by a vja.
 * The three Object fields hold different types per kind, so each must be cast to match the
 * constructor that set it.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;

public final class PlayerSessionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object session;
    public final boolean enabled;
    public final Object listener;

    public PlayerSessionTask(vja target, chc session, kxc handler, boolean z) {
        this.kind = 1;
        this.target = target;
        this.session = session;
        this.listener = handler;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.enabled;
        Object obj = this.listener;
        Object obj2 = this.session;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                Context appContext = (Context) obj3;
                p75 controller = (p75) obj2;
                uu9 logSessionWrapper = (uu9) obj;
                lw7 logSessionManager = lw7.b(appContext);
                // Without a manager the task only logs and returns.
                if (logSessionManager == null) {
                    l0f.i("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The manager is handed to controller.s.p0 only when enabled is true; the
                    // session id is read and passed on in either case.
                    if (z) {
                        ba4 analytics = controller.s;
                        analytics.getClass();
                        analytics.p0.a(logSessionManager);
                    }
                    LogSessionId sessionId = logSessionManager.d();
                    // Holding the wrapper's lock keeps this update of b exclusive with other code
                    // synchronized on the same wrapper.
                    synchronized (logSessionWrapper) {
                        ir3 delegatedSessionHolder = logSessionWrapper.b;
                        delegatedSessionHolder.getClass();
                        delegatedSessionHolder.i(sessionId);
                    }
                }
                return;
            default:
                vja videoTarget = (vja) obj3;
                chc transport = (chc) obj2;
                kxc handler = (kxc) obj;
                chc current = videoTarget.z;
                // An existing chc whose h.Y is not done gets c() before the fields are overwritten
                // and the old reference is lost.
                if (current != null && !current.h.Y.isDone()) {
                    videoTarget.z.c();
                }
                videoTarget.j0 = z;
                videoTarget.z = transport;
                videoTarget.A = handler;
                // i is called only after all three fields are updated, and it receives the new
                // transport and handler with true.
                videoTarget.i(transport, handler, true);
                return;
        }
    }

    public PlayerSessionTask(Context context, boolean z, p75 controller, uu9 logSessionWrapper) {
        this.kind = 0;
        this.target = context;
        this.enabled = z;
        this.session = controller;
        this.listener = logSessionWrapper;
    }
}
