/*
 * Static helpers for accent stripping, for audio frame and byte conversions checked by
 * Preconditions, and for a search ImageVector that is built lazily and kept in a static field
 * after first use.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SearchIcon {

    public static ImageVector cachedSearchIcon;

    /**
     * NFD splits accented letters into a base letter plus combining marks, the marks are removed,
     * and then any remaining non-ASCII character is dropped. For example, "Café" becomes "Cafe",
     * and characters with no ASCII base vanish entirely.
     */
    public static final String stripAccents(String str) {
        String normalized = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern marks = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        String withoutMarks = marks.matcher(normalized).replaceAll("");
        Pattern nonAscii = Pattern.compile("[^\\p{ASCII}]");
        return nonAscii.matcher(withoutMarks).replaceAll("");
    }

    public static long framesToNanos(int i, long j) {
        long sampleRate = i;
        Preconditions.checkArgument("sampleRate must be greater than 0.", sampleRate > 0L);
        // Multiplies before dividing so fractions survive until the end, then truncates. 48000
        // frames at 48000 Hz give 1000000000 ns, and 1 frame gives 20833. j must stay below about
        // 9.2 billion for the product to fit in a long.
        return 1000000000L * j / sampleRate;
    }

    public static final ImageVector getSearchIcon() {
        // Returns the cached vector once it is built, so later calls skip the path work.
        if (cachedSearchIcon != null) {
            return cachedSearchIcon;
        }
        AudioBarsPainter icon = new AudioBarsPainter("Search", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidBrush brush = new SolidBrush(ColorFactory.fromArgb(4278190080L));
        PathBuilder path = PathFactory.startAt(378.67f, 634.0f);
        path.quadToRelative(-108.44f, 0.0f, -183.56f, -75.17f);
        path.quadTo(120.0f, 483.67f, 120.0f, 376.67f);
        path.reflectiveQuadToRelative(75.17f, -182.17f);
        path.quadToRelative(75.16f, -75.17f, 182.5f, -75.17f);
        path.quadToRelative(107.33f, 0.0f, 182.16f, 75.17f);
        path.quadToRelative(74.84f, 75.17f, 74.84f, 182.27f);
        path.quadToRelative(0.0f, 43.23f, -14.0f, 82.9f);
        path.quadToRelative(-14.0f, 39.66f, -40.67f, 73.0f);
        path.lineToRelative(236.0f, 234.66f);
        path.quadToRelative(9.67f, 9.37f, 9.67f, 23.86f);
        path.quadToRelative(0.0f, 14.48f, -9.67f, 24.14f);
        path.quadToRelative(-9.67f, 9.67f, -24.15f, 9.67f);
        path.quadToRelative(-14.48f, 0.0f, -23.85f, -9.67f);
        path.lineTo(532.67f, 580.0f);
        path.quadToRelative(-30.0f, 25.33f, -69.64f, 39.67f);
        path.quadTo(423.39f, 634.0f, 378.67f, 634.0f);
        path.close();
        // A second closed subpath starts here, and both subpaths go into the same node list passed
        // to addPath.
        path.moveTo(378.0f, 567.33f);
        path.quadToRelative(79.17f, 0.0f, 134.58f, -55.83f);
        path.quadTo(568.0f, 455.67f, 568.0f, 376.67f);
        path.quadToRelative(0.0f, -79.0f, -55.42f, -134.84f);
        path.quadTo(457.17f, 186.0f, 378.0f, 186.0f);
        path.quadToRelative(-79.72f, 0.0f, -135.53f, 55.83f);
        path.quadToRelative(-55.8f, 55.84f, -55.8f, 134.84f);
        path.reflectiveQuadToRelative(55.8f, 134.83f);
        path.quadToRelative(55.81f, 55.83f, 135.53f, 55.83f);
        path.close();
        AudioBarsPainter.addPath(icon, (ArrayList) path.getNodes(), 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The built vector is stored so each later call returns the same instance.
        cachedSearchIcon = icon.build();
        return cachedSearchIcon;
    }

    public static long bytesToFrames(int i, long j) {
        long bytesPerFrame = i;
        Preconditions.checkArgument("bytesPerFrame must be greater than 0.", bytesPerFrame > 0L);
        // Integer division drops any partial frame: 10 bytes at 4 bytes per frame give 2 frames.
        return j / bytesPerFrame;
    }
}
