/*
 * Per-thread lazy value chosen by kind. Kind 0 builds a dispatch context from a FrameClock on the
 * thread's Choreographer and Looper handler, kind 1 gives each thread its own Random, and any
 * other kind starts at 0L.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                {
                    Object shared = FrameClock.SHARED;
                    Choreographer choreographer = Choreographer.getInstance();
                    Looper looper = Looper.myLooper();
                    DispatchContext context;
                    // A thread without a Looper goes to Checks.fail; if that returns, the thread's
                    // value is null.
                    if (looper != null) {
                        Handler handler = HandlerFactory.forLooper(looper);
                        FrameClock frameClock = new FrameClock(choreographer, handler);
                        // The context pairs the clock with the clock's own dispatcher.
                        context = ContextFactory.createContext(frameClock, frameClock.dispatcher);
                    } else {
                        Checks.fail("no Looper on this thread");
                        context = null;
                    }
                    return context;
                }
            case 1:
                return new Random();
            default:
                return 0L;
        }
    }
}
