package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.media3.ui.PlayerControlView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.garvivel.android.messenger.R;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/*
 * Set aside from TaskRunnable4; stays out of the build (not in build/sources.txt).
 * Its ML Kit kind (kind 10, the former default branch: it logs the aggregated barcode-detection statistics
 * through ThrottledEventDispatcher's event logger) and the constructor that made it, moved here unchanged
 * (the constructor under this file's class name). Nothing creates TaskRunnable4 (no file calls any of its
 * constructors), and the kind needs ML Kit's logger internals whose content nothing shows (KeyedListMap,
 * RandomAccessWrappedList/WrappedList, AuthFlowController as the stats holder, CounterSnapshot, BarcodeScannerImpl,
 * Host, ScannerType, ListenerRegistry5, ParsedArgs, BufferCallback, LogEventTask). The logger part of
 * ThrottledEventDispatcher went with it: ThrottledEventDispatcherSetAside. TaskRunnable4 throws for this kind.
 */
final class TaskRunnable4SetAside {
   // TaskRunnable4's fields, as it had them, under the names the moved lines read.
   public final int kind;
   public final Object extra;
   public final Object payload;

   TaskRunnable4SetAside(ThrottledEventDispatcher dispatcher, RequestTracker tracker) {
    // Kind 10 selects the default branch, which logs aggregated barcode statistics.
    this.kind =10;
    BarcodeEventType initialEvent = BarcodeEventType.UNKNOWN_EVENT;
      this.extra = dispatcher;
      this.payload= tracker;
   }

   public final void run() {
    switch (this.kind) {
        default:{
          ThrottledEventDispatcher dispatcher = (ThrottledEventDispatcher)this.extra;
          BarcodeEventType eventType = BarcodeEventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
          RequestTracker tracker = (RequestTracker)this.payload;

          HashMap cachedValues = dispatcher.cachedValues;
          // For each key, the samples are sorted, summarised as a mean and percentiles, and posted
          // for logging.
          KeyedListMap samples = (KeyedListMap)cachedValues.get(eventType);
          if (samples != null) {
            for (Object key : (KeySetView) samples.keys()) {
              Collection collection = (Collection)samples.backingMap.get(key);
              if (collection == null) {
                collection = new ArrayList<>(3);
              }

              List values = (List)collection;
              WrappedList wrapped = values instanceof RandomAccess ? new RandomAccessWrappedList(samples, key, values, null)
                      : new WrappedList(samples, key, values, null);
              ArrayList sorted = new ArrayList<>(wrapped);

              Collections.sort(sorted);
              AuthFlowController stats = new AuthFlowController();

              long total = 0L;
              for (Object value : sorted) {
                total = (Long) value + total;
              }

              // The mask clears the sign bit. For example, the samples 10, 20 and 40 give a mean
              // of 23.
              stats.currentValue = total / sorted.size() & 9223372036854775807L;
              stats.nodes = ThrottledEventDispatcher.percentileValue(sorted, 100.0) & 9223372036854775807L;
              stats.lazyApi = ThrottledEventDispatcher.percentileValue(sorted, 75.0) & 9223372036854775807L;
              stats.listener = ThrottledEventDispatcher.percentileValue(sorted, 50.0) & 9223372036854775807L;
              stats.flags = ThrottledEventDispatcher.percentileValue(sorted, 25.0) & 9223372036854775807L;
              stats.nodeIds = ThrottledEventDispatcher.percentileValue(sorted, 0.0) & 9223372036854775807L;
              CounterSnapshot snapshot = new CounterSnapshot(stats);
              int sampleCount = sorted.size();
              BarcodeScannerImpl scanner = (BarcodeScannerImpl)tracker.scanner;
              AggregationKey aggregationKey = (AggregationKey)key;
              Host host = new Host();
              ScannerType scannerType;
              if (scanner.isLegacy) {
                scannerType = ScannerType.TYPE_THICK;
              } else {
                scannerType = ScannerType.TYPE_THIN;
              }

              host.scannerType = scannerType;
              ListenerRegistry5 registry = new ListenerRegistry5(18);
              // The mask keeps the count non-negative.
              registry.count= sampleCount & Integer.MAX_VALUE;
              registry.key= aggregationKey;
              registry.stats= snapshot;
              host.aggregatedStats = new ParsedArgs(registry);
              BufferCallback callback = new BufferCallback(host, 0);

              String logSource = dispatcher.resolveLogSource();
              // Logging is posted to the main thread.
              ReflectionUtils.postToMainThread(1, new LogEventTask(dispatcher, callback, eventType, logSource));
            }

            // The entry is removed after every key is posted, so the next run starts empty.
            cachedValues.remove(eventType);
          }

          return;
        }
    }
   }
}
