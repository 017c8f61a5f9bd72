package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/*
 * EventHelpers' set-aside members, lines unchanged. This file stays out of the build.
 * EventHelpers is a merge of unrelated helpers; its live member is getLightDocumentIcon (the settings
 * rows' document icon, SettingsEntryPlaceholder.documentIcon). No file calls these:
 *  cache_small (and its static initializer): CacheSize and ComposableBlock's lazy-list cache, read by no file.
 *  ToggleContent, ToggleWithIcon: called only by their own restart (ToggleWithIconLambda, which only
 *      ToggleWithIcon creates; it stays out with it); ToggleRow, ToggleButton, ToggleContentLambda are
 *      declared nowhere.
 *  getSecurityBadgeIcon (and its cache field aux stays in EventHelpers): no caller; needs
 *      ItemFactory.newPath (no such member) and BarPath (fails itself).
 */
final class EventHelpersSetAside {
    static final class EventHelpers {
    public static ImageVector aux;
    public static final ComposableBlock cache_small;

    static {
        CacheSize cacheSize = new CacheSize(16);
        cache_small = new ComposableBlock(cacheSize, false, -1302459673);
    }
    public static final void ToggleContent(boolean enabled, Function0 content, Composer composer, int i) {
        int i2;
        // Change bits in i: 4/2 mark enabled changed/unchanged and 32/16 mark content, each
        // checked only when the caller left those bits zero.
        composer.startRestartGroup(-1339183247);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(enabled) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        // The body runs unless both arguments are known unchanged (bits equal 18) and the composer
        // allows skipping.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ToggleRow.render(enabled, content, composer, i2 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            // On recomposition the same function runs again with the original arguments.
            t.updateScope(new ToggleContentLambda(enabled, content, i, 0));
        }
    }

    public static final void ToggleWithIcon(boolean enabled, Function0 icon, Composer composer, int i) {
        composer.startRestartGroup(-1437916225);
        // Unlike ToggleContent, change bits for both arguments are always recomputed here,
        // ignoring any the caller passed.
        int i2 = i | (composer.changed(enabled) ? 4 : 2) | (composer.changedInstance(icon) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ToggleButton.render(enabled, icon, composer, i2 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ToggleWithIconLambda(enabled, icon, i));
        }
    }

    /**
     * Cached in the field aux in the same build-once way; its viewport is 960 units shown at 40.
     */
    public static final ImageVector getSecurityBadgeIcon() {
        ImageVector imageVector = aux;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("SecurityBadge", 40.0f, 40.0f, 960.0f, 960.0f, 0, 0, false, 224);
        SolidFill solidColor = new SolidFill(Color2.fromLong(4278190080L));
        int i = VectorDefaults.fillType;
        VectorPathBuilder pathBuilder = ItemFactory.newPath(436.67f, 616.0f, 664.0f, 388.67f);
        pathBuilder.lineToRelative(-47.0f, -46.34f);
        pathBuilder.lineToRelative(-178.33f, 178.34f);
        pathBuilder.lineToRelative(-95.34f, -95.34f);
        BarPath.addRect(pathBuilder, 295.0f, 473.67f, 436.67f, 616.0f);
        pathBuilder.moveTo(480.0f, 879.33f);
        pathBuilder.quadToRelative(-139.67f, -35.0f, -229.83f, -161.5f);
        pathBuilder.quadTo(160.0f, 591.33f, 160.0f, 439.33f);
        pathBuilder.verticalLineToRelative(-240.0f);
        pathBuilder.lineToRelative(320.0f, -120.0f);
        pathBuilder.lineToRelative(320.0f, 120.0f);
        pathBuilder.verticalLineToRelative(240.0f);
        pathBuilder.quadToRelative(0.0f, 152.0f, -90.17f, 278.5f);
        pathBuilder.quadTo(619.67f, 844.33f, 480.0f, 879.33f);
        pathBuilder.close();
        pathBuilder.moveTo(480.0f, 810.0f);
        pathBuilder.quadToRelative(111.33f, -36.33f, 182.33f, -139.67f);
        pathBuilder.quadToRelative(71.0f, -103.33f, 71.0f, -231.0f);
        pathBuilder.verticalLineToRelative(-193.66f);
        pathBuilder.lineTo(480.0f, 150.33f);
        pathBuilder.lineToRelative(-253.33f, 95.34f);
        pathBuilder.verticalLineToRelative(193.66f);
        pathBuilder.quadToRelative(0.0f, 127.67f, 71.0f, 231.0f);
        pathBuilder.quadTo(368.67f, 773.67f, 480.0f, 810.0f);
        pathBuilder.close();
        pathBuilder.moveTo(480.0f, 480.0f);
        pathBuilder.close();
        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector icon = imageVectorBuilder.build();
        aux = icon;
        return icon;
    }

    }
}
