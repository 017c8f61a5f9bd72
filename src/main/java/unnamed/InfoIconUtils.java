/*
 * Holds small collection helpers and a lazily built vector icon. immutableListCopy and
 * immutableMapCopy return an unchangeable result sized to the input: a shared empty instance, a
 * one-element singleton, or an unmodifiable wrapper over a fresh copy. getInfoIcon builds its
 * image once from a fixed path, stores it in the static infoIcon field and returns that stored
 * instance on later calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class InfoIconUtils {
    public static final int zeroCount = 0;
    public static ImageVector infoIcon;
    public static final int zeroValue = 0;

    /**
     * A null list throws NullPointerException at size(). The result never follows later changes to
     * list, since the single element or the larger copy is taken at call time. Example: a
     * three-item list is copied into a new ArrayList and wrapped, so adding to the original
     * afterwards leaves the result at three items.
     */
    public static final List immutableListCopy(final List list) {
        int size;
        switch (size = list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return Collections.singletonList(CollectionsKt.first(list));
            default:
                return Collections.unmodifiableList(new ArrayList<>(list));
        }
    }
    
    /**
     * The many-entry branch copies into a LinkedHashMap, so the result iterates in the order the
     * source map did; the one-entry branch reads the key and value once from the first entry of
     * entrySet. A null map throws NullPointerException at size().
     */
    public static final Map immutableMapCopy(final Map map) {
        Map map2 = null;
        int size = 0;
        switch (size = map.size()) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                final Map.Entry element = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
                map2 = Collections.singletonMap(element.getKey(), element.getValue());
                break;

            default:
                map2 = Collections.unmodifiableMap(new LinkedHashMap<>(map));
                break;
        }
        return map2;
    }
    
    public static final ImageVector getInfoIcon() {
        // The field is public and static, so a value assigned there from elsewhere is returned as
        // is and no build happens.
        if (InfoIconUtils.infoIcon != null) {
            return InfoIconUtils.infoIcon;
        }
        // The absolute path coordinates below all fall between 80 and 880, inside the 960 values
        // given to the builder.
        final ImageVectorBuilder builder = new ImageVectorBuilder("Info", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        // ColorKt.Color reads the long as ARGB, so 0xFF000000 is fully opaque with zero red, green
        // and blue, that is, solid black.
        final SolidBrush solidColor = new SolidBrush(ColorKt.Color(0xFF000000L));
        final int fillType = VectorDefaults.defaultFillType;
        final ObjectHolder pathBuilder = ItemFactory.startAt(482.12f, 680.0f);
        pathBuilder.quadToRelative(14.21f, 0.0f, 23.71f, -9.58f);
        pathBuilder.quadToRelative(9.5f, -9.59f, 9.5f, -23.75f);
        pathBuilder.verticalLineToRelative(-173.34f);
        pathBuilder.quadToRelative(0.0f, -14.16f, -9.61f, -23.75f);
        pathBuilder.quadToRelative(-9.62f, -9.58f, -23.84f, -9.58f);
        pathBuilder.quadToRelative(-14.21f, 0.0f, -23.71f, 9.58f);
        pathBuilder.quadToRelative(-9.5f, 9.59f, -9.5f, 23.75f);
        pathBuilder.verticalLineToRelative(173.34f);
        pathBuilder.quadToRelative(0.0f, 14.16f, 9.61f, 23.75f);
        pathBuilder.quadToRelative(9.62f, 9.58f, 23.84f, 9.58f);
        pathBuilder.close();
        pathBuilder.moveTo(479.99f, 364.0f);
        pathBuilder.quadToRelative(15.01f, 0.0f, 25.18f, -9.97f);
        pathBuilder.quadToRelative(10.16f, -9.96f, 10.16f, -24.7f);
        pathBuilder.quadToRelative(0.0f, -15.3f, -10.15f, -25.65f);
        pathBuilder.quadToRelative(-10.16f, -10.35f, -25.17f, -10.35f);
        pathBuilder.quadToRelative(-15.01f, 0.0f, -25.18f, 10.35f);
        pathBuilder.quadToRelative(-10.16f, 10.35f, -10.16f, 25.65f);
        pathBuilder.quadToRelative(0.0f, 14.74f, 10.15f, 24.7f);
        pathBuilder.quadToRelative(10.16f, 9.97f, 25.17f, 9.97f);
        pathBuilder.close();
        pathBuilder.moveTo(480.18f, 880.0f);
        pathBuilder.quadToRelative(-82.83f, 0.0f, -155.67f, -31.5f);
        pathBuilder.quadToRelative(-72.84f, -31.5f, -127.18f, -85.83f);
        pathBuilder.quadTo(143.0f, 708.33f, 111.5f, 635.44f);
        pathBuilder.reflectiveQuadTo(80.0f, 479.67f);
        pathBuilder.quadToRelative(0.0f, -82.88f, 31.5f, -155.78f);
        pathBuilder.quadTo(143.0f, 251.0f, 197.33f, 197.0f);
        pathBuilder.quadToRelative(54.34f, -54.0f, 127.23f, -85.5f);
        pathBuilder.reflectiveQuadTo(480.33f, 80.0f);
        pathBuilder.quadToRelative(82.88f, 0.0f, 155.78f, 31.5f);
        pathBuilder.quadTo(709.0f, 143.0f, 763.0f, 197.0f);
        pathBuilder.reflectiveQuadToRelative(85.5f, 127.0f);
        pathBuilder.quadTo(880.0f, 397.0f, 880.0f, 479.82f);
        pathBuilder.quadToRelative(0.0f, 82.83f, -31.5f, 155.67f);
        pathBuilder.quadTo(817.0f, 708.33f, 763.0f, 762.54f);
        pathBuilder.quadToRelative(-54.0f, 54.21f, -127.0f, 85.84f);
        pathBuilder.quadTo(563.0f, 880.0f, 480.18f, 880.0f);
        pathBuilder.close();
        pathBuilder.moveTo(480.33f, 813.33f);
        pathBuilder.quadToRelative(139.0f, 0.0f, 236.0f, -97.33f);
        pathBuilder.reflectiveQuadToRelative(97.0f, -236.33f);
        pathBuilder.quadToRelative(0.0f, -139.0f, -96.87f, -236.0f);
        pathBuilder.quadToRelative(-96.88f, -97.0f, -236.46f, -97.0f);
        pathBuilder.quadToRelative(-138.67f, 0.0f, -236.0f, 96.87f);
        pathBuilder.quadToRelative(-97.33f, 96.88f, -97.33f, 236.46f);
        pathBuilder.quadToRelative(0.0f, 138.67f, 97.33f, 236.0f);
        pathBuilder.quadToRelative(97.33f, 97.33f, 236.33f, 97.33f);
        pathBuilder.close();
        // This last moveTo and close add a subpath with no drawing command between them.
        pathBuilder.moveTo(480.0f, 480.0f);
        pathBuilder.close();
        // Everything gathered by pathBuilder is handed over as one path, drawn with the black
        // brush.
        final ArrayList list = (ArrayList) pathBuilder.nodes;
        ImageVectorBuilder.addPath(builder, list, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Builds once, stores the result and returns that same object, so every caller shares one
        // ImageVector.
        return InfoIconUtils.infoIcon = builder.build();
    }
}
