package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.enums.EnumEntries;

import androidx.datastore.preferences.core.Preferences;
import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Each instance runs one of fourteen bodies picked by stage; stages 0 to 12 have their own case
 * and any other stage, including 13, runs the encoded-item decode at the end of invokeSuspend.
 */
public final class ActionContinuation4 extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the merged lambda bodies runs.
   public final int stage;
   /**
    * Set by v before the new instance runs; each stage casts it to its own expected type, so a
    * value of the wrong type fails with a ClassCastException.
    */
   public Object input;

   public ActionContinuation4(int arity, int stage, Continuation completion) {
      super(arity, completion);
      this.stage = stage;
   }

   /**
    * Stages 2, 9 and 10 and the default branch return the body's result, stage 1 returns null, and
    * all other stages return Unit.INSTANCE whatever the body produced.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      switch (this.stage) {
         case 0: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return null;
         }
         case 2: {
            return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 5: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 6: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 7: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 8: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 9: {
            return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 10: {
            return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 11: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 12: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
      return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Always builds a new instance with the same stage and the given value, so one instance can be
    * invoked many times without sharing input. Any stage above 12 maps to stage 13.
    */
   @Override
   public final Continuation create(Object object, Continuation continuation) {
      switch (this.stage) {
         case 0: {
            ActionContinuation4 next = new ActionContinuation4(2, 0, continuation);
            next.input = object;
            return next;
         }
         case 1: {
            ActionContinuation4 next = new ActionContinuation4(2, 1, continuation);
            next.input = object;
            return next;
         }
         case 2: {
            ActionContinuation4 next = new ActionContinuation4(2, 2, continuation);
            next.input = object;
            return next;
         }
         case 3: {
            ActionContinuation4 next = new ActionContinuation4(2, 3, continuation);
            next.input = object;
            return next;
         }
         case 4: {
            ActionContinuation4 next = new ActionContinuation4(2, 4, continuation);
            next.input = object;
            return next;
         }
         case 5: {
            ActionContinuation4 next = new ActionContinuation4(2, 5, continuation);
            next.input = object;
            return next;
         }
         case 6: {
            ActionContinuation4 next = new ActionContinuation4(2, 6, continuation);
            next.input = object;
            return next;
         }
         case 7: {
            ActionContinuation4 next = new ActionContinuation4(2, 7, continuation);
            next.input = object;
            return next;
         }
         case 8: {
            ActionContinuation4 next = new ActionContinuation4(2, 8, continuation);
            next.input = object;
            return next;
         }
         case 9: {
            ActionContinuation4 next = new ActionContinuation4(2, 9, continuation);
            next.input = object;
            return next;
         }
         case 10: {
            ActionContinuation4 next = new ActionContinuation4(2, 10, continuation);
            next.input = object;
            return next;
         }
         case 11: {
            ActionContinuation4 next = new ActionContinuation4(2, 11, continuation);
            next.input = object;
            return next;
         }
         case 12: {
            ActionContinuation4 next = new ActionContinuation4(2, 12, continuation);
            next.input = object;
            return next;
         }
      }
      ActionContinuation4 next = new ActionContinuation4(2, 13, continuation);
      next.input = object;
      return next;
   }

   /**
    * Every stage rethrows a failed result before doing any work, so a failure from the caller is
    * never hidden by a body's own output.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.stage) {
         case 0: {
            MutablePreferences target = (MutablePreferences)this.input;
            ResultUtils.throwOnFailure(result);
            DefaultRandomSource random = RandomSource.DEFAULT;
            EnumEntries genders = Gender.entries;
            // An empty gender list fails with "Collection is empty." and stores nothing.
            if (!genders.isEmpty()) {
               // Store the value mapped from a randomly picked gender.
               int count = genders.count();
               ApiUserCodeValue body = RoomTransactions.fromGender((Gender)genders.get(RandomSource.DEFAULT.nextInt(count)));
               target.set(ContainerProvider.GENDER_KEY, body.value);
               return Unit.INSTANCE;
            }
            CollectionErrors.fail("Collection is empty.");
            return null;
         }
         case 1: {
            ApiRequest request = (ApiRequest)this.input;
            ResultUtils.throwOnFailure(result);
            // Aborts only when the request carries the marker attribute; otherwise the call goes
            // on and null is returned.
            if (request.call().request().getAttributes().getOrNull(AttributeKeys.MARKER) != null) {
               CallGuards.abort();
            }
            return null;
         }
         case 2: {
            ResultUtils.throwOnFailure(result);
            // Returns true for every event except a terminal one, so it can be used as a "keep
            // collecting" test.
            return !((StreamEvent)this.input instanceof TerminalEvent);
         }
         case 3: {
            BotScript script = (BotScript)this.input;
            ResultUtils.throwOnFailure(result);
            script.say(R.string.lucy_congratulations);
            ScopeHolder scopeHolder = ScopeHolder.DEFAULT;
            script.addChoice(R.string.bot_choice_great, 2);
            script.addChoice(R.string.bot_choice_thanks, 2);
            return Unit.INSTANCE;
         }
         case 4: {
            SetupStateRecorder recorder = (SetupStateRecorder)this.input;
            ResultUtils.throwOnFailure(result);
            SetupSteps steps = SetupSteps.INSTANCE;
            SetupSteps.record(recorder);
            return Unit.INSTANCE;
         }
         case 5: {
            Uuid id = (Uuid)this.input;
            ResultUtils.throwOnFailure(result);
            ObserverState state = Observer.current.state();
            // The id may be null; it is then published as an empty string.
            if (id != null) {
               id.toString();
            }
            switch (state.kind) {
               default: {
                  Observer.current.sink().publish(id != null ? id.toString() : "");
                  return Unit.INSTANCE;
               }
            }
         }
         case 6: {
            SetupStateRecorder recorder = (SetupStateRecorder)this.input;
            ResultUtils.throwOnFailure(result);
            Preferences.Key countKey = VisitStats.COUNT_KEY;
            long now = System.currentTimeMillis();
            MutablePreferences prefs = recorder.dataStore;
            prefs.set(VisitStats.TIME_KEY, now);
            // Uses the count from the snapshot taken before this edit, so each run adds exactly
            // one: a stored 4 becomes 5.
            int visits = VisitStats.count(recorder.createManager()) + 1;
            prefs.set(VisitStats.COUNT_KEY, visits);
            return Unit.INSTANCE;
         }
         case 7: {
            MutablePreferences target = (MutablePreferences)this.input;
            ResultUtils.throwOnFailure(result);
            // Clearing drops every stored entry before the new id is written, so the id is the
            // only entry left afterwards.
            target.clear();
            target.set(ContainerProvider.ID_KEY, IdGenerator.next().toString());
            return Unit.INSTANCE;
         }
         case 8: {
            SetupStateRecorder recorder = (SetupStateRecorder)this.input;
            ResultUtils.throwOnFailure(result);
            FlagStore flags = FlagStore.INSTANCE;
            recorder.dataStore.set(FlagStore.DONE_KEY, Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 9: {
            ResultUtils.throwOnFailure(result);
            return (ServiceState)this.input == ServiceState.ShutDown;
         }
         case 10: {
            StartMode mode = (StartMode)this.input;
            ResultUtils.throwOnFailure(result);
            return mode != StartMode.START;
         }
         case 11: {
            SetupStateRecorder recorder = (SetupStateRecorder)this.input;
            ResultUtils.throwOnFailure(result);
            SyncStats stats = SyncStats.INSTANCE;
            long now = System.currentTimeMillis();
            MutablePreferences prefs = recorder.dataStore;
            prefs.set(SyncStats.TIME_KEY, now);
            Preferences.Key valueKey = SyncStats.VALUE_KEY;
            TitleFormatter formatter = TitleFormatter.INSTANCE;
            TimedEntry entry = TitleFormatter.find(recorder.createManager());
            // Stores 0 when the snapshot holds no matching entry.
            prefs.set(valueKey, entry != null ? entry.time() : 0L);
            return Unit.INSTANCE;
         }
         case 12: {
            SetupStateRecorder recorder = (SetupStateRecorder)this.input;
            ResultUtils.throwOnFailure(result);
            OpenStats stats = OpenStats.INSTANCE;
            long now = System.currentTimeMillis();
            MutablePreferences prefs = recorder.dataStore;
            prefs.set(OpenStats.TIME_KEY, now);
            MutablePreferences snapshotPrefs = recorder.createManager().dataStore;
            Preferences.Key countKey = OpenStats.COUNT_KEY;
            // A missing count counts as 0, so the first open stores 1.
            Integer count = (Integer)snapshotPrefs.get(countKey);
            prefs.set(countKey, (count != null ? count.intValue() : 0) + 1);
            return Unit.INSTANCE;
         }
      }
      // Stage 13 and any other stage not listed: returns null when the data does not decode.
      EncodedItem item = (EncodedItem)this.input;
      ResultUtils.throwOnFailure(result);
      DecodedItem decoded = Base64Codec.decode(item.data);
      return decoded != null ? ItemConverter.convert(decoded) : null;
   }
}
