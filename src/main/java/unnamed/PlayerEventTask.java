/*
 * Runnable that, when run, sends one analytics event through the EventCollector reached from
 * owner.listener.player.analytics, stamped with currentEventTime. Only kind decides which event
 * code and invoker are sent. The typed constructors fix kind and keep none of their other
 * arguments, while the generic constructor takes kind directly. Kinds 0 through 8 have their own
 * branches; any other value, including the 9 set by the Format constructor, falls into the default
 * branch.
 */
package unnamed;

import androidx.media3.common.Format;

public final class PlayerEventTask implements Runnable {
   public final int kind;
   public final PlayerOwner owner;

   /**
    * Fixes kind 9, which matches no case, so run takes the default branch and sends code 1009 with
    * AudioEventInvoker(10).
    */
   public PlayerEventTask(PlayerOwner owner, Format format, DecoderReuseInfo reuseInfo) {
      this.kind = 9;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int selected = this.kind;
      PlayerOwner source = this.owner;
      // Each kind forwards one event code to the analytics collector
      switch (selected) {
         case 0:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               // Kind 4 is the only other case that uses EventInvoker; every remaining branch
               // builds an AudioEventInvoker.
               collector.sendEvent(collector.currentEventTime(), 1029, new EventInvoker(22));
               return;
            }
         case 1:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1011, new AudioEventInvoker(16));
               return;
            }
         case 2:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1010, new AudioEventInvoker(17));
               return;
            }
         case 3:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1032, new AudioEventInvoker(18));
               return;
            }
         case 4:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1008, new EventInvoker(10));
               return;
            }
         case 5:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1012, new AudioEventInvoker(19));
               return;
            }
         case 6:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1007, new AudioEventInvoker(0));
               return;
            }
         case 7:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1031, new AudioEventInvoker(8));
               return;
            }
         case 8:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1014, new AudioEventInvoker(14));
               return;
            }
         default:
            {
               PlayerState listener = source.listener;
               String info = MediaUtil.deviceInfo;
               EventCollector collector = listener.player.analytics;
               collector.sendEvent(collector.currentEventTime(), 1009, new AudioEventInvoker(10));
               return;
            }
      }
   }

   /**
    * Kind 2: run sends code 1010 with AudioEventInvoker(17).
    */
   public PlayerEventTask(PlayerOwner owner, long position) {
      this.kind = 2;
      this.owner = owner;
   }

   /**
    * Kind 1: run sends code 1011 with AudioEventInvoker(16).
    */
   public PlayerEventTask(PlayerOwner owner, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      this.kind = 1;
      this.owner = owner;
   }

   /**
    * Any kind outside 0 through 8, negative values included, ends in the default branch.
    */
   public PlayerEventTask(PlayerOwner owner, Object value, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Kind 4: run sends code 1008 with EventInvoker(10) rather than an audio invoker.
    */
   public PlayerEventTask(PlayerOwner owner, String name, long initializedTimestampMs, long initializationDurationMs) {
      this.kind = 4;
      this.owner = owner;
   }
}
