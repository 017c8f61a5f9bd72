package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The icon of the notification rows (SettingsSectionsContent kind 0, SettingsRowsLambda kind 0). Its
 * path data stands in no file, so it is a plain placeholder: a filled bell with its clapper on the
 * 40 by 40 grid of the other settings icons, built once; the row tints it.
 */
public final class IconLibrary {
    private static ImageVector icon;

    private IconLibrary() {
    }

    public static ImageVector notificationsIcon() {
        ImageVector cached = icon;
        if (cached != null) {
            return cached;
        }
        PathBuilder path = new PathBuilder();
        path.moveTo(20.0f, 6.0f);
        path.curveTo(14.0f, 6.0f, 11.0f, 10.0f, 11.0f, 16.0f);
        path.lineTo(11.0f, 24.0f);
        path.lineTo(8.0f, 28.0f);
        path.lineTo(32.0f, 28.0f);
        path.lineTo(29.0f, 24.0f);
        path.lineTo(29.0f, 16.0f);
        path.curveTo(29.0f, 10.0f, 26.0f, 6.0f, 20.0f, 6.0f);
        path.close();
        path.moveTo(16.0f, 30.0f);
        path.curveTo(16.0f, 35.0f, 24.0f, 35.0f, 24.0f, 30.0f);
        path.close();
        ImageVectorBuilder builder = new ImageVectorBuilder("Light.Notifications", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, new SolidBrush(ColorFactory.fromArgb(0xFF000000L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        icon = builder.build();
        return icon;
    }

    /**
     * The school picker's content modifier padded for the keyboard: the screen's scaffold leaves
     * the IME out of its insets, so the content keeps clear of it here.
     */
    public static Modifier applyInsets(Composer composer, Modifier modifier) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, WindowInsetsHolder.Companion.current(composer, 0).getIme());
    }
}
