/*
 * Runs on a Choreographer frame and schedules DeferredInstallTask for the stored context on the
 * main looper, after 5000 ms plus a random 0–999 ms. On API 28 and later the handler comes from
 * HandlerFactory.createAsync.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedProfileInstallFrame implements Choreographer.FrameCallback {

    public final Context context;

    public DelayedProfileInstallFrame(
            ProfileInstallerInitializer initializer,
            Context context) {

        this.context = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Handler handler = Build.VERSION.SDK_INT >= 28
                ? HandlerFactory.createAsync(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper());

        // max is always 1000, so nextInt yields 0 to 999.
        int max = Math.max(1000, 1);
        handler.postDelayed(new DeferredInstallTask(this.context, 0), new Random()
                .nextInt(max) + 5000);
    }
}
