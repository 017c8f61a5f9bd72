/*
 * Picks a view helper implementation once, by platform level: level 29 and up gets the transition
 * variant. Clip bounds and layer type calls are then routed through that helper.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
    public static ViewImpl IMPL;
    public static final PropertyCompat TRANSLATION_ALPHA_PROPERTY;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewTransitionImpl();
        } else {
            IMPL = new ViewImpl();
        }
        TRANSLATION_ALPHA_PROPERTY = new PropertyCompat(7, Float.class, "translationAlpha");
        new PropertyCompat(8, Rect.class, "clipBounds");
    }

    public static void setClipBounds(View view, int i10, int i11, int i12, int i13) {
        IMPL.setBounds(view, i10, i11, i12, i13);
    }

    public static void setLayerType(View view, int i10) {
        // Layer type requests are passed to the helper's setVisibility method.
        IMPL.setVisibility(view, i10);
    }
}
