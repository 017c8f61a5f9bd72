package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The horizontal divider under the names the screens call it by: (modifier, thickness in dp, packed
 * colour, composer, changed, defaults), drawn by material3's HorizontalDivider through Dividers.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    public static void drawDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    public static void draw(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * The mark VoipCallStarter2 keys its telecom fallback on: when the app was last installed or
     * updated (ms), so a telecom failure it stores holds until the next update. 0 when the package
     * cannot be looked up.
     */
    public static long elapsed(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /**
     * The running app's version, read from its package's version code, which packs the parts two
     * decimal digits each below the major (major * 1000000 + minor * 10000 + bugfix * 100 + build),
     * as AppVersion.toVersionCode packs it and TitleFormatter.getAppVersion reads it back.
     */
    public static AppVersion currentVersion(Context context) {
        long code;
        try {
            code = PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while its code runs.
            throw new IllegalStateException(e);
        }
        return new AppVersion((int) (code / 1000000L), (int) (code / 10000L % 100L), (int) (code / 100L % 100L), (int) (code % 100L));
    }
}
