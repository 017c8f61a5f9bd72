/*
 * Static helpers that call Android framework APIs directly: edge-effect creation and pull
 * handling, the display cutout path, nine-patch and glyph drawing, the decal tile mode, and font
 * weight adjustment. The edge-effect helpers catch any Throwable, so a platform without the newer
 * EdgeEffect constructor or methods gets a fallback. The font helpers apply the system font weight
 * adjustment from the Configuration only on API 31 and above.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.os.Build;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;

public abstract class FrameworkCompat {
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            // Used when the constructor taking an AttributeSet is unavailable or throws.
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            // 0 is reported when the distance cannot be read, which is treated as no stretch.
            return 0.0f;
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            // Falls back to the older pull call, which reports no consumed amount, so 0 is
            // returned.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    public static void drawGlyphs(Canvas canvas, int[] iArr, int i, float[] fArr, int i2, int i3, Font font, Paint paint) {
        canvas.drawGlyphs(iArr, i, fArr, i2, i3, font, paint);
    }

    public static Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int fontWeightAdjustment = Logger3.getFontWeightAdjustment(configuration);
            // Integer.MAX_VALUE is the framework's undefined adjustment and 0 means no change.
            // Either of these, or a null typeface, leads to returning null.
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                // For example, a weight of 400 with an adjustment of 300 gives 700. A weight of
                // 400 with an adjustment of 700 gives 1100, which is clamped to 1000.
                int weight = ViewParents.clamp(typeface.getWeight() + Logger3.getFontWeightAdjustment(configuration), 1, 1000);
                boolean italic = typeface.isItalic();
                return Typeface.create(typeface, weight, italic);
            }
        }
        // Null when below API 31 or when no adjusted typeface applies.
        return null;
    }

    public static final String buildVariationSettings(FontVariationList fontSettings, Context context) {
        List components = fontSettings.settings;
        TypographyValues currentTypography = EasingValues.from(context);
        int currentFontWeight = 0;
        if (Build.VERSION.SDK_INT >= 31 && Logger3.getFontWeightAdjustment(context.getResources().getConfiguration()) != Integer.MAX_VALUE) {
            currentFontWeight = Logger3.getFontWeightAdjustment(context.getResources().getConfiguration());
        }
        // With no adjustment, the settings are joined unchanged through CoroutineLambda3.
        if (currentFontWeight == 0) {
            return ListFormatting.join(components, null, new CoroutineLambda3(1, currentTypography), 31);
        } else if (components.size() > 0) {
            ReflectionUtils.inspect(components.get(0));
            throw null;
        } else {
            // For example, an adjustment of 300 gives 700.0, kept within 1 to 1000.
            float systemFontWeight = Queries.coerceIn(currentFontWeight + 400.0f, 1.0f, 1000.0f);
            StringBuilder sb = new StringBuilder();
            // The list is empty in this branch, so no comma is written and the result reads like
            // "'wght' 700.0".
            sb.append(components.isEmpty() ? "" : ",");
            sb.append("'wght' ");
            sb.append(systemFontWeight);
            return sb.toString();
        }
    }
}
