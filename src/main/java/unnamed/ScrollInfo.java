/*
 * Immutable value describing a scroll: its direction, a speed multiplier, a provider for the
 * maximum scroll distance and an onScroll function. Equality and hashing cover all four fields, so
 * two instances are equal only when their provider and function objects are equal too. DEFAULT is
 * one shared forward instance with speed 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollInfo {
   public static final ScrollInfo DEFAULT;
   public final RampDirection direction;
   public final float speedMultiplier;
   public final ValueProvider maxScrollDistanceProvider;
   public final Function1 onScroll;

   static {
      // DEFAULT is built once in the static initializer, and every user reads that same instance.
      DEFAULT = new ScrollInfo(RampDirection.FORWARD, 0.0f, new MaxScrollDistanceLambda(29), new OnScrollNoOp(1, 1, null));
   }

   public ScrollInfo(final RampDirection direction, final float speedMultiplier, final ValueProvider maxScrollDistanceProvider, final Function1 onScroll) {
      this.direction = direction;
      this.speedMultiplier = speedMultiplier;
      this.maxScrollDistanceProvider = maxScrollDistanceProvider;
      this.onScroll = onScroll;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ScrollInfo)) {
         return false;
      }
      final ScrollInfo other = (ScrollInfo)obj;
      // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. The
      // provider and onScroll must be non-null, or equals throws.
      return direction == other.direction && Float.compare(this.speedMultiplier, other.speedMultiplier) == 0 && maxScrollDistanceProvider.equals(other.maxScrollDistanceProvider) && this.onScroll.equals(other.onScroll);
   }

   @Override
   public final int hashCode() {
      // Starts from direction's hash times 31, mixes in the speed through LogUtils.hashFloat, then
      // adds the provider and onScroll. Each step multiplies by 31, so field order affects the
      // result.
      return this.onScroll.hashCode() + (this.maxScrollDistanceProvider.hashCode() + LogUtils.hashFloat(this.speedMultiplier, direction.hashCode() * 31, 31)) * 31;
   }

   @Override
   public final String toString() {
      return "ScrollInfo(direction=" + direction + ", speedMultiplier=" + this.speedMultiplier + ", maxScrollDistanceProvider=" + this.maxScrollDistanceProvider + ", onScroll=" + this.onScroll + ")";
   }
}
