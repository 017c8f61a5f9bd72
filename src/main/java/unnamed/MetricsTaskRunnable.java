/*
 * Runnable that asks the collector for a MetricsRecord matching the timer and queues the result on
 * the collector's pendingItems.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class MetricsTaskRunnable implements Runnable {
   public final int variant;
   public final MetricsCollector collector;
   public final Timer timer;

   public MetricsTaskRunnable(MetricsCollector collector, Timer timer, int variant) {
      this.variant = variant;
      this.collector = collector;
      this.timer = timer;
   }

   @Override
   public final void run() {
      MetricsRecord metrics;
      switch (this.variant) {
         case 0:
            metrics = this.collector.findMetrics(this.timer);
            break;
         default:
            metrics = this.collector.findMetrics(this.timer);
      }

      // A null lookup result adds nothing, so pendingItems never receives a null from this method.
      if (metrics != null) {
         this.collector.pendingItems.add(metrics);
      }
   }
}
