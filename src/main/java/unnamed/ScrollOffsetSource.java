/*
 * Computes an offset as the sum of density.position(), the time-source reading converted by
 * CallUtils.toOffset, and offsetFunction's reduction of contentSize with direction.
 */
package unnamed;

public final class ScrollOffsetSource implements OffsetComputer {
   public final LongReducer offsetFunction;
   public final TimeSource2 timeSource;
   public long lastTimeNanos;

   public ScrollOffsetSource(LongReducer offsetFunction, TimeSource2 timeSource) {
      super();
      this.offsetFunction = offsetFunction;
      this.timeSource = timeSource;
      this.lastTimeNanos = 0L;
   }

   @Override
   public final long computeOffset(Density density, long windowSize, LayoutDirection direction, long contentSize) {
      long current = this.timeSource.now();
      // An unspecified value falls back to the last known one
      if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
         current = this.lastTimeNanos;
      }

      // Stored on each call so that the next sentinel reading can reuse it; before any real
      // reading that value is 0.
      this.lastTimeNanos = current;
      long aligned = this.offsetFunction.reduce(contentSize, 0L, direction);
      return Offset.plus(Offset.plus(density.position(), CallUtils.toOffset(current)), aligned);
   }
}
