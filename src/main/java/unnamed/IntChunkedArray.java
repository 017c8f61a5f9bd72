/*
 * Stores ints across a list of fixed-size int[] chunks, reading and writing by a flat index, and
 * exposes the contents as a flow built on ChunkEmitter.
 */
package unnamed;

import java.util.ArrayList;

public final class IntChunkedArray {
   // Values are stored in int[] chunks of 768 entries each.
   public ArrayList chunks;

   public final int get(int index) {
      // For example, index 1000 maps to chunk 1, offset 232; the chunk must already exist, because
      // nothing here adds chunks.
      return ((int[])this.chunks.get(index / 768))[index % 768];
   }

   public final LambdaFlow asFlow() {
      ChunkEmitter emitter = new ChunkEmitter(this, null, 0);
      return new LambdaFlow(1, emitter);
   }

   public final void set(int index, int value) {
      ((int[])this.chunks.get(index / 768))[index % 768] = value;
   }
}
