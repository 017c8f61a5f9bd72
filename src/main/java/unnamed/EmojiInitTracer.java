/*
 * Runs EmojiCompat's init, only when it is configured, inside a named systrace section; the
 * finally block closes the section even if init throws, keeping begin and end paired.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class EmojiInitTracer implements Runnable {
    @Override
    public final void run() {
        try {
            Method method = TraceMethodHolder.traceMethod;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompatHolder.isConfigured()) {
                EmojiCompatHolder.getInstance().init();
            }
        } finally {
            Method method2 = TraceMethodHolder.traceMethod;
            Trace.endSection();
        }
    }
}
