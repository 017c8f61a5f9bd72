/*
 * Pairs a start and end Endpoint with an index. At construction it records in same whether both
 * are the very same object, by reference identity rather than equals.
 */
package unnamed;

public final class EndpointPair {
   public final Endpoint start;
   public final Endpoint end;
   public final int index;
   public final boolean same;

   public EndpointPair(Endpoint start, Endpoint end, int index) {
      this.start = start;
      this.end = end;
      this.index = index;
      boolean identical;
      if (start == end) {
         identical = true;
      } else {
         identical = false;
      }

      this.same = identical;
   }
}
