/*
 * Names a log session and, on API 31 and above, holds an ir3 whose field b is read back as the
 * platform LogSessionId.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class LogSessionWrapper {
    public static final LogSessionWrapper PRELOAD;
    public final String name;
    public final ir3 sessionHolder;

    static {
        new LogSessionWrapper("");
        PRELOAD = new LogSessionWrapper("preload");
    }

    public LogSessionWrapper(String name) {
        this.name = name;
        // Below API 31 the holder is null, so getLogSessionId throws NullPointerException there;
        // callers must check the SDK level first.
        this.sessionHolder = Build.VERSION.SDK_INT >= 31 ? new ir3() : null;
    }

    public final synchronized LogSessionId getLogSessionId() {
        ir3 holder = this.sessionHolder;
        holder.getClass();
        return (LogSessionId) holder.b;
    }
}
