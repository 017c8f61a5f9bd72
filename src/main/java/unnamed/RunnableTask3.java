/*
 * Runnable that forwards one renderer event to the player's analytics, with the event chosen by
 * kind. The constructor overloads fix kind 0, 3, 4 or 6, or accept any kind, and do not keep their
 * payload arguments. run reaches the analytics collector through the dispatcher's listener and
 * sends an event code with an action object.
 */
package unnamed;

public final class RunnableTask3 implements Runnable {
   public final int kind;
   public final RendererEventDispatcher owner;

   /**
    * The count and time are not stored, and this parameter order selects kind 3.
    */
   public RunnableTask3(RendererEventDispatcher owner, int count, long timeMs) {
      this.kind = 3;
      this.owner = owner;
   }

   /**
    * The same parameter types in reverse order select kind 4.
    */
   public RunnableTask3(RendererEventDispatcher owner, long timeMs, int count) {
      this.kind = 4;
      this.owner = owner;
   }

   /**
    * Kind 6 has no case of its own, so it falls through to the default event.
    */
   public RunnableTask3(RendererEventDispatcher owner, androidx.media3.common.Format format, DecoderReuseInfo reuseInfo) {
      this.kind = 6;
      this.owner = owner;
   }

   /**
    * Lets callers choose any kind, and the item is dropped.
    */
   public RunnableTask3(RendererEventDispatcher owner, Object item, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public RunnableTask3(RendererEventDispatcher owner, String name, long initializedTimestampMs, long initializationDurationMs) {
      this.kind = 0;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      RendererEventDispatcher dispatcher = this.owner;
      // Kind 0 sends code 1016, 1 sends 1030, 2 sends 1019, 3 sends 1018, 4 sends 1021 and 5 sends
      // 1015. Every other kind sends 1017.
      switch (kind) {
         case 0: {
            PlayerComponentListener listener = dispatcher.listener;
            String info = Padding.INFO;
            ResultCallback6 analytics = listener.player.analytics;
            analytics.sendEvent(analytics.readingEventTime(), 1016, new AnalyticsEvent(23));
            return;
         }
         case 1: {
            PlayerComponentListener listener = dispatcher.listener;
            String info = Padding.INFO;
            ResultCallback6 analytics = listener.player.analytics;
            analytics.sendEvent(analytics.readingEventTime(), 1030, new AnalyticsEventAction(23));
            return;
         }
         case 2: {
            PlayerComponentListener listener = dispatcher.listener;
            String info = Padding.INFO;
            ResultCallback6 analytics = listener.player.analytics;
            analytics.sendEvent(analytics.readingEventTime(), 1019, new AnalyticsEvent(12));
            return;
         }
         case 3: {
            PlayerComponentListener listener = dispatcher.listener;
            String info = Padding.INFO;
            ResultCallback6 analytics = listener.player.analytics;
            // Kinds 3 and 4 time the event against the playing period from the period queue. The
            // other kinds use readingEventTime.
            analytics.sendEvent(analytics.eventTime((MediaPeriodKey) analytics.periodQueue.playingPeriod), 1018, new AnalyticsEventAction(1));
            return;
         }
         case 4: {
            PlayerComponentListener listener = dispatcher.listener;
            String info = Padding.INFO;
            ResultCallback6 analytics = listener.player.analytics;
            analytics.sendEvent(analytics.eventTime((MediaPeriodKey) analytics.periodQueue.playingPeriod), 1021, new AnalyticsEventAction(3));
            return;
         }
         case 5: {
            PlayerComponentListener listener = dispatcher.listener;
            String info = Padding.INFO;
            ResultCallback6 analytics = listener.player.analytics;
            analytics.sendEvent(analytics.readingEventTime(), 1015, new AnalyticsEventAction(11));
            return;
         }
         default: {
            PlayerComponentListener listener = dispatcher.listener;
            String info = Padding.INFO;
            ResultCallback6 analytics = listener.player.analytics;
            analytics.sendEvent(analytics.readingEventTime(), 1017, new AnalyticsEventAction(7));
            return;
         }
      }
   }
}
