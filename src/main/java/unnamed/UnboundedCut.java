/*
 * A Cut whose side field chooses its behavior. Side 0 (ABOVE_ALL) compares above every other cut,
 * side 1 (BELOW_ALL) compares below every other cut, and any other side defers to Cut using the
 * stored endpoint. Both constants pass an empty endpoint, which none of their side-0 or side-1
 * branches read. For the two infinite sides, a cut equals only itself: compareTo and compareCut
 * return 0 only for the same object, and hashCode uses identity. So a separately built side-0 cut
 * compares as greater than ABOVE_ALL rather than equal to it.
 */
package unnamed;

public final class UnboundedCut extends Cut {
   /**
    * 0 means above all values, 1 means below all values, and any other value means a finite cut at
    * endpoint.
    */
   public final int side;
   public static final UnboundedCut ABOVE_ALL = new UnboundedCut("", 0);
   public static final UnboundedCut BELOW_ALL = new UnboundedCut("", 1);

   public UnboundedCut(Comparable endpoint, int side) {
      super(endpoint);
      this.side = side;
   }

   @Override
   public final void describeLeft(StringBuilder builder) {
      switch (this.side) {
         case 0:
            // ABOVE_ALL can never start a range, so describing it as a left bound throws.
            throw new AssertionError();
         case 1:
            builder.append("(-∞");
            break;
         default:
            // A finite cut as a left bound prints a closed bracket before its endpoint, e.g. "[5".
            builder.append('[').append(this.endpoint);
      }
   }

   @Override
   public final void describeRight(StringBuilder builder) {
      switch (this.side) {
         case 0:
            builder.append("+∞)");
            break;
         case 1:
            // BELOW_ALL can never end a range, so describing it as a right bound throws.
            throw new AssertionError();
         default:
            // A finite cut as a right bound prints the endpoint followed by an open bracket, e.g.
            // "5)".
            builder.append(this.endpoint).append(')');
      }
   }

   @Override
   public int compareTo(Object other) {
      switch (this.side) {
         case 0:
            // For example, ABOVE_ALL compared with any value-based cut gives 1, and compared with
            // itself gives 0.
            return ((Cut) other == this ? 0 : 1);
         case 1:
            return ((Cut) other == this ? 0 : -1);
         default:
            return super.compareTo(other);
      }
   }

   @Override
   public int compareCut(Cut cut) {
      int result;
      switch (this.side) {
         case 0:
            result = cut == this ? 0 : 1;
            break;
         case 1:
            result = cut == this ? 0 : -1;
            break;
         default:
            result = super.compareCut(cut);
            break;
      }
      return result;
   }

   @Override
   public final boolean isLessThan(Comparable other) {
      boolean result;
      switch (this.side) {
         case 0:
            result = false;
            break;
         case 1:
            result = true;
            break;
         default:
            int marker = CutConstants.MARKER;
            result = endpoint.compareTo(other) <= 0;
      }
      return result;
   }

   @Override
   public Comparable endpointValue() {
      switch (this.side) {
         case 0:
            throw new IllegalStateException("range unbounded on this side");
         case 1:
            throw new IllegalStateException("range unbounded on this side");
         default:
            return super.endpointValue();
      }
   }

   @Override
   public final int hashCode() {
      int result;
      switch (this.side) {
         case 0:
            result = System.identityHashCode(this);
            break;
         case 1:
            result = System.identityHashCode(this);
            break;
         default:
            return endpoint.hashCode();
      }

      return result;
   }

   @Override
   public final String toString() {
      String result;
      switch (this.side) {
         case 0:
            result = "+∞";
            break;
         case 1:
            result = "-∞";
            break;
         default:
            result = "\\" + endpoint + "/";
      }

      return result;
   }
}
