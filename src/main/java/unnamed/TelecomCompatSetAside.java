package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

/**
 * TelecomCompat's members that stay out of the build (TelecomCompat is a holder R8 merged
 * static members of many classes into). Lines unchanged; the file is not in the build.
 * - getItemAt: no file calls it; it needs Dispatcher3, TextBuilders and IndexErrors (a paged
 *   list's item lookup, unrelated to telecom).
 * - cachedDeleteIcon / getDeleteIcon: no file calls them; they need PathRecorder, PathFactory,
 *   ColorUtils.fromArgb(long), ItemFactory.appendSegment and VectorIconBuilder's path members.
 * - lambda1..lambda6 and their static initializer: no file reads them; they need LambdaFactory
 *   (kinds 26 to 29), CacheSize(10) and LambdaCacheBuilder(0).
 */
public abstract class TelecomCompatSetAside {
    public static ImageVector cachedDeleteIcon;
    public static final ComposableBlock lambda1;
    public static final ComposableBlock lambda2;
    public static final ComposableBlock lambda3;
    public static final ComposableBlock lambda4;
    public static final ComposableBlock lambda5;
    public static final ComposableBlock lambda6;

    public static final Object getItemAt(Dispatcher3 list, int i) {
        if (i >= 0 && i < list.size()) {
            int index = i - list.offset;
            // positions outside the loaded window have no item yet
            if (index >= 0 && index < list.count) {
                return list.get(index);
            }
            return null;
        }
        StringBuilder builder = TextBuilders.withIndex(i, "Index: ", ", Size: ");
        IndexErrors.failWithSize(list.size(), builder);
        return null;
    }

    public static final ImageVector getDeleteIcon() {
        ImageVector cachedDeleteIcon2 = cachedDeleteIcon;
        if (cachedDeleteIcon2 != null) {
            return cachedDeleteIcon2;
        }
        VectorIconBuilder xkVar = new VectorIconBuilder("Delete", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        int i = ColorTokens.defaultValue;
        SolidBrush solidColor = new SolidBrush(ColorUtils.fromArgb(4278190080L));
        PathRecorder pathBuilder = PathFactory.startAt(267.33f, 840.0f);
        pathBuilder.addArcTo(-27.5f, 0.0f, -47.08f, -19.58f);
        pathBuilder.addArcTo(-19.58f, -19.59f, -19.58f, -47.09f);
        pathBuilder.addRelSmoothTo(200.67f, 220.0f);
        pathBuilder.addRelSmoothTo(160.0f, 220.0f);
        pathBuilder.addVerticalTo(-66.67f);
        pathBuilder.addRelVerticalTo(192.0f);
        pathBuilder.addRelSmoothTo(352.0f, 120.0f);
        pathBuilder.addRelVerticalTo(256.0f);
        pathBuilder.addVerticalTo(33.33f);
        pathBuilder.addRelVerticalTo(192.0f);
        pathBuilder.addRelSmoothTo(800.0f, 220.0f);
        pathBuilder.addRelVerticalTo(-40.67f);
        pathBuilder.addVerticalTo(553.33f);
        pathBuilder.addArcTo(0.0f, 27.0f, -19.83f, 46.84f);
        pathBuilder.addCubicTo(719.67f, 840.0f, 692.67f, 840.0f);
        ItemFactory.appendSegment(pathBuilder, 267.33f, 840.0f, 692.67f, 220.0f);
        pathBuilder.addRelSmoothTo(267.33f, 220.0f);
        pathBuilder.addVerticalTo(553.33f);
        pathBuilder.addRelVerticalTo(425.34f);
        ItemFactory.appendSegment(pathBuilder, 692.67f, 220.0f, 364.67f, 689.33f);
        pathBuilder.addRelVerticalTo(66.66f);
        pathBuilder.addVerticalTo(-386.0f);
        pathBuilder.addRelVerticalTo(-66.66f);
        pathBuilder.addVerticalTo(386.0f);
        pathBuilder.addPathClose();
        pathBuilder.addLineTo(528.67f, 689.33f);
        pathBuilder.addRelVerticalTo(66.66f);
        pathBuilder.addVerticalTo(-386.0f);
        pathBuilder.addRelVerticalTo(-66.66f);
        pathBuilder.addVerticalTo(386.0f);
        pathBuilder.addPathClose();
        pathBuilder.addLineTo(267.33f, 220.0f);
        pathBuilder.addVerticalTo(553.33f);
        pathBuilder.addRelSmoothTo(267.33f, 220.0f);
        pathBuilder.addPathClose();
        VectorIconBuilder.addPath(xkVar, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector imageVectorBuild = xkVar.build();
        cachedDeleteIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    static {
        LambdaFactory $tmp0 = new LambdaFactory(26);
        lambda1 = new ComposableBlock($tmp0, false, 949228286);
        LambdaFactory $tmp1 = new LambdaFactory(27);
        lambda2 = new ComposableBlock($tmp1, false, -1546598155);
        CacheSize $tmp2 = new CacheSize(10);
        lambda3 = new ComposableBlock($tmp2, false, 1661615859);
        LambdaFactory $tmp3 = new LambdaFactory(28);
        lambda4 = new ComposableBlock($tmp3, false, -1593380732);
        LambdaFactory $tmp4 = new LambdaFactory(29);
        lambda5 = new ComposableBlock($tmp4, false, 2032782907);
        LambdaCacheBuilder $tmp5 = new LambdaCacheBuilder(0);
        lambda6 = new ComposableBlock($tmp5, false, -1902770052);
    }
}
