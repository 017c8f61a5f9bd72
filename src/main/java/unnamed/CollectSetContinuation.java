/*
 * Coroutine body for a DataStore preferences edit: it sets LilyBotTips.shownKey to the result of
 * StoreWorkUtils.plusElement over the captured key set and the id of the TipEntity held by the
 * CallTracker. invoke makes a fresh copy through create, binding the MutablePreferences argument
 * as receiver, then runs invokeSuspend once with Unit. Case 0 and every other case index run the
 * same steps; the index only travels along to the copy.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class CollectSetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be filled
     * before the body runs.
     */
    public Object receiver;
    public final int caseIndex;
    public final Set keys;
    public final CallTracker source;

    public CollectSetContinuation(Set set, CallTracker callTracker, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2: the receiver plus the completion continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.keys = set;
        this.source = callTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                CollectSetContinuation collectSetContinuation = (CollectSetContinuation) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collectSetContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                CollectSetContinuation collectSetContinuation2 = (CollectSetContinuation) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                collectSetContinuation2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // The copy shares keys and source with this instance, so the tip read later is
                // whatever the tracker holds when the body runs, not when the lambda was built.
                CollectSetContinuation collectSetContinuation = new CollectSetContinuation(this.keys, this.source, continuation, 0);
                collectSetContinuation.receiver = obj;
                return collectSetContinuation;
            }
            default: {
                // Any non-zero index becomes 1 in the copy.
                CollectSetContinuation collectSetContinuation2 = new CollectSetContinuation(this.keys, this.source, continuation, 1);
                collectSetContinuation2.receiver = obj;
                return collectSetContinuation2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                // A failed resume result is rethrown before the preferences are touched.
                ResultKt.throwOnFailure(obj);
                MutablePreferences callNotificationTarget = (MutablePreferences) this.receiver;
                PreferenceKey0 preferenceKey0 = LilyBotTips.shownKey;
                Set set = this.keys;
                TipEntity tipEntity = (TipEntity) this.source.value;
                callNotificationTarget.set(preferenceKey0, StoreWorkUtils.plusElement(set, tipEntity.id));
                return unit;
            }
            default: {
                Unit unit2 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                MutablePreferences callNotificationTarget2 = (MutablePreferences) this.receiver;
                PreferenceKey0 preferenceKey02 = LilyBotTips.shownKey;
                Set set2 = this.keys;
                TipEntity tipEntity2 = (TipEntity) this.source.value;
                callNotificationTarget2.set(preferenceKey02, StoreWorkUtils.plusElement(set2, tipEntity2.id));
                return unit2;
            }
        }
    }
}
