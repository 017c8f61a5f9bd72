package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;

/*
 * ComposeUiUtils's uncalled members getSendIcon, set aside (F3, session 10): this file stays out of the build.
 * ComposeUiUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: FillRules.
 * The lines are ComposeUiUtils's own, unchanged.
 */
final class ComposeUiUtilsSetAside {
    private ComposeUiUtilsSetAside() {
    }

    /**
     * Builds the send icon vector once and caches it in a static; there is no locking, so
     * concurrent first calls may each build one.
     */
    public static ImageVector getSendIcon() {
        ImageVector icon = cachedSendIcon;
        if (icon != null) {
            return icon;
        } else {
            AudioBarsPainter builder = new AudioBarsPainter("Send", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
            // Opaque black fill.
            SolidBrush fill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
            int fillType = FillRules.DEFAULT;
            ObjectHolder path = ItemFactory.startPath(806.67F, 511.0F, -640.0F, 269.33F);
            path.addCubicTo(150.0F, 787.0F, 135.0F, 777.5F);
            path.addRelMoveTo(120.0F, 750.0F);
            path.addVerticalTo(-540.0F);
            path.addArcTo(0.0F, -18.0F, 15.0F, -27.5F);
            path.addRelLineTo(31.67F, -2.83F);
            path.addMoveTo(640.0F, 269.33F);
            path.addCubicTo(827.0F, 458.0F, 827.0F, 480.0F);
            path.addRelLineTo(-20.33F, 31.0F);
            path.addPathClose();
            path.addLineTo(186.67F, 698.0F);
            path.addRelSmoothTo(707.33F, 480.0F);
            path.addRelSmoothTo(186.67F, 260.0F);
            path.addVerticalTo(158.67F);
            path.addRelSmoothTo(428.0F, 480.0F);
            path.addMoveTo(-241.33F, 60.0F);
            path.addVerticalTo(158.0F);
            path.addPathClose();
            path.addLineTo(186.67F, 698.0F);
            path.addVerticalTo(-438.0F);
            path.addVerticalTo(438.0F);
            path.addPathClose();
            AudioBarsPainter.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            icon = builder.build();
            cachedSendIcon = icon;
            return icon;
        }
    }
}
