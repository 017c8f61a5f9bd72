/*
 * Turns a CarouselLayoutManager's dimensions into five values, with orientation 0 giving one set
 * of readings and any other orientation another. The superclass receives 0 when orientation is 1
 * and 1 otherwise, plus a fixed 1. Each getter reads the manager's fields on every call, so the
 * results follow its current state rather than a snapshot.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselMeasure extends FlaggedValue {

   public final int orientation;
   public final CarouselLayoutManager layoutManager;

   public CarouselMeasure(CarouselLayoutManager carouselLayoutManager, int orientation) {
      super(orientation == 1 ? 0 : 1, 1);
      this.orientation = orientation;
      this.layoutManager = carouselLayoutManager;
   }

   @Override
   public final int getFirstValue() {
      int kind = this.orientation;
      CarouselLayoutManager manager = this.layoutManager;
      switch(kind) {
      case 0:
         return manager.o;
      default:
         // Outside orientation 0, C() is subtracted from o; orientation 0 returns o unchanged.
         return manager.o - manager.C();
      }
   }

   @Override
   public final int getSecondValue() {
      switch(this.orientation) {
      case 0:
         return this.layoutManager.D();
      default:
         return 0;
      }
   }

   @Override
   public final int getThirdValue() {
      int kind = this.orientation;
      CarouselLayoutManager manager = this.layoutManager;
      switch(kind) {
      case 0:
         return manager.n - manager.E();
      default:
         return manager.n;
      }
   }

   @Override
   public final int getFourthValue() {
      int value = this.orientation;
      CarouselLayoutManager manager;
      switch(value) {
      case 0:
         value = 0;
         break;
      default:
         manager = this.layoutManager;
         // Non-zero only outside orientation 0 and only when H0() holds, in which case it equals
         // n.
         value = manager.H0() ? manager.n : 0;
      }

      return value;
   }

   @Override
   public final int getFifthValue() {
      switch(this.orientation) {
      case 0:
         return 0;
      default:
         return this.layoutManager.F();
      }
   }
}
