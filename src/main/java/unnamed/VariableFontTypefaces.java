/*
 * Applies font variation settings to a typeface by letting a per-thread Paint resolve them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class VariableFontTypefaces {
   public static final ThreadLocal paintCache = new ThreadLocal();

   public static Typeface resolveTypeface(Typeface typeface, FontVariationSet variationSet, Context context) {
      if (typeface == null) {
         return null;
      } else if (variationSet.variations.isEmpty()) {
         return typeface;
      } else {
         ThreadLocal cache = paintCache;
         Paint cached = (Paint)cache.get();
         Paint paint = cached;
         if (cached == null) {
            paint = new Paint();
            cache.set(paint);
         }

         // Settings are cleared before the typeface is set, so values left by an earlier call on
         // this thread's Paint do not carry over.
         paint.setFontVariationSettings((String)null);
         paint.setTypeface(typeface);
         paint.setFontVariationSettings(FrameworkCompat.buildVariationSettings(variationSet, context));
         return paint.getTypeface();
      }
   }
}
