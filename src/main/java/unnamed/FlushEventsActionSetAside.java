package unnamed;

import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.WorkInfo;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import org.webrtc.DataChannel;

/**
 * Kinds of FlushEventsAction set aside, lines unchanged; this file stays out of the build.
 * Nothing creates kinds 2, 3, 6, 10, 23, 24 or an id above 27 (the FlagSource default); they need
 * BuilderScope/Styles/KnownDispatchers, ExportItem/ExportMedia, HistoryEntry, ObjectLabeller and
 * the WorkManager row types (WorkData, WorkLimits, Round, JsonDecoder, HostPolicy) that nothing shows.
 * Kind 11 is created only by AppUiHelpers.renderSection, which nothing calls (its own restarter aside);
 * it needs BuilderScope/Styles.setTag. Kinds 14 and 17 return with their screen: StoreComposables
 * (ItemListBinder: the LazyGrid span of the owned header and of the dividers); they need
 * TimeSource4 (LazyGridItemSpanScope) and a boxed GridItemSpan where TimeValue (a BundleValue) stands.
 */
final class FlushEventsActionSetAside {
    private FlushEventsActionSetAside() {
    }

    static Object invoke(FlushEventsAction action, Object obj) {
            switch (action.classId) {
                case 2:
                    BuilderScope builderScope = (BuilderScope) obj;
                    DispatcherFactory dispatcherFactory = DispatcherFactory.INSTANCE;
                    Styles.setDispatcher(builderScope, KnownDispatchers.IO);
                    return Unit2.INSTANCE;
                case 3:
                    BuilderScope builderScope2 = (BuilderScope) obj;
                    DispatcherFactory dispatcherFactory2 = DispatcherFactory.INSTANCE;
                    Styles.setDispatcher(builderScope2, KnownDispatchers.MAIN);
                    return Unit2.INSTANCE;
                case 6:
                    ExportItem itemSource = (ExportItem) obj;
                    ExportMedia media = itemSource.media;
                    // Yields null when the item has no media attached.
                    return media != null ? media.id : null;
                case 10:
                    HistoryEntry historyEntry = (HistoryEntry) obj;
                    boolean z = historyEntry.enabled;
                    long j5 = historyEntry.timestamp;
                    // The key form depends on the enabled flag. A disabled entry uses the bare
                    // timestamp as text.
                    return z ? StringUtils.withPrefix(j5, "history:") : String.valueOf(j5);
                case 11:
                    BuilderScope builderScope3 = (BuilderScope) obj;
                    Styles.setTag(builderScope3, "");
                    return Unit2.INSTANCE;
                case 14:
                    TimeSource4 timeSource = (TimeSource4) obj;
                    // The argument is ignored, and the time always comes from TimeSource4.DEFAULT.
                    return new TimeValue(CrashReporter.toMillis(TimeSource4.DEFAULT));
                case 17:
                    TimeSource4 timeSource2 = (TimeSource4) obj;
                    // Same as case 14: the argument is ignored.
                    return new TimeValue(CrashReporter.toMillis(TimeSource4.DEFAULT));
                case 23:
                    ObjectLabeller objectLabeller = (ObjectLabeller) obj;
                    // Uses the runtime class, so a subclass reports its own name. An anonymous
                    // class reports an empty name.
                    return objectLabeller.getClass().getSimpleName();
                case 24:
                    Database db7 = (Database) obj;
                    // Selects rows with state 0 and a schedule_requested_at other than -1. Every
                    // column is mapped below by name.
                    Statement execSQL7 = db7.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    try {
                        int d13 = CursorUtils.columnIndex(execSQL7, "id");
                        int d14 = CursorUtils.columnIndex(execSQL7, "state");
                        int d15 = CursorUtils.columnIndex(execSQL7, "worker_class_name");
                        int d16 = CursorUtils.columnIndex(execSQL7, "input_merger_class_name");
                        int d17 = CursorUtils.columnIndex(execSQL7, "input");
                        int d18 = CursorUtils.columnIndex(execSQL7, "output");
                        int d19 = CursorUtils.columnIndex(execSQL7, "initial_delay");
                        int d20 = CursorUtils.columnIndex(execSQL7, "interval_duration");
                        int d21 = CursorUtils.columnIndex(execSQL7, "flex_duration");
                        int d22 = CursorUtils.columnIndex(execSQL7, "run_attempt_count");
                        int d23 = CursorUtils.columnIndex(execSQL7, "backoff_policy");
                        int d24 = CursorUtils.columnIndex(execSQL7, "backoff_delay_duration");
                        int d25 = CursorUtils.columnIndex(execSQL7, "last_enqueue_time");
                        int d26 = CursorUtils.columnIndex(execSQL7, "minimum_retention_duration");
                        int d27 = CursorUtils.columnIndex(execSQL7, "schedule_requested_at");
                        int d28 = CursorUtils.columnIndex(execSQL7, "run_in_foreground");
                        int d29 = CursorUtils.columnIndex(execSQL7, "out_of_quota_policy");
                        int d30 = CursorUtils.columnIndex(execSQL7, "period_count");
                        int d31 = CursorUtils.columnIndex(execSQL7, "generation");
                        int d32 = CursorUtils.columnIndex(execSQL7, "next_schedule_time_override");
                        int d33 = CursorUtils.columnIndex(execSQL7, "next_schedule_time_override_generation");
                        int d34 = CursorUtils.columnIndex(execSQL7, "stop_reason");
                        int d35 = CursorUtils.columnIndex(execSQL7, "trace_tag");
                        int d36 = CursorUtils.columnIndex(execSQL7, "backoff_on_system_interruptions");
                        int d37 = CursorUtils.columnIndex(execSQL7, "required_network_type");
                        int d38 = CursorUtils.columnIndex(execSQL7, "required_network_request");
                        int d39 = CursorUtils.columnIndex(execSQL7, "requires_charging");
                        int d40 = CursorUtils.columnIndex(execSQL7, "requires_device_idle");
                        int d41 = CursorUtils.columnIndex(execSQL7, "requires_battery_not_low");
                        int d42 = CursorUtils.columnIndex(execSQL7, "requires_storage_not_low");
                        int d43 = CursorUtils.columnIndex(execSQL7, "trigger_content_update_delay");
                        int d44 = CursorUtils.columnIndex(execSQL7, "trigger_max_content_delay");
                        int d45 = CursorUtils.columnIndex(execSQL7, "content_uri_triggers");
                        ArrayList arrayList4 = new ArrayList();
                        while (execSQL7.step()) {
                            String workId = execSQL7.getText(d13);
                            // Integer-coded columns are converted through JsonDecoder. The stored
                            // codes must stay in step with those converters.
                            WorkInfo.State workState = JsonDecoder.toWorkState((int) execSQL7.getLong(d14));
                            String workerClassName = execSQL7.getText(d15);
                            String inputMergerClassName = execSQL7.getText(d16);
                            byte[] blob3 = execSQL7.getBlob(d17);
                            WorkData emptyData = WorkData.EMPTY;
                            // The input and output blobs are decoded by HostPolicy.fromBytes.
                            WorkData input = HostPolicy.fromBytes(blob3);
                            WorkData output = HostPolicy.fromBytes(execSQL7.getBlob(d18));
                            long j7 = execSQL7.getLong(d19);
                            long j8 = execSQL7.getLong(d20);
                            long j9 = execSQL7.getLong(d21);
                            int runAttemptCount = (int) execSQL7.getLong(d22);
                            WorkBackoffPolicy backoffPolicy = JsonDecoder.toBackoffPolicy((int) execSQL7.getLong(d23));
                            long j10 = execSQL7.getLong(d24);
                            long j11 = execSQL7.getLong(d25);
                            long j12 = execSQL7.getLong(d26);
                            long j13 = execSQL7.getLong(d27);
                            // Flags are stored as integers, and any nonzero value reads as true.
                            boolean z2 = ((int) execSQL7.getLong(d28)) != 0;
                            WorkQuotaPolicy quotaPolicy = JsonDecoder.toOutOfQuotaPolicy((int) execSQL7.getLong(d29));
                            int periodCount = (int) execSQL7.getLong(d30);
                            int generation = (int) execSQL7.getLong(d31);
                            long j14 = execSQL7.getLong(d32);
                            int overrideGeneration = (int) execSQL7.getLong(d33);
                            int stopReason = (int) execSQL7.getLong(d34);
                            // trace_tag is nullable and stays null when NULL.
                            String traceTag = execSQL7.isNull(d35) ? null : execSQL7.getText(d35);
                            Number interruptionsValue;
                            // This column has three states. NULL gives null, 0 gives FALSE, and
                            // any other value gives TRUE.
                            if (execSQL7.isNull(d36)) {
                                interruptionsValue = null;
                            } else {
                                interruptionsValue = (int) execSQL7.getLong(d36);
                            }
                            Boolean backoffOnInterruptions = interruptionsValue != null ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                            WorkNetworkType networkType = JsonDecoder.toNetworkType((int) execSQL7.getLong(d37));
                            NetworkRequestCompat networkRequest = JsonDecoder.toNetworkRequest(execSQL7.getBlob(d38));
                            boolean requiresCharging = ((int) execSQL7.getLong(d39)) != 0;
                            boolean requiresDeviceIdle = ((int) execSQL7.getLong(d40)) != 0;
                            boolean requiresBatteryNotLow = ((int) execSQL7.getLong(d41)) != 0;
                            boolean requiresStorageNotLow = ((int) execSQL7.getLong(d42)) != 0;
                            long j15 = execSQL7.getLong(d43);
                            long j16 = execSQL7.getLong(d44);
                            LinkedHashSet triggers = JsonDecoder.toContentUriTriggers(execSQL7.getBlob(d45));
                            // The constraint columns are grouped into a Round before the full
                            // WorkLimits is built.
                            Round round = new Round(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, j15, j16, triggers);
                            arrayList4.add(new WorkLimits(workId, workState, workerClassName, inputMergerClassName, input, output, j7, j8, j9, round, runAttemptCount, backoffPolicy, j10, j11, j12, j13, z2, quotaPolicy, periodCount, generation, j14, overrideGeneration, stopReason, traceTag, backoffOnInterruptions));
                        }
                        return arrayList4;
                    } finally {
                        execSQL7.close();
                    }
                default:
                    // Any unlisted classId casts to FlagSource and always returns true.
                    FlagSource flagSource = (FlagSource) obj;
                    return true;
            }
    }
}
