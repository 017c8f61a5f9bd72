package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.garvivel.android.messenger.R;
import java.util.Map;
import java.util.Objects;

/*
 * AppUiHelpers3's uncalled members createDisplayChannel, mergeByKeys, set aside: this file stays out of the build.
 * AppUiHelpers3 is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ChannelSpec, MergedKeys.
 * The lines are AppUiHelpers3's own, unchanged.
 */
final class AppUiHelpers3SetAside {
    private AppUiHelpers3SetAside() {
    }

    public static ChannelSpec createDisplayChannel() {
        return new ChannelSpec("display", 8, false);
    }

    /**
     * Adds the map entries for each key to mergedKeys, or builds a new result when mergedKeys is
     * null.
     */
    public static MergedKeys mergeByKeys(MergedKeys mergedKeys, String[] strArr, Map map) {
        int i = 0;
        if (mergedKeys == null) {
            if (strArr == null) {
                return null;
            }
            // A single key with no existing merge returns the mapped value itself, which may be
            // null, without copying.
            if (strArr.length == 1) {
                return (MergedKeys) map.get(strArr[0]);
            }
            // An empty key array with null mergedKeys falls through and returns null.
            if (strArr.length > 1) {
                MergedKeys merged = new MergedKeys();
                int length = strArr.length;
                for (; i < length; i++) {
                    merged.add((MergedKeys) map.get(strArr[i]));
                }
                return merged;
            }
        } else if (strArr != null && strArr.length == 1) {
            mergedKeys.add((MergedKeys) map.get(strArr[0]));
        } else if (strArr != null && strArr.length > 1) {
            int length = strArr.length;
            for (; i < length; i++) {
                mergedKeys.add((MergedKeys) map.get(strArr[i]));
            }
        }
        return mergedKeys;
    }
}
