/*
 * Immutable holder of a source task, an int index and an item payload.
 */
package unnamed;

public final class Triple2 {
   public final RemoteTask source;
   public final int index;
   public final ItemPayload payload;

   public Triple2(RemoteTask source, int index, ItemPayload payload) {
      this.source = source;
      this.index = index;
      this.payload = payload;
   }
}
