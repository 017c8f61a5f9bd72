/*
 * Bundles many two-argument suspend lambdas, chosen by stage, that each act on one String tag.
 * Most stages write the tag into preferences or settings helpers, stage 10 reads a stored schedule
 * into a ScheduleInfo, and stage 0 logs a change of ICE candidate pair for a call. invoke calls
 * create, which builds a new instance with the same tag and stage and stores the first argument as
 * input; invoke then runs that instance's invokeSuspend with Unit.INSTANCE. The type of input
 * depends on the stage: MutablePreferences, SetupStateRecorder, ItemSource2 or
 * CandidatePairChangeEvent.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.IceCandidate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IceEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the merged lambda bodies runs.
   public final int stage;
   public Object input;
   /**
    * The string every stage works on. It is a value stored, compared or removed, or the label
    * printed in log lines.
    */
   public final String tag;

   /**
    * Has the same effect as the other constructor; the two differ only in parameter order, and
    * create uses either one depending on the stage.
    */
   public IceEventContinuation(Continuation continuation, String tag, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.tag = tag;
   }

   public IceEventContinuation(String tag, Continuation continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Only stage 10 returns what its body computes. Every other stage discards the body's result
      // and returns Unit.INSTANCE.
      switch (this.stage) {
         case 0: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 3: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 5: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 6: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 7: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 8: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 9: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 10: {
            return ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
         }
         case 11: {
            ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
      ((IceEventContinuation)this.create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      String string = this.tag;
      IceEventContinuation next;
      // Stages above 11 become stage 12, which invokeSuspend handles on its fall-through path.
      // Either constructor sets the same fields, so the choice in each case does not change the
      // result.
      switch (this.stage) {
         case 0: {
            next = new IceEventContinuation(string, continuation, 0);
            next.input = object;
            return next;
         }
         case 1: {
            next = new IceEventContinuation(continuation, string, 1);
            next.input = object;
            return next;
         }
         case 2: {
            next = new IceEventContinuation(string, continuation, 2);
            next.input = object;
            return next;
         }
         case 3: {
            next = new IceEventContinuation(string, continuation, 3);
            next.input = object;
            return next;
         }
         case 4: {
            next = new IceEventContinuation(string, continuation, 4);
            next.input = object;
            return next;
         }
         case 5: {
            next = new IceEventContinuation(continuation, string, 5);
            next.input = object;
            return next;
         }
         case 6: {
            next = new IceEventContinuation(continuation, string, 6);
            next.input = object;
            return next;
         }
         case 7: {
            next = new IceEventContinuation(continuation, string, 7);
            next.input = object;
            return next;
         }
         case 8: {
            next = new IceEventContinuation(continuation, string, 8);
            next.input = object;
            return next;
         }
         case 9: {
            next = new IceEventContinuation(continuation, string, 9);
            next.input = object;
            return next;
         }
         case 10: {
            next = new IceEventContinuation(string, continuation, 10);
            next.input = object;
            return next;
         }
         case 11: {
            next = new IceEventContinuation(string, continuation, 11);
            next.input = object;
            return next;
         }
      }
      next = new IceEventContinuation(string, continuation, 12);
      next.input = object;
      return next;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      // Both fields are read once up front. Each case then casts input to the type its caller
      // passed to create.
      String tag = this.tag;
      Object input = this.input;
      switch (this.stage) {
         // Listed first, but it still matches only stages with no case of their own; these fall
         // through to the removal after the switch.
         default: {
            break;
         }
         // Same body as stage 3: hands the recorder and the tag to ScheduleStore.store.
         case 11: {
            SetupStateRecorder recorder = (SetupStateRecorder)input;
            ResultUtils.throwOnFailure(object);
            Preferences.Key idKey = ScheduleStore.ID_KEY;
            ScheduleStore.store(recorder, tag);
            return Unit.INSTANCE;
         }
         case 10: {
            ItemSource2 source = (ItemSource2)input;
            ResultUtils.throwOnFailure(object);
            Preferences.Key idKey = ScheduleStore.ID_KEY;
            MutablePreferences prefs = source.dataStore;
            // Missing entries count as zero. For example, with no stored time and a stored count
            // of 3, the result is ScheduleInfo(0, 3, tag).
            Object defaultTime = 0L;
            Object storedTime = prefs.get(ScheduleStore.TIME_KEY);
            long time = ((Number)(storedTime != null ? storedTime : defaultTime)).longValue();
            Object defaultCount = 0;
            Object storedCount = prefs.get(ScheduleStore.COUNT_KEY);
            int count = ((Number)(storedCount != null ? storedCount : defaultCount)).intValue();
            return new ScheduleInfo(time, count, tag);
         }
         // Stages 8 and 9 differ only in the last argument to SyncHelper.toggle: stage 8 passes
         // true and stage 9 passes false.
         case 9: {
            MutablePreferences target = (MutablePreferences)input;
            ResultUtils.throwOnFailure(object);
            Preferences.Key key = SyncHelper.KEY;
            SyncHelper.toggle(target, tag, false);
            return Unit.INSTANCE;
         }
         case 8: {
            MutablePreferences target = (MutablePreferences)input;
            ResultUtils.throwOnFailure(object);
            Preferences.Key key = SyncHelper.KEY;
            SyncHelper.toggle(target, tag, true);
            return Unit.INSTANCE;
         }
         case 7: {
            MutablePreferences target = (MutablePreferences)input;
            ResultUtils.throwOnFailure(object);
            ChatHelper helper = ChatHelper.INSTANCE;
            // An absent FLAG_KEY reads as false. That value is passed to update together with the
            // tag and true.
            Boolean flag = (Boolean)target.get(ChatHelper.FLAG_KEY);
            ChatHelper.update(target, tag, true, flag != null ? flag.booleanValue() : false);
            return Unit.INSTANCE;
         }
         case 6: {
            MutablePreferences target = (MutablePreferences)input;
            ResultUtils.throwOnFailure(object);
            ChatHelper helper = ChatHelper.INSTANCE;
            // Overwrites NAME_KEY with the tag whether or not a value was already stored.
            target.set(ChatHelper.NAME_KEY, tag);
            return Unit.INSTANCE;
         }
         case 5: {
            MutablePreferences target = (MutablePreferences)input;
            ResultUtils.throwOnFailure(object);
            Preferences.Key key = SyncHelper.KEY;
            SyncHelper.mark(target, tag, false);
            return Unit.INSTANCE;
         }
         case 4: {
            SetupStateRecorder recorder = (SetupStateRecorder)input;
            ResultUtils.throwOnFailure(object);
            TitleFormatter formatter = TitleFormatter.INSTANCE;
            // Makes the tag the selection. Stage 2 undoes this only while the tag is still the one
            // selected.
            TitleFormatter.select(recorder, tag);
            return Unit.INSTANCE;
         }
         case 3: {
            SetupStateRecorder recorder = (SetupStateRecorder)input;
            ResultUtils.throwOnFailure(object);
            Preferences.Key idKey = ScheduleStore.ID_KEY;
            ScheduleStore.store(recorder, tag);
            return Unit.INSTANCE;
         }
         case 2: {
            SetupStateRecorder recorder = (SetupStateRecorder)input;
            ResultUtils.throwOnFailure(object);
            TitleFormatter formatter = TitleFormatter.INSTANCE;
            // Clears the selection only when the current selection equals this tag, so a different
            // tag chosen since then stays selected.
            if (Equality.areEqual(TitleFormatter.current(recorder.createManager()), tag)) {
               TitleFormatter.select(recorder, null);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            MutablePreferences target = (MutablePreferences)input;
            ResultUtils.throwOnFailure(object);
            // Stores the tag under TAG_KEY, replacing any earlier value.
            target.set(ContainerProvider.TAG_KEY, tag);
            return Unit.INSTANCE;
         }
         case 0: {
            CandidatePairChangeEvent event = (CandidatePairChangeEvent)input;
            ResultUtils.throwOnFailure(object);
            // A null event means there is no candidate pair. Both branches log at level 2, and
            // only when AppLog reports that level as loggable for the VoIP tag.
            if (event != null) {
               int level = CallNotifications.minLevel;
               if (AppLog.isLoggable(2, "VoIP")) {
                  String label = event.c;
                  IceCandidate first = event.a;
                  IceCandidate second = event.b;
                  // The message has the form "[tag] ICE candidates (label): first <-> second".
                  AppLog.log(2, "VoIP",
                        TextBuilders.start("[", tag, "] ICE candidates (", label, "): ").append(first).append(" <-> ").append(second)
                        .toString(), null);
               }
            } else {
               int level = CallNotifications.minLevel;
               if (AppLog.isLoggable(2, "VoIP")) {
                  AppLog.log(2, "VoIP", ItemFactory.concat("[", tag, "] No ICE candidates"), null);
               }
            }
            return Unit.INSTANCE;
         }
      }
      // Stages without a case end here, removing the tag through TitleFormatter.remove.
      SetupStateRecorder recorder = (SetupStateRecorder)input;
      ResultUtils.throwOnFailure(object);
      TitleFormatter formatter = TitleFormatter.INSTANCE;
      TitleFormatter.remove(recorder, tag);
      return Unit.INSTANCE;
   }
}
