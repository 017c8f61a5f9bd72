/*
 * Overflow state for a flow layout, fixed to the Clip mode with zero line and size thresholds.
 * measureOverflow measures the optional expand and collapse indicators against the given
 * constraints. equals returns true for any two instances, and hashCode and toString are constants,
 * so every instance counts as the same value.
 */
package unnamed;

public final class FlowLayoutOverflowState {
   public final void measureOverflow(MeasurableItem expandIndicator, MeasurableItem collapseIndicator, long constraints) {
      // The constraints are oriented horizontally, so each indicator's main-axis size is measured
      // against the maximum height bound; its cross-axis size is then derived from that main size.
      long oriented = OrientedConstraints.create(constraints, AxisOrientation.Horizontal);
      if (expandIndicator != null) {
         int mainSize = expandIndicator.mainAxisSize(ConstraintBits.maxHeight(oriented));
         long packed = PackedIntPair.pack(mainSize, expandIndicator.crossAxisSize(mainSize));
         new PackedIntPair(packed);
      }

      if (collapseIndicator != null) {
         int mainSize = collapseIndicator.mainAxisSize(ConstraintBits.maxHeight(oriented));
         long packed = PackedIntPair.pack(mainSize, collapseIndicator.crossAxisSize(mainSize));
         new PackedIntPair(packed);
      }
   }

   public final String toString() {
      return "FlowLayoutOverflowState(type=" + TruncationMode.Clip
            + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlowLayoutOverflowState)) {
         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // A constant hash, which stays consistent with equals returning true for every instance.
      return TruncationMode.Clip.hashCode() * 961;
   }
}
