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

public abstract class InfoIconUtils {
    public static final int zeroCount = 0;
    public static ImageVector infoIcon;
    public static final int zeroValue = 0;

    // Collects the items registered by the nodes, keeps those accepted by every filter and
    // drops leading, repeated and trailing separators.
    public static final roc collectFilteredItems(final jh4 node) {
        final poc builder = new poc();
        final o addFilter = new o(1, builder, poc.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 7);
        final gea collector = new gea(22, builder);
        final gea visitor = new gea(collector, addFilter);
        uue.e(node, toc.a, visitor);
        final ie8 result = new ie8();
        final ie8 items = builder.a;
        final Object[] itemArray = items.a;
        final int itemCount = items.b;
        boolean atStart = true;
        qoc previous = null;
        final cpc separator = cpc.b;
        for (int i = 0; i < itemCount; i++) {
            final qoc item = (qoc) itemArray[i];
            // Separators before the first item are skipped, and atStart stays true until a
            // non-separator arrives, so any number of leading separators is dropped.
            if (atStart && item == separator) {
                continue;
            }
            atStart = false;
            // Compares with the last kept item rather than the raw previous one, so a separator
            // next to a filtered-out item still collapses with an earlier separator.
            if (item == separator && previous == separator) {
                continue;
            }
            boolean accepted = true;
            // Separators bypass the filters and are always kept here; only the leading, repeated
            // and trailing rules can remove them.
            if (item != separator) {
                final ie8 filters = builder.b;
                final Object[] filterArray = filters.a;
                final int filterCount = filters.b;
                for (int j = 0; j < filterCount; j++) {
                    // An item is kept only if every filter returns true; with no filters
                    // registered, every item passes.
                    if (!(Boolean) ((Function1) filterArray[j]).invoke(item)) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (accepted) {
                result.b(item);
                previous = item;
            }
        }
        // Items are scanned in order, so a trailing separator can only be the last kept element;
        // one removal suffices because repeats were already dropped. Example: [sep, A, sep, sep,
        // B, sep] becomes [A, sep, B].
        final qoc last = !result.k() ? (qoc) result.a[result.b - 1] : null;
        if (last == separator) {
            result.p(result.b - 1);
        }
        return new roc(result.e());
    }

    /**
     * Returns an unmodifiable copy; later changes to the argument are not seen. Empty and
     * single-element lists use shared or singleton instances instead of a new ArrayList.
     */
    public static final List immutableListCopy(final List list) {
        int size;
        switch (size = list.size()) {
            case 0:
                return k05.X;
            case 1:
                return Collections.singletonList(CollectionsKt.first(list));
            default:
                return Collections.unmodifiableList(new ArrayList<>(list));
        }
    }
    
    /**
     * Same as the list copy, and insertion order is kept because the general case copies into a
     * LinkedHashMap.
     */
    public static final Map immutableMapCopy(final Map map) {
        Map map2 = null;
        int size = 0;
        switch (size = map.size()) {
            case 0:
                return l05.X;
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
    
    /**
     * Builds the icon once and caches it in a static field. The null check has no locking, so
     * concurrent first calls may each build an instance, and the last assignment wins.
     */
    public static final ImageVector getInfoIcon() {
        if (InfoIconUtils.infoIcon != null) {
            return InfoIconUtils.infoIcon;
        }
        // The path coordinates below use a 960 by 960 viewport, drawn at 40 by 40, so each unit is
        // 1/24 of a size unit.
        final ImageVectorBuilder builder = new ImageVectorBuilder("Info", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        final SolidBrush solidColor = new SolidBrush(ColorKt.Color(0xFF000000L));
        final int fillType = VectorDefaults.defaultFillType;
        final ObjectHolder pathBuilder = bh1.u(482.12f, 680.0f);
        pathBuilder.G(14.21f, 0.0f, 23.71f, -9.58f);
        pathBuilder.G(9.5f, -9.59f, 9.5f, -23.75f);
        pathBuilder.O(-173.34f);
        pathBuilder.G(0.0f, -14.16f, -9.61f, -23.75f);
        pathBuilder.G(-9.62f, -9.58f, -23.84f, -9.58f);
        pathBuilder.G(-14.21f, 0.0f, -23.71f, 9.58f);
        pathBuilder.G(-9.5f, 9.59f, -9.5f, 23.75f);
        pathBuilder.O(173.34f);
        pathBuilder.G(0.0f, 14.16f, 9.61f, 23.75f);
        pathBuilder.G(9.62f, 9.58f, 23.84f, 9.58f);
        pathBuilder.n();
        pathBuilder.C(479.99f, 364.0f);
        pathBuilder.G(15.01f, 0.0f, 25.18f, -9.97f);
        pathBuilder.G(10.16f, -9.96f, 10.16f, -24.7f);
        pathBuilder.G(0.0f, -15.3f, -10.15f, -25.65f);
        pathBuilder.G(-10.16f, -10.35f, -25.17f, -10.35f);
        pathBuilder.G(-15.01f, 0.0f, -25.18f, 10.35f);
        pathBuilder.G(-10.16f, 10.35f, -10.16f, 25.65f);
        pathBuilder.G(0.0f, 14.74f, 10.15f, 24.7f);
        pathBuilder.G(10.16f, 9.97f, 25.17f, 9.97f);
        pathBuilder.n();
        pathBuilder.C(480.18f, 880.0f);
        pathBuilder.G(-82.83f, 0.0f, -155.67f, -31.5f);
        pathBuilder.G(-72.84f, -31.5f, -127.18f, -85.83f);
        pathBuilder.F(143.0f, 708.33f, 111.5f, 635.44f);
        pathBuilder.I(80.0f, 479.67f);
        pathBuilder.G(0.0f, -82.88f, 31.5f, -155.78f);
        pathBuilder.F(143.0f, 251.0f, 197.33f, 197.0f);
        pathBuilder.G(54.34f, -54.0f, 127.23f, -85.5f);
        pathBuilder.I(480.33f, 80.0f);
        pathBuilder.G(82.88f, 0.0f, 155.78f, 31.5f);
        pathBuilder.F(709.0f, 143.0f, 763.0f, 197.0f);
        pathBuilder.J(85.5f, 127.0f);
        pathBuilder.F(880.0f, 397.0f, 880.0f, 479.82f);
        pathBuilder.G(0.0f, 82.83f, -31.5f, 155.67f);
        pathBuilder.F(817.0f, 708.33f, 763.0f, 762.54f);
        pathBuilder.G(-54.0f, 54.21f, -127.0f, 85.84f);
        pathBuilder.F(563.0f, 880.0f, 480.18f, 880.0f);
        pathBuilder.n();
        pathBuilder.C(480.33f, 813.33f);
        pathBuilder.G(139.0f, 0.0f, 236.0f, -97.33f);
        pathBuilder.J(97.0f, -236.33f);
        pathBuilder.G(0.0f, -139.0f, -96.87f, -236.0f);
        pathBuilder.G(-96.88f, -97.0f, -236.46f, -97.0f);
        pathBuilder.G(-138.67f, 0.0f, -236.0f, 96.87f);
        pathBuilder.G(-97.33f, 96.88f, -97.33f, 236.46f);
        pathBuilder.G(0.0f, 138.67f, 97.33f, 236.0f);
        pathBuilder.G(97.33f, 97.33f, 236.33f, 97.33f);
        pathBuilder.n();
        // A zero-length subpath at the centre, closed immediately; it adds no visible area.
        pathBuilder.C(480.0f, 480.0f);
        pathBuilder.n();
        final ArrayList list = (ArrayList) pathBuilder.X;
        ImageVectorBuilder.addPath(builder, list, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return InfoIconUtils.infoIcon = builder.build();
    }
}
