package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * The icon of the "my children" settings row (SettingsSectionsContent2). Its path data stands in no
 * file, so it is a plain placeholder: two filled heads and shoulders (a parent and a child) on the
 * 40 by 40 grid of the other settings icons, built once; the row tints it.
 */
public final class PeopleIcons {
    private static ImageVector icon;

    private PeopleIcons() {
    }

    public static ImageVector getIcon() {
        ImageVector cached = icon;
        if (cached != null) {
            return cached;
        }
        PathBuilder path = new PathBuilder();
        path.moveTo(15.0f, 8.0f);
        path.arcTo(5.0f, 5.0f, 0.0f, true, true, 15.0f, 18.0f);
        path.arcTo(5.0f, 5.0f, 0.0f, true, true, 15.0f, 8.0f);
        path.close();
        path.moveTo(5.0f, 32.0f);
        path.curveTo(5.0f, 24.0f, 25.0f, 24.0f, 25.0f, 32.0f);
        path.close();
        path.moveTo(28.0f, 14.0f);
        path.arcTo(4.0f, 4.0f, 0.0f, true, true, 28.0f, 22.0f);
        path.arcTo(4.0f, 4.0f, 0.0f, true, true, 28.0f, 14.0f);
        path.close();
        path.moveTo(21.0f, 32.0f);
        path.curveTo(21.0f, 26.0f, 35.0f, 26.0f, 35.0f, 32.0f);
        path.close();
        ImageVectorBuilder builder = new ImageVectorBuilder("Light.People", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, new SolidBrush(ColorFactory.fromArgb(0xFF000000L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        icon = builder.build();
        return icon;
    }
}
