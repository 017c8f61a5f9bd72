package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

/**
 * The icon at the top of the dialog that tells a parent the child can make the account himself.
 * The original art is not in the sources, so this is a plain placeholder: one filled circle,
 * built once and cached like the app's other inlined icons (PhoneIcons, IconsKt). The dialog
 * tints it, so the black fill takes the dialog's icon colour.
 */
public abstract class Icons {
    public static ImageVector childIcon;

    /**
     * Built on the first call and stored in childIcon. Later calls return that same instance
     * without rebuilding it.
     */
    public static final ImageVector getChildIcon() {
        ImageVector cached = childIcon;
        if (cached != null) {
            return cached;
        }
        // A 40 by 40 icon on a 48 by 48 viewport, as the Light icons beside it.
        ImageVectorBuilder builder = new ImageVectorBuilder("Child", 40.0F, 40.0F, 48.0F, 48.0F, 0L, 0, false, 224);
        // 4278190080 is 0xFF000000, which is opaque black.
        SolidBrush brush = new SolidBrush(ColorValues.fromArgb(4278190080L));
        // One circle of radius 20 around the viewport's centre (24, 24), drawn as two half arcs.
        PathBuilder path = new PathBuilder();
        path.moveTo(4.0F, 24.0F);
        path.arcTo(20.0F, 20.0F, 0.0F, false, true, 44.0F, 24.0F);
        path.arcTo(20.0F, 20.0F, 0.0F, false, true, 4.0F, 24.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList)path.getNodes(), 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return childIcon = builder.build();
    }
}
