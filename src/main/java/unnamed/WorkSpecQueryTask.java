/*
 * Callback that runs one of three actions on the SupportDatabase it receives, chosen by kind. Kind
 * 0 inserts a WorkProgress through a WorkSpecStore's insert adapter. Kind 1 loads every work spec
 * carrying a tag as WorkRecord objects, together with their tags and progress lists. Any other
 * kind inserts or replaces an EventRecord through an EventDao. Any throwable, checked ones
 * included, propagates out of invoke unwrapped.
 */
package unnamed;

import androidx.work.NetworkType;

import androidx.work.WorkInfo;

import androidx.work.Constraints;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryTask implements Function1 {

    public final int kind;
    /**
     * first and second are cast according to kind: store and progress for 0, tag and
     * RelationLoader for 1, and dao and record otherwise. A mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public WorkSpecQueryTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i2 = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.second;
            Object obj3 = this.first;
            switch (i2) {
                case 0: {
                    WorkSpecStore store = (WorkSpecStore) obj3;
                    WorkProgress progress = (WorkProgress) obj2;
                    SupportDatabase db = (SupportDatabase) obj;
                    db.getClass();
                    store.insertAdapter.insert(db, progress);
                    return unit;
                }
                case 1: {
                    String tag = (String) obj3;
                    RelationLoader relationHandler = (RelationLoader) obj2;
                    SupportDatabase db = (SupportDatabase) obj;
                    db.getClass();
                    // Selects 23 columns, numbered 0 to 22 in list order, for specs whose id
                    // appears in worktag rows with the bound tag. The getText, getLong and getBlob
                    // indexes below rely on this order, so the column list and those indexes must
                    // change together.
                    SqlStatement statement = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    ArrayList records;
                    try {
                        // Binds the tag to the only ? parameter; parameter indexes start at 1,
                        // while column indexes start at 0.
                        statement.bindText(1, tag);
                        ArrayMap map = new ArrayMap(0);
                        ArrayMap map2 = new ArrayMap(0);
                        // First pass over the rows: each map gets one empty list per distinct spec
                        // id, so the relation loads below can fill them. A repeated id keeps the
                        // list it already has.
                        while (statement.step()) {
                            String string2 = statement.getText(0);
                            if (!map.containsKey(string2)) {
                                map.put(string2, new ArrayList());
                            }
                            String string3 = statement.getText(0);
                            if (!map2.containsKey(string3)) {
                                map2.put(string3, new ArrayList());
                            }
                        }
                        // reset rewinds the statement so the second step loop reads the same rows
                        // again with the tag still bound.
                        statement.reset();
                        // Both loaders receive the id-keyed maps and use the same db before any
                        // WorkRecord is built.
                        relationHandler.fetchTags(db, map);
                        relationHandler.fetchProgress(db, map2);
                        records = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // Integer codes for state, backoff policy and network type become
                            // enums through WorkConverters; the blob columns become the output,
                            // the network request and the content URI triggers.
                            WorkInfo.State state = WorkConverters.toState((int) statement.getLong(1));
                            byte[] blob = statement.getBlob(2);
                            WorkPolicy defaultPolicy = WorkPolicy.EMPTY;
                            WorkPolicy output = Strings.fromBytes(blob);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = WorkConverters.toBackoffPolicy((int) statement.getLong(17));
                            long backoffDelay = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            NetworkType networkType = WorkConverters.toNetworkType((int) statement.getLong(5));
                            NetworkRequestSpec networkRequest = WorkConverters.toNetworkRequest(statement.getBlob(6));
                            // These flags are stored as integers; any non-zero value reads as
                            // true.
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long maxContentDelay = statement.getLong(12);
                            LinkedHashSet triggers = WorkConverters.toContentUriTriggers(statement.getBlob(13));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay,
                                    maxContentDelay, triggers);
                            Object tagList = MapLookup.getValue(statement.getText(0), map);
                            // getClass() throws NullPointerException if the lookup yields null;
                            // the first pass creates a list for every id the query returns.
                            tagList.getClass();
                            List tags = (List) tagList;
                            Object progressList = MapLookup.getValue(statement.getText(0), map2);
                            progressList.getClass();
                            List progress = (List) progressList;
                            records.add(new WorkRecord(id, state, output, initialDelay, intervalDuration, flexDuration,
                                    constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount,
                                    generation, nextScheduleOverride, stopReason, tags, progress));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding, a loader or
                        // row mapping throws.
                        statement.close();
                    }
                    // The list is empty when no spec carries the tag.
                    return records;
                }
                default: {
                    EventDao dao = (EventDao) obj3;
                    EventRecord record = (EventRecord) obj2;
                    SupportDatabase db = (SupportDatabase) obj;
                    db.getClass();
                    // Unlike kind 0's insert, this path writes through insertOrReplace.
                    dao.insertAdapter.insertOrReplace(db, record);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The generic helper rethrows the throwable as is, so checked exceptions pass through
            // invoke even though it declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
