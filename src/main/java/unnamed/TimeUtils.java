package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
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
}
