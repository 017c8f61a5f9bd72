/*
 * Describes one frame of a capture request. The constructor draws a process-wide serial number and
 * creates a FrameStream for every output of every requested stream that has a matching
 * configuration. Outputs of one stream share an atomic pending counter, and layoutInfo counts the
 * distinct streams that produced entries. state starts at STARTED, and listeners is a
 * copy-on-write list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;
import java.util.concurrent.atomic.AtomicInteger;

public final class FrameHandle {
   /**
    * Shared by all instances; incrementAndGet from 0 makes the first handle's serial 1.
    */
   public static final VolatileLongHolder counter;
   public final long duration;
   public final StreamList frames;
   public final FrameStateSubscriber frameKey;
   public final long frameId;
   public final AtomicInteger layoutInfo;
   public final AtomicRef state;
   public final long serial;
   public final CopyOnWriteArrayList listeners;

   static {
      VolatileLongHolder holder = new VolatileLongHolder();
      holder.value = 0L;
      counter = holder;
   }

   public FrameHandle(CaptureRequest3 request, long frameId, long duration, Set configs) {
      // Fails fast with a NullPointerException if request is null.
      request.getClass();
      this.frameId = frameId;
      this.duration = duration;
      this.serial = VolatileLongHolder.UPDATER.incrementAndGet(counter);
      this.frameKey = new FrameStateSubscriber(this);
      StreamList streams = CollectionUtilsKt.createWithCapacity();
      Iterator keys = request.streams().keySet().iterator();

      while(keys.hasNext()) {
         int streamId = ((StreamId)keys.next()).value;
         Iterator configIterator = ((Iterable)configs).iterator();

         // Linear search for the first config whose id matches the stream; requested streams
         // without one add no entries.
         Object candidate;
         while(true) {
            if (!configIterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = configIterator.next();
            if (((StreamConfig)candidate).id == streamId) {
               break;
            }
         }

         StreamConfig config = (StreamConfig)candidate;
         if (config != null) {
            ArrayList outputs = config.outputs;
            // One counter, starting at the output count, is shared by that stream's entries. For
            // example, 2 outputs give two FrameStream entries holding the same counter set to 2.
            AtomicInteger pending = Atomics.counter(outputs.size());
            int size = outputs.size();

            for(int position = 0; position < size; ++position) {
               streams.add(new FrameStream(this, streamId, ((OutputConfig)outputs.get(position)).id, pending));
            }
         }
      }

      this.frames = CollectionUtilsKt.freezeOrEmpty(streams);
      this.state = Atomics.reference(FrameStatus.STARTED);
      ArrayList ids = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(this.frames, 10));
      ListIterator iterator = this.frames.listIterator(0);

      while(true) {
         ListCursor cursor = (ListCursor)iterator;
         if (!cursor.hasNext()) {
            break;
         }

         ids.add(new StreamId(((FrameStream)cursor.next()).streamId));
      }

      // Counts distinct stream ids: stream 1 with two outputs and stream 2 with one output give
      // three entries but a count of 2.
      this.layoutInfo = Atomics.counter(CollectionsKt.toList(CollectionsKt.toSet(ids)).size());
      this.listeners = new CopyOnWriteArrayList<>();
   }

   @Override
   public final String toString() {
      // For example, serial 5, frameId 42 and duration 100 give Frame-FrameId(value=5)(42@100).
      return "Frame-" + String.valueOf("FrameId(value=" + this.serial + ")") + "(" + this.frameId + "@" + this.duration + ")";
   }
}
