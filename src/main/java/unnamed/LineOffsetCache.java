/*
 * Memoizes the latest lookup of a line position from layout, holding a single key and its value.
 */
package unnamed;

public final class LineOffsetCache {
   public int cachedKey;
   public float lastValue;
   public final quc layout;

   public LineOffsetCache(quc layout) {
      this.layout = layout;
      this.cachedKey = -1;
   }

   public final float getLineOffset(int offset, boolean upstream, boolean cache, boolean primary) {
      quc layout = this.layout;
      boolean atLineBoundary = false;
      if (upstream) {
         int line = bve.e(layout.f, offset, upstream);
         int lineStart = layout.f.getLineStart(line);
         int lineEnd = layout.e(line);
         // The boundary test runs only for upstream lookups, so a downstream call always lands on
         // variant 1 or 3.
         if (offset == lineStart || offset == lineEnd) {
            atLineBoundary = true;
         }
      }

      // The key combines the offset with which of the four position variants is asked for.
      int base = offset * 4;
      int variant;
      if (primary) {
         variant = atLineBoundary ? 0 : 1;
      } else {
         variant = atLineBoundary ? 2 : 3;
      }

      // For offset 5, primary and not at a boundary, the key is 5*4+1 = 21. Because cachedKey
      // starts at -1, the first call with a non-negative offset always misses.
      int key = base + variant;
      // A hit returns the stored value even when cache is false. The cache flag only decides
      // whether a miss overwrites the entry.
      if (this.cachedKey == key) {
         return this.lastValue;
      } else {
         float value;
         if (primary) {
            value = layout.i(offset, upstream);
         } else {
            value = layout.j(offset, upstream);
         }

         if (cache) {
            this.cachedKey = key;
            this.lastValue = value;
         }

         return value;
      }
   }
}
