package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * AppCompat's drawable lookup (AppCompatResources.getDrawable) under the name the files call it by:
 * the drawable for a resource id, themed by the context. androidx.appcompat is not on the class
 * path, so it goes straight to Context.getDrawable, which is what AppCompat does from API 21 on.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
