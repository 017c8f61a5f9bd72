/*
 * Builds Android EdgeEffect objects in a fixed color and caches one per axis and edge.
 * createEdgeEffect uses the framework factory on API 31 and up and EdgeEffectCompat below that,
 * then applies size if a size is set. Each getter creates its effect on the first call and returns
 * the same instance afterwards. The static helpers report whether an effect is still running or
 * still stretched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.EdgeEffectCompat;

public final class EdgeEffectFactory {
   public final Context context;
   public final int color;
   /**
    * A packed width and height in one long, with 0 meaning no size is known yet.
    */
   public long size;
   public EdgeEffect verticalEndEffect;
   public EdgeEffect verticalStartEffect;
   public EdgeEffect horizontalEndEffect;
   public EdgeEffect horizontalStartEffect;
   public EdgeEffect verticalEndNegationEffect;
   public EdgeEffect verticalStartNegationEffect;
   public EdgeEffect horizontalEndNegationEffect;
   public EdgeEffect horizontalStartNegationEffect;

   public EdgeEffectFactory(Context context, int color) {
      this.context = context;
      this.color = color;
      this.size = 0L;
   }

   public static boolean isAnimating(EdgeEffect effect) {
      // A null effect counts as not animating, and XOR with true negates isFinished.
      return effect == null ? false : effect.isFinished() ^ true;
   }

   public static boolean isStretched(EdgeEffect effect) {
      if (effect == null) {
         return false;
      } else {
         float distance;
         // Below API 31 the distance is taken as 0, so isStretched is false there for every
         // effect.
         if (Build.VERSION.SDK_INT >= 31) {
            distance = FrameworkCompat.getDistance(effect);
         } else {
            distance = 0.0F;
         }

         boolean noDistance;
         if (distance == 0.0F) {
            noDistance = true;
         } else {
            noDistance = false;
         }

         return noDistance ^ true;
      }
   }

   public final EdgeEffect createEdgeEffect(Orientation orientation) {
      EdgeEffect effect;
      if (Build.VERSION.SDK_INT >= 31) {
         effect = FrameworkCompat.createEdgeEffect(this.context);
      } else {
         effect = EdgeEffectCompat.INSTANCE.create(this.context);
      }

      effect.setColor(this.color);
      // With size still 0, setSize is skipped and the effect keeps its own default size.
      if (this.size != 0L) {
         // the size packs one dimension in the high 32 bits and the other in the low 32 bits
         long size = this.size;
         // Example: size = (100L << 32) | 40 gives setSize(100, 40) for Vertical and setSize(40,
         // 100) for Horizontal.
         if (orientation == Orientation.Vertical) {
            effect.setSize((int)(size >> 32), (int)(size & 0xffffffffL));
         } else {
            effect.setSize((int)(size & 0xffffffffL), (int)(size >> 32));
         }
      }

      return effect;
   }

   /**
    * size is read only when the effect is created, so a later change to size does not resize an
    * effect already cached here.
    */
   public final EdgeEffect getVerticalEndEffect() {
      EdgeEffect cached = this.verticalEndEffect;
      EdgeEffect effect = cached;
      if (cached == null) {
         effect = this.createEdgeEffect(Orientation.Vertical);
         this.verticalEndEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getVerticalStartEffect() {
      EdgeEffect cached = this.verticalStartEffect;
      EdgeEffect effect = cached;
      if (cached == null) {
         effect = this.createEdgeEffect(Orientation.Vertical);
         this.verticalStartEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getHorizontalEndEffect() {
      EdgeEffect cached = this.horizontalEndEffect;
      EdgeEffect effect = cached;
      if (cached == null) {
         effect = this.createEdgeEffect(Orientation.Horizontal);
         this.horizontalEndEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getHorizontalStartEffect() {
      EdgeEffect cached = this.horizontalStartEffect;
      EdgeEffect effect = cached;
      if (cached == null) {
         effect = this.createEdgeEffect(Orientation.Horizontal);
         this.horizontalStartEffect = effect;
      }

      return effect;
   }
}
