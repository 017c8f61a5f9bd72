/*
 * Immutable holder of two SectionReader values, exposed as left and right through PairLike.
 */
package unnamed;

public final class LeftRightPair implements PairLike {
   public final SectionReader left;
   public final SectionReader right;

   public LeftRightPair(SectionReader left, SectionReader right) {
      this.left = left;
      this.right = right;
   }
}
