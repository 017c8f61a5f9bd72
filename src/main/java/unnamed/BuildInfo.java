package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.garvivel.android.messenger.R;

/** What kind of build the app runs as. */
public final class BuildInfo {
    private BuildInfo() {
    }

    /** Whether the installed app is a debuggable build. */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the build logs in detail (the answer bodies of failed web-service calls, for one):
     * the app's debug setting (R.bool.debug).
     */
    public static boolean isVerboseLoggingEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.debug);
    }
}
