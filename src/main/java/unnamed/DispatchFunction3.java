/*
 * Runs one of several small actions, chosen by an integer kind, with two captured values and the
 * argument passed to invoke. Most kinds treat the argument as a SupportDatabase and insert the
 * captured entity through the captured DAO's adapter. Some of these return the new row id as a
 * Long, and the others return Unit. Kind 5 cancels a stored job and resumes a waiting
 * continuation, clearing both holders. Kind 20 forwards a colour to a picker, kind 23 returns a
 * modifier only when a condition accepts the event, and any other kind throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvivel.messenger.changeroom.legacy.colorpicker.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    /**
     * Selects the branch in invoke; first, second and the argument must have the types that branch
     * casts to, or invoke throws ClassCastException.
     */
    public final int kind;

    /**
     * Type depends on kind: a DAO for the database kinds, a holder for kind 5, a guard for kind
     * 20, a condition for kind 23.
     */
    public final Object first;

    public final Object second;

    public DispatchFunction3(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        int index = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Set only by kinds 2, 13 and 16, which break out of the switch; every other branch
        // returns or throws before the final return.
        long id;
        switch (kind) {
            case 1:
                {
                    EventDao dao = (EventDao) first;
                    AnalyticsEvent event = (AnalyticsEvent) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    // Calling getClass on a null database throws NullPointerException here, before
                    // the adapter is reached.
                    database.getClass();
                    dao.insertAdapter.insert(database, event);
                    return unit;
                }
            case 2:
                {
                    EventDao dao = (EventDao) first;
                    HistoryEntry entry = (HistoryEntry) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    // The row id from insertAndReturnId is carried to the return after the switch
                    // and boxed to Long there.
                    id = dao.historyInsertAdapter.insertAndReturnId(database, entry);
                    break;
                }
            case 5:
                {
                    JobHolder jobHolder = (JobHolder) first;
                    ContinuationHolder continuationHolder = (ContinuationHolder) second;
                    CompletionEvent event = (CompletionEvent) arg;
                    AsyncJob job = jobHolder.job;
                    // Cancels the pending job, if any, before the reference is dropped, so no job
                    // is left running without an owner.
                    if (job != null) {
                        job.cancel();
                    }
                    jobHolder.job = null;
                    PendingContinuation continuation = continuationHolder.continuation;
                    if (continuation != null) {
                        continuation.resume(unit);
                    }
                    // Clearing the holder means a later event finds null and does not resume the
                    // same continuation a second time.
                    continuationHolder.continuation = null;
                    return unit;
                }
            case 13:
                {
                    BotChatDao dao = (BotChatDao) first;
                    BotChat chat = (BotChat) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    id = dao.insertAdapter.insertAndReturnId(database, chat);
                    break;
                }
            case 14:
                {
                    BotMessageDao dao = (BotMessageDao) first;
                    BotMessage2 message = (BotMessage2) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    dao.insertAdapter.insert(database, message);
                    return unit;
                }
            case 15:
                {
                    ChatDao dao = (ChatDao) first;
                    ChatUserCrossRef crossRef = (ChatUserCrossRef) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    dao.crossRefInsertAdapter.insert(database, crossRef);
                    return unit;
                }
            case 16:
                {
                    ChatDao dao = (ChatDao) first;
                    ChatMeta meta = (ChatMeta) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    id = dao.metaInsertAdapter.insertAndReturnId(database, meta);
                    break;
                }
            case 20:
                {
                    ColorGuard guard = (ColorGuard) first;
                    ColorPickerView colorPicker = ((ColorPickerBinding) second).colorPicker;
                    // Unboxing means a null argument fails here with NullPointerException.
                    int intValue = (Integer) arg;
                    // Zero sets the picker to -1 instead, with guard.updating true only for the
                    // duration of that setColor call; any other value goes to the picker
                    // unchanged.
                    if (intValue == 0) {
                        guard.updating = true;
                        colorPicker.setColor(-1);
                        guard.updating = false;
                    } else {
                        colorPicker.setColor(intValue);
                    }
                    return unit;
                }
            case 23:
                {
                    ConditionFunction condition = (ConditionFunction) first;
                    SelectedModifier modifier = (SelectedModifier) second;
                    // The condition's result must be a Boolean; when it is false the still-null
                    // result is returned, so callers get either the modifier or null.
                    return ((Boolean) condition.invoke((InputEvent) arg)).booleanValue() ? modifier : result;
                }
            default:
                // Kinds 0, 3, 4, 6 to 11, 17 to 19, 21, 22, 24 to 28 and the former default body are
                // set aside in DispatchFunction3SetAside.java: nothing creates them.
                throw new IllegalStateException("DispatchFunction3 kind " + kind);
        }
        // Boxed to Long; for kind 13, for example, this is the id of the newly inserted BotChat
        // row.
        return id;
    }
}
