/*
 * Implements a two-argument function whose behaviour depends on the kind fixed at construction.
 * Kind 0 returns the Boolean argument and ignores the context element. Kind 5 tests a character.
 * Kind 10 builds a combined flow of settings, lifecycle state and bot users. Kind 11 saves a
 * Compose MutableState for rememberSaveable. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;

import com.garvivel.messenger.bots.model.BotsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.coroutines.Continuation;

public final class SwitchedFunction implements SuspendFunction2 {
    public final int kind;

    public SwitchedFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object result = null;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    boolean flag = (Boolean) first;
                    CoroutineContext.Element operation = (CoroutineContext.Element) second;
                    return flag;
                }
            case 5:
                {
                    char character = (Character) first;
                    ((Integer) second).intValue();
                    // index stays 0 here, so the result is true only for a space; the Integer is
                    // unboxed but not used, and a null Integer would throw.
                    return character == ' ' ? true : index != 0;
                }
            case 10:
                {
                    Context context = (Context) first;
                    BotManager botManager = (BotManager) second;
                    Flow preferences = DeferredKt.createPreferences(context).map(new PreferenceSelector(19));
                    SuspendDispatcher2 mappedFlow = new SuspendDispatcher2(preferences, 16);
                    SuspendDispatcher settingsFlow = new SuspendDispatcher(9, mappedFlow);
                    StateFlow stateFlow = ProcessLifecycleOwner.get().getLifecycle().getCurrentStateFlow();
                    DatabaseHolder database = botManager.getDatabase();
                    Flow botsFlow;
                    // An initialized database is queried directly through its DAO; otherwise the
                    // query goes through an ObservedQueryLambda over the DbOpener, wrapped in a
                    // SuspendDispatcher.
                    if (database.getInitialized()) {
                        botsFlow = ((BotsDatabase) database.get()).botUserDao().allUsers();
                    } else {
                        ObservedQueryLambda query = new ObservedQueryLambda((DbOpener) database, null, 20);
                        botsFlow = new SuspendDispatcher(11, query);
                    }
                    BotsCombiner combiner = new BotsCombiner(context, null);
                    // CombinedFlow receives the flows in the order settings, lifecycle state,
                    // bots, together with the BotsCombiner.
                    Flow[] flows = {settingsFlow, stateFlow, botsFlow};
                    CombinedFlow combined = new CombinedFlow((Object) flows, (Continuation) null, (Object) combiner, 0);
                    return new SuspendDispatcher(11, combined);
                }
            case 11:
                {
                    SaverScope scope = (SaverScope) first;
                    MutableState state = (MutableState) second;
                    // Only StateHolder can be saved here; any other MutableState throws before
                    // anything is returned.
                    if (state instanceof SnapshotMutableState) {
                        SnapshotMutableState stateHolder = (SnapshotMutableState) state;
                        Object value = stateHolder.getValue();
                        // The value goes through autoSaver. A null result leaves result null;
                        // otherwise it is wrapped in a new state that keeps the original mutation
                        // policy.
                        Object saved = SaverKt.autoSaver().save(scope, value);
                        if (saved != null) {
                            SnapshotMutationPolicy policy = stateHolder.getPolicy();
                            result = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(saved, policy);
                        }
                    } else {
                        ThrowHelper.throwIllegalArgument("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    }
                    return result;
                }
            default:
                throw new IllegalStateException("SwitchedFunction kind " + kind);
        }
    }
}
