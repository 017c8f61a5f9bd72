/*
 * Immutable measurement with a value, a unit and fraction-digit bounds. The bounds are checked on
 * construction, and writeTo stores all four fields in a Bundle under the keys value, unit,
 * minDigits and maxDigits. equals and hashCode use all four fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class UnitMeasure extends BundleEntity {
   public final int mMaxFractionDigits;
   public final int mMinFractionDigits;
   public final String mUnit;
   public final float mValue;

   public UnitMeasure(float value, String unit, int minDigits, int maxDigits) {
      this.mValue = value;
      this.mUnit = NotificationBuilder.checkNotNull(unit);
      boolean valid;
      // Each digit count must lie within 0 to 6; for example, a minimum of 2 passes, while -1 or 7
      // is rejected.
      if (minDigits >= 0 && minDigits <= 6) {
         valid = true;
      } else {
         valid = false;
      }

      ArgumentChecks.checkArgument(valid, "Invalid minFractionDigits: %s", minDigits);
      if (maxDigits >= 0 && maxDigits <= 6) {
         valid = true;
      } else {
         valid = false;
      }

      ArgumentChecks.checkArgument(valid, "Invalid maxFractionDigits: %s", maxDigits);
      // The bounds must also be ordered: min 3 with max 2 is rejected even though each lies in
      // range, while equal bounds such as 2 and 2 pass.
      if (minDigits <= maxDigits) {
         valid = true;
      } else {
         valid = false;
      }

      ArgumentChecks.checkArgument(valid, "Invalid minFractionDigits/maxFractionDigits: %s/%s", minDigits, maxDigits);
      this.mMinFractionDigits = minDigits;
      this.mMaxFractionDigits = maxDigits;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof UnitMeasure)) {
         return false;
      }

      UnitMeasure other = (UnitMeasure)o;
      // A null argument has already returned false through the instanceof check above.
      if (this == other) {
         return true;
      }

      // Float == treats NaN as unequal to itself, so two separate instances whose value is NaN
      // never compare equal.
      return this.mValue == other.mValue && Objects.equals(this.mUnit, other.mUnit)
            && this.mMinFractionDigits == other.mMinFractionDigits
            && this.mMaxFractionDigits == other.mMaxFractionDigits;
   }

   @Override
   public final int hashCode() {
      // Boxing the primitives lets Objects.hash combine them with the unit string in a fixed
      // order.
      Float value = this.mValue;
      Integer minDigits = this.mMinFractionDigits;
      Integer maxDigits = this.mMaxFractionDigits;
      return Objects.hash(value, this.mUnit, minDigits, maxDigits);
   }

   @Override
   public final void writeTo(Bundle bundle) {
      bundle.putFloat("value", this.mValue);
      bundle.putString("unit", this.mUnit);
      bundle.putInt("minDigits", this.mMinFractionDigits);
      bundle.putInt("maxDigits", this.mMaxFractionDigits);
   }

   @Override
   public final String toString() {
      return CanvasHelpers.appendAndBuild(new StringBuilder(UnitMeasure.class.getSimpleName()).append("{mValue=").append(this.mValue)
            .append(", mUnit=").append(this.mUnit).append(", mMinFractionDigits=").append(this.mMinFractionDigits)
            .append(", mMaxFractionDigits="), this.mMaxFractionDigits, "}");
   }
}
