/*
 * Static helpers used around telecom calls: pull-parser tag and attribute checks, and conversion
 * between VideoProfile video states and call types 1 (audio) and 2 (video). They also include a
 * bit-flag test, a minimum SDK check and small copying helpers. Unknown values in either
 * conversion fall back to audio and are logged as warnings.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class TelecomCompat {

    public static boolean isStartTagNamed(XmlPullParser p, String p1) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG; the name is compared only when the parser is on
        // a start tag.
        return p.getEventType() == 2 && p.getName().equals(p1);
    }

    public static boolean isEndTagNamed(XmlPullParser p, String p1) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG.
        return p.getEventType() == 3 && p.getName().equals(p1);
    }

    /**
     * Scans the attributes in order and returns the value of the first one whose name matches
     * exactly, or null when none does.
     */
    public static String getAttributeValueByName(XmlPullParser p, String p1) {
        int attributeCount = p.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (p.getAttributeName(i).equals(p1)) {
                return p.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final float[] cloneFloats(float[] p) {
        return (float[]) p.clone();
    }

    public static int toCallTypeCompat(int i) {
        // Inputs 1 and 2 are treated as already converted, so passing an existing call type is
        // harmless. For example, 3 maps to 2 and 0 maps to 1.
        switch (i) {
            case 0:
                Log.i(TelecomConstants.TAG, "toCallTypeCompat: VideoProfile.STATE_AUDIO_ONLY (0) -> AUDIO_CALL (1)");
                return 1;
            case 1:
                Log.i(TelecomConstants.TAG, "toCallTypeCompat: Already Jetpack AUDIO_CALL (1)");
                return 1;
            case 2:
                Log.i(TelecomConstants.TAG, "toCallTypeCompat: Already Jetpack VIDEO_CALL (2)");
                return 2;
            case 3:
                Log.i(TelecomConstants.TAG, "toCallTypeCompat: VideoProfile.STATE_BIDIRECTIONAL (3) -> VIDEO_CALL (2)");
                return 2;
            default:
                Log.w(TelecomConstants.TAG, "toCallTypeCompat: Unknown videoState=[" + i + "], defaulting to audio.");
                return 1;
        }
    }

    /**
     * Inverse mapping: 1 gives 0 and 2 gives 3, and any other input gives 0.
     */
    public static int toVideoProfileState(int i) {
        if (i == 1) {
            Log.i(TelecomConstants.TAG, "toVideoProfileState: AUDIO_CALL -> VideoProfile.STATE_AUDIO_ONLY");
            return 0;
        }
        if (i == 2) {
            Log.i(TelecomConstants.TAG, "toVideoProfileState: VIDEO_CALL -> VideoProfile.STATE_BIDIRECTIONAL");
            return 3;
        }
        Log.w(TelecomConstants.TAG, "toVideoProfileState: Unknown callType=[" + i + "], defaulting to audio.");
        return 0;
    }

    /**
     * True when every bit of i is also set in i2. For example, hasFlag(6, 7) is true, hasFlag(6,
     * 4) is false, and i = 0 is always true.
     */
    public static boolean hasFlag(int i, int i2) {
        return (i2 & i) == i;
    }

    public static void checkBuildVersion() {
        String str = TelecomConstants.TAG;
        int i = Build.VERSION.SDK_INT;
        Log.i(str, "hasInvalidBuildVersion: versionSdkInt=[" + i + "]");
        // API 26 is the lowest level accepted; below it, the error is raised through ErrorLog.
        if (i < 26) {
            ErrorLog.raise("Core-Telecom only supports builds from Oreo (Android 8) and above.  In order to utilize Core-Telecom, your device must be updated.");
        }
    }

    public static final ArrayList toArrayList(Collection collection) {
        // Returns the same list when the argument is already an ArrayList, so changes to the
        // result then affect the argument. Any other collection is copied.
        if (collection instanceof ArrayList) {
            return (ArrayList) collection;
        }
        return new ArrayList(collection);
    }
}
