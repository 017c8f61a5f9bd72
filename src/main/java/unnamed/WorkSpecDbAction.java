/*
 * A Function1 that runs one of several reads on its input, chosen by tableId, with argument as the
 * single parameter. The reads cover Composer slots, two BotChat queries, a track-building step
 * and, by default, a workspec query for pending work up to a limit. Each SQL branch prepares a
 * Statement, binds argument as parameter 1, reads rows and closes the statement in finally. Any
 * throwable leaves through rethrowUnchecked unwrapped, so checked exceptions can escape invoke
 * undeclared.
 */
package unnamed;

import androidx.work.WorkInfo;

import androidx.work.Constraints;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

public final class WorkSpecDbAction implements Function1 {
        /**
         * Selects the branch in invoke. Values 0, 1, 4 and 5 read a Composer value, 6 reads a
         * Composer entry, 2 and 3 query BotChat, 7 adds track entries, and any other value runs
         * the workspec query.
         */
        public final int tableId;
        /**
         * The parameter of the chosen branch: a slot index, a bot id, a starting entry number or a
         * row limit.
         */
        public final int argument;

        /**
         * Builds the track branch (tableId 7), with limit as the first entry number to add.
         */
        public WorkSpecDbAction(ParticipantState workSpecId, int limit) {
            this.tableId = 7;
            super();
            this.argument = limit;
        }

        /**
         * The record id comes first but is stored in argument; tableId comes second.
         */
        public WorkSpecDbAction(int recordId, int tableId) {
            super();
            this.tableId = tableId;
            this.argument = recordId;
        }

        @Override
        public final Object invoke(Object input) {
            try {
                int kind = this.tableId;
                int value = this.argument;
                switch(kind) {
                    case 0: {
                        // Cases 0, 1, 4 and 5 all return the Composer's value at the argument
                        // index.
                        return ((Composer)input).valueAt(value);
                    }
                    case 1: {
                        return ((Composer)input).valueAt(value);
                    }
                    case 2: {
                        Integer lastQuestion = null;
                        // Returns null when the bot has no BotChat row; otherwise it returns the
                        // stored long narrowed to int.
                        Statement statement = ((Database)input).prepare("SELECT lastQuestion FROM BotChat WHERE bot = ?");
                        try {
                            statement.bindLong(1, ((long)value));
                            // isNull(0) is checked so that a NULL lastQuestion also yields null
                            // rather than a number.
                            if (statement.step() && !statement.isNull(0)) {
                                lastQuestion = Integer.valueOf(((int)statement.getLong(0)));
                            }
                            return lastQuestion;
                        }
                        finally {
                            // Closing in finally releases the statement on the return path and on
                            // the exception path.
                            statement.close();
                        }
                    }
                    case 3: {
                        // An aggregate without GROUP BY yields exactly one row. The result is true
                        // when at least one hidden row exists for the bot.
                        Statement statement = ((Database)input).prepare("SELECT COUNT(*) > 0 FROM BotChat WHERE bot = ? AND hidden != 0");
                        try {
                            statement.bindLong(1, ((long)value));
                            boolean hidden = statement.step() && ((int)statement.getLong(0)) != 0 ? true : false;
                            return Boolean.valueOf(hidden);
                        }
                        finally {
                            statement.close();
                        }
                    }
                    case 4: {
                        return ((Composer)input).valueAt(value);
                    }
                    case 5: {
                        return ((Composer)input).valueAt(value);
                    }
                    case 6: {
                        return ((Composer)input).entryAt(value);
                    }
                    case 7: {
                        TrackBuilder builder = (TrackBuilder)input;
                        // The current snapshot is made current and restored through SnapshotHelper
                        // before builder.index is read.
                        SnapshotState snapshot = SnapshotHelper.current();
                        Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                        SnapshotHelper.restore(snapshot, SnapshotHelper.makeCurrent(snapshot), observer);
                        int count = builder.index;
                        // An index of -1 means two entries. For example, with argument 10, index
                        // -1 adds entries 10 and 11, index 3 adds 10, 11 and 12, and index 0 adds
                        // none.
                        if (count == -1) {
                            count = 2;
                        }

                        int index = 0;
                        while(index < count) {
                            builder.addEntry(value + index);
                            ++index;
                        }
                        return UnitValue.INSTANCE;
                    }
                    default: {
                        // Picks rows with state 0 and schedule_requested_at = -1, oldest
                        // last_enqueue_time first. The limit is argument minus the count of
                        // scheduled rows that have empty content_uri_triggers and a state other
                        // than 2, 3 or 5, floored at 0. For example, argument 20 with 15 such rows
                        // gives at most 5 rows, and with 25 such rows it gives none.
                        Statement statement = ((Database)input).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                        ArrayList list;
                        try {
                            statement.bindLong(1, ((long)value));
                            // Column positions are looked up by name once, so the loop does not
                            // depend on the column order of SELECT *.
                            int idIndex = CursorUtils.columnIndex(statement, "id");
                            int stateIndex = CursorUtils.columnIndex(statement, "state");
                            int workerClassNameIndex = CursorUtils.columnIndex(statement, "worker_class_name");
                            int inputMergerClassNameIndex = CursorUtils.columnIndex(statement, "input_merger_class_name");
                            int inputIndex = CursorUtils.columnIndex(statement, "input");
                            int outputIndex = CursorUtils.columnIndex(statement, "output");
                            int initialDelayIndex = CursorUtils.columnIndex(statement, "initial_delay");
                            int intervalDurationIndex = CursorUtils.columnIndex(statement, "interval_duration");
                            int flexDurationIndex = CursorUtils.columnIndex(statement, "flex_duration");
                            int runAttemptCountIndex = CursorUtils.columnIndex(statement, "run_attempt_count");
                            int backoffPolicyIndex = CursorUtils.columnIndex(statement, "backoff_policy");
                            int backoffDelayDurationIndex = CursorUtils.columnIndex(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = CursorUtils.columnIndex(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = CursorUtils.columnIndex(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = CursorUtils.columnIndex(statement, "schedule_requested_at");
                            int runInForegroundIndex = CursorUtils.columnIndex(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = CursorUtils.columnIndex(statement, "out_of_quota_policy");
                            int periodCountIndex = CursorUtils.columnIndex(statement, "period_count");
                            int generationIndex = CursorUtils.columnIndex(statement, "generation");
                            int nextScheduleTimeOverrideIndex = CursorUtils.columnIndex(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = CursorUtils.columnIndex(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = CursorUtils.columnIndex(statement, "stop_reason");
                            int traceTagIndex = CursorUtils.columnIndex(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = CursorUtils.columnIndex(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = CursorUtils.columnIndex(statement, "required_network_type");
                            int requiredNetworkRequestIndex = CursorUtils.columnIndex(statement, "required_network_request");
                            int requiresChargingIndex = CursorUtils.columnIndex(statement, "requires_charging");
                            int requiresDeviceIdleIndex = CursorUtils.columnIndex(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = CursorUtils.columnIndex(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = CursorUtils.columnIndex(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = CursorUtils.columnIndex(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = CursorUtils.columnIndex(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = CursorUtils.columnIndex(statement, "content_uri_triggers");
                            list = new ArrayList();
                            while(statement.step()) {
                                String id = statement.getText(idIndex);
                                // Integer codes in the row become enum values through JsonDecoder.
                                // Boolean columns are stored as integers, and any nonzero value
                                // reads as true.
                                WorkInfo.State workState = JsonDecoder.toWorkState(((int)statement.getLong(stateIndex)));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                WorkPolicy emptyPolicy = WorkPolicy.EMPTY;
                                WorkPolicy inputData = Strings.fromBytes(inputBlob);
                                WorkPolicy outputData = Strings.fromBytes(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = ((int)statement.getLong(runAttemptCountIndex));
                                BackoffMode backoffPolicy = JsonDecoder.toBackoffMode(((int)statement.getLong(backoffPolicyIndex)));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = ((int)statement.getLong(runInForegroundIndex)) != 0 ? true : false;
                                QuotaPolicy outOfQuotaPolicy = JsonDecoder.toQuotaPolicy(((int)statement.getLong(outOfQuotaPolicyIndex)));
                                int periodCount = ((int)statement.getLong(periodCountIndex));
                                int generation = ((int)statement.getLong(generationIndex));
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = ((int)statement.getLong(nextScheduleTimeOverrideGenerationIndex));
                                int stopReason = ((int)statement.getLong(stopReasonIndex));
                                // trace_tag and backoff_on_system_interruptions may be NULL, and
                                // NULL stays null instead of becoming text or false.
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf(((int)statement.getLong(backoffOnSystemInterruptionsIndex)));
                                Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                                NetworkKind requiredNetworkType = JsonDecoder.toNetworkKind(((int)statement.getLong(requiredNetworkTypeIndex)));
                                NetworkRequirement requiredNetworkRequest = JsonDecoder.toNetworkRequirement(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = ((int)statement.getLong(requiresChargingIndex)) != 0 ? true : false;
                                boolean requiresDeviceIdle = ((int)statement.getLong(requiresDeviceIdleIndex)) != 0 ? true : false;
                                boolean requiresBatteryNotLow = ((int)statement.getLong(requiresBatteryNotLowIndex)) != 0 ? true : false;
                                boolean requiresStorageNotLow = ((int)statement.getLong(requiresStorageNotLowIndex)) != 0 ? true : false;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                // Content URI triggers are decoded from a blob into a
                                // LinkedHashSet, which keeps their stored order.
                                LinkedHashSet contentUriTriggers = JsonDecoder.toUriTriggers(statement.getBlob(contentUriTriggersIndex));
                                // The network, device and content-trigger columns are grouped into
                                // one Constraints object that goes into WorkLimits.
                                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                list.add(new WorkLimits(id, workState, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        }
                        finally {
                            statement.close();
                        }

                        // With no matching rows, the result is an empty list, not null.
                        return list;
                    }
                }
            }
            catch(Throwable thrown) {
                // rethrowUnchecked itself throws the original throwable; the throw keyword here
                // only lets invoke end without a return.
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable, checked or not, is
            // thrown as is without wrapping.
            throw (T) thrown;
        }
}
