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
 * ActionContinuation4's set-aside stages: 1 to 4, 6 to 12, and 13 (the default, the encoded-item decode). This
 * file stays out of the build: its lines are ActionContinuation4.invokeSuspend's switch arms and its closing
 * default body as they stood (they read this.input and result as there; put them back to restore the stages).
 *
 * Stage 0 is back in ActionContinuation4 (OnboardingCoroutine kind 1 creates it; its lines there
 * with RandomSource -> kotlin Random, Gender.entries -> enumEntries(values()), count() -> size(), RoomTransactions.fromGender(g).value
 * -> g.wireName, GENDER_KEY -> genderKey, CollectionErrors -> Unreachable).
 * Only stage 5 is created by app code (MessengerApplication; stage 1's only creator, SwitchingFunction2SetAside,
 * is itself set aside). The set-aside bodies need DefaultRandomSource/RandomSource, CollectionErrors,
 * RoomTransactions.fromGender, ContainerProvider.GENDER_KEY/ID_KEY, ApiRequest.call, AttributeKeys, CallGuards,
 * StreamEvent/TerminalEvent, BotScript, ScopeHolder, SetupSteps, VisitStats, IdGenerator, FlagStore,
 * ServiceState, StartMode.START, SyncStats, TimedEntry, TitleFormatter.find, OpenStats, EncodedItem,
 * DecodedItem, Base64Codec and ItemConverter, which exist nowhere or lack those members.
 * ActionContinuation4.invokeSuspend now throws for these stages.
 */
final class ActionContinuation4SetAside {
    /** ActionContinuation4's fields, read from the instance, so the arms' lines stand as they were. */
    static final class Arms {
   public final int stage;
   public Object input;

    Arms(ActionContinuation4 owner) {
        this.stage = owner.stage;
        this.input = owner.input;
    }

   public final Object invokeSuspend(Object result) {
      switch (this.stage) {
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
}
