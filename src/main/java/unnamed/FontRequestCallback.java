/*
 * Applies the result of an asynchronous font load to a TextView that is held weakly. On API 28 and
 * above it first sets the requested weight and italic style on the typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRequestCallback extends FontLoadCallback {
   public final TextAppearanceHelper holder;
   public final int fontStyle;
   public final int fontWeight;
   public final WeakReference viewRef;

   public FontRequestCallback(TextAppearanceHelper var1, int var2, int var3, WeakReference var4) {
      this.holder = var1;
      // The second constructor argument is the weight and the third is the style bits.
      this.fontWeight = var2;
      this.fontStyle = var3;
      this.viewRef = var4;
   }

   /**
    * A failed load is ignored, so the view keeps the typeface it already has.
    */
   @Override
   public final void onFontRequestFailed(int var1) {
   }

   @Override
   public final void onFontRetrieved(Typeface var1) {
      if (Build.VERSION.SDK_INT >= 28) {
         int var2 = this.fontWeight;
         // A weight of -1 means none was asked for, so the typeface is left unchanged.
         if (var2 != -1) {
            boolean var3;
            if ((this.fontStyle & 2) != 0) {
               var3 = true;
            } else {
               var3 = false;
            }

            var1 = TypefaceWeights.create(var1, var2, var3);
         }
      }

      TextAppearanceHelper var5 = this.holder;
      // The typeface is stored and applied only while the helper still marks the load as pending;
      // a collected view is skipped.
      if (var5.asyncFontPending) {
         var5.fontTypeface = var1;
         TextView var4 = (TextView)this.viewRef.get();
         if (var4 != null) {
            // An attached view gets the typeface through post, while a detached view gets it at
            // once.
            if (var4.isAttachedToWindow()) {
               int var6 = var5.style;
               var4.post(new TypefacePostRunnable(var4, var1, var6));
               return;
            }

            var4.setTypeface(var1, var5.style);
         }
      }

   }
}
