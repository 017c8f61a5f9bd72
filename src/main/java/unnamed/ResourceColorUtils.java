package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.graphics.Color;

public abstract class ResourceColorUtils {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;
    /** No insets (0 on every side): foundation's WindowInsets(), as the inset nodes start from it. */
    public static final WindowInsets holder = WindowInsetsKt.WindowInsets();
    /** The same no insets under the name OtpLoginLambda hands to AppScaffold. */
    public static final WindowInsets background = holder;
    
    public static final String getString2(int i, Composer composer) {
        // The first consumed value is read but discarded; only the resources lookup feeds the
        // result.
        composer.consume(ResourcesKey.LOCAL_KEY);
        return ((Resources) composer.consume(ResourcesKey.RESOURCES_KEY)).getString(i);
    }

    /**
     * Replaces the HSV value component, keeping hue and saturation; hsv is overwritten and must
     * hold at least 3 floats.
     */
    public static final int withBrightness(float brightness, int color, float[] hsv) {
        Color.colorToHSV(color, hsv);
        hsv[2] = brightness;
        return Color.HSVToColor(hsv);
    }
}
