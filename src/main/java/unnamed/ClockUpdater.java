/*
 * Frame callback that takes a Long timestamp and drives a StateMachine's timed items. Mode 0 only
 * records the timestamp as the last frame time. Any other mode measures the time since that frame,
 * divides it by timeScale and advances every pending item and then the active item by that amount.
 * It also drops finished pending items and requests a redraw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClockUpdater implements Function1 {
  public final int mode;
  public final StateMachine target;

  public ClockUpdater(StateMachine target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object invoke(Object arg) {
    int kind = this.mode;
    kotlin.Unit result = UnitValue.INSTANCE;
    StateMachine machine = this.target;
    long timestamp = ((Long) arg).longValue();
    switch (kind) {
      case 0:
        {
          machine.lastFrameTime = timestamp;
          return result;
        }
      default:
        {
          long deltaMs = timestamp - machine.lastFrameTime;
          machine.lastFrameTime = timestamp;
          double scale = machine.timeScale;
          // Example: a last frame at 1000, a new timestamp of 1016 and a timeScale of 2.0 give
          // deltaMs 16 and an advance of 8.
          long beatsMs = MathUtil.roundToLong((double) deltaMs / scale);
          ItemList outPool = machine.pendingItems;
          if (outPool.isNotEmpty()) {
            Object[] orbItems = outPool.content;
            int orbCount = outPool.size;
            int removed = 0;
            for (int i = 0; i < orbCount; i++) {
              TimedItem orb = (TimedItem) orbItems[i];
              StateMachine.advance(orb, beatsMs);
              // A pending item is marked finished once its progress completes, so the compaction
              // below drops only completed items.
              orb.finished = orb.finished || orb.progress >= 1.0F;
            }
            RedrawHandle chain = machine.invalidator;
            if (chain != null) {
              chain.requestRedraw();
            }
            int size = outPool.size;
            Object[] dataArr = outPool.content;
            IndexRange indices = Queries.until(0, size);
            int start = indices.first;
            int end = indices.last;
            // compact the array, dropping finished items
            if (start <= end) {
              int src = start;
              while (true) {
                // Each slot is copied left by the count removed so far before its finished flag is
                // checked. A finished item therefore lands in a slot that the next survivor
                // overwrites, so [A, B finished, C] becomes [A, C] with removed 1.
                dataArr[src - removed] = dataArr[src];
                if (((TimedItem) dataArr[src]).finished) {
                  removed++;
                }
                if (src == end) {
                  break;
                }
                src++;
              }
            }
            // Nulls the tail slots vacated by the shift before size shrinks.
            ArrayAccess.fill(size - removed, size, null, dataArr);
            outPool.size -= removed;
          }
          TimedItem ball = machine.activeItem;
          if (ball != null) {
            // The active item is retargeted before it advances, and it is cleared only when its
            // progress equals exactly 1.0.
            ball.target = machine.currentTarget;
            StateMachine.advance(ball, beatsMs);
            machine.applyProgress(ball.progress);
            if (ball.progress == 1.0F) {
              machine.activeItem = null;
            }
            machine.refresh();
          }
          return result;
        }
    }
  }
}
