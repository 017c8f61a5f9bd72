package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.work.NetworkType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.uuid.Uuid;
import kotlin.collections.EmptySet;
import androidx.compose.ui.geometry.Offset;

/*
 * WorkDbOperation's set-aside kinds 0-20, 22, 23, 25, 26 and 28, its default branch and the
 * private getEnqueuedWorkSpecs that only kind 28 calls. This file stays out of the build.
 * WorkDbOperation is R8's merge of many small one-argument lambdas (Room queries of WorkManager's
 * workspec table, animation value converters, geometry mappers, ...); app code creates kind 21
 * (WardrobeDao.kt); kinds 24 and 27 compile as they stand and stay. Nothing else creates a kind
 * (grep of "WorkDbOperation(" over src and stubs, Java and Kotlin, and of Kotlin import aliases):
 * kinds 26 and 28 are built only by SchedulingHelper.scheduleWork, which no file calls (it is
 * WorkManager's own Schedulers.schedule, which the real library runs), and the default branch
 * serves no created kind. Each needs more than small mends: missing classes whose content nothing
 * shows (Attribute2, NoOpTarget, PassThroughValue, RowCounter, and ItemSource2.store with an
 * ObjectList's internals head/content/grow for kind 23); kinds 3-20 are Compose animation's
 * TwoWayConverter lambdas (Float, Int, Dp, DpOffset, Offset, IntOffset, IntSize, Rect to and from
 * AnimationVector1D/2D/4D),
 * whose made-up holders (FloatHolder4, Vector2Holder, Vector2, PackedPoint, Rect3, RectF2) would need
 * edited lines in every branch, and the real library runs its own converters; kinds 25, 26, 28 and
 * the helper are WorkManager internals the real library keeps to itself (WorkSpec's row class
 * WorkLimits, its BackoffPolicy/OutOfQuotaPolicy/NetworkRequest converters, the state iterator
 * IndexBasedArrayIterator, Data deserialization). Kind 0 formats a name=value pair from an Argument
 * read as .name/.value; Argument (the app's Pair) has first/second, so it would need its two read
 * lines edited on a guess that the type is right. The lines below
 * are WorkDbOperation's own, unchanged: the invoke branches of these kinds (they read p and the
 * invoke locals done, trueValue, falseValue) and the helper; WorkDbOperation throws for these kinds.
 */
final class WorkDbOperationSetAside {
    private WorkDbOperationSetAside() {
    }

    /**
     * Loads at most 200 workspec rows with state 0, oldest last_enqueue_time first, as WorkLimits
     * in query order. Returns an empty list when none match. The statement is closed even if
     * reading a row throws.
     */
    private final Object getEnqueuedWorkSpecs(Object object) throws Exception {
        SupportDatabase db = (SupportDatabase) object;
        // Throws NullPointerException on a null argument, before any query runs.
        db.getClass();
        SqlStatement statement = db.query(
                "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
        ArrayList list;
        try {
            // Binds the LIMIT placeholder. Parameter indices start at 1.
            statement.bindLong(1, 200L);
            // Column positions are resolved once by name, so the loop does not depend on the
            // column order SELECT * produces.
            int idIndex = CursorUtil.getColumnIndex(statement, "id");
            int stateIndex = CursorUtil.getColumnIndex(statement, "state");
            int workerClassNameIndex = CursorUtil.getColumnIndex(statement, "worker_class_name");
            int inputMergerClassNameIndex = CursorUtil.getColumnIndex(statement,
                    "input_merger_class_name");
            int inputIndex = CursorUtil.getColumnIndex(statement, "input");
            int outputIndex = CursorUtil.getColumnIndex(statement, "output");
            int initialDelayIndex = CursorUtil.getColumnIndex(statement, "initial_delay");
            int intervalDurationIndex = CursorUtil.getColumnIndex(statement, "interval_duration");
            int flexDurationIndex = CursorUtil.getColumnIndex(statement, "flex_duration");
            int runAttemptCountIndex = CursorUtil.getColumnIndex(statement, "run_attempt_count");
            int backoffPolicyIndex = CursorUtil.getColumnIndex(statement, "backoff_policy");
            int backoffDelayDurationIndex = CursorUtil.getColumnIndex(statement,
                    "backoff_delay_duration");
            int lastEnqueueTimeIndex = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
            int minimumRetentionDurationIndex = CursorUtil.getColumnIndex(statement,
                    "minimum_retention_duration");
            int scheduleRequestedAtIndex = CursorUtil.getColumnIndex(statement,
                    "schedule_requested_at");
            int runInForegroundIndex = CursorUtil.getColumnIndex(statement, "run_in_foreground");
            int outOfQuotaPolicyIndex = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
            int periodCountIndex = CursorUtil.getColumnIndex(statement, "period_count");
            int generationIndex = CursorUtil.getColumnIndex(statement, "generation");
            int nextScheduleTimeOverrideIndex = CursorUtil.getColumnIndex(statement,
                    "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationIndex = CursorUtil.getColumnIndex(statement,
                    "next_schedule_time_override_generation");
            int stopReasonIndex = CursorUtil.getColumnIndex(statement, "stop_reason");
            int traceTagIndex = CursorUtil.getColumnIndex(statement, "trace_tag");
            int backoffOnSystemInterruptionsIndex = CursorUtil.getColumnIndex(statement,
                    "backoff_on_system_interruptions");
            int requiredNetworkTypeIndex = CursorUtil.getColumnIndex(statement,
                    "required_network_type");
            int requiredNetworkRequestIndex = CursorUtil.getColumnIndex(statement,
                    "required_network_request");
            int requiresChargingIndex = CursorUtil.getColumnIndex(statement, "requires_charging");
            int requiresDeviceIdleIndex = CursorUtil.getColumnIndex(statement, "requires_device_idle");
            int requiresBatteryNotLowIndex = CursorUtil.getColumnIndex(statement,
                    "requires_battery_not_low");
            int requiresStorageNotLowIndex = CursorUtil.getColumnIndex(statement,
                    "requires_storage_not_low");
            int triggerContentUpdateDelayIndex = CursorUtil.getColumnIndex(statement,
                    "trigger_content_update_delay");
            int triggerMaxContentDelayIndex = CursorUtil.getColumnIndex(statement,
                    "trigger_max_content_delay");
            int contentUriTriggersIndex = CursorUtil.getColumnIndex(statement,
                    "content_uri_triggers");
            list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.getText(idIndex);
                IndexBasedArrayIterator state = ConverterUtils.toWorkState((int) statement.getLong(stateIndex));
                String workerClassName = statement.getText(workerClassNameIndex);
                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                byte[] inputBlob = statement.getBlob(inputIndex);
                Charsets defaultData = Charsets.DEFAULT;
                Charsets input = Strings.deserializeData(inputBlob);
                Charsets output = Strings.deserializeData(statement.getBlob(outputIndex));
                long initialDelay = statement.getLong(initialDelayIndex);
                long intervalDuration = statement.getLong(intervalDurationIndex);
                long flexDuration = statement.getLong(flexDurationIndex);
                // The int casts keep only the low 32 bits of the stored long.
                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                BackoffPolicy backoffPolicy = ConverterUtils.toBackoffPolicy(
                        (int) statement.getLong(backoffPolicyIndex));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                // Integer flags: 0 is false and any other value is true.
                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = ConverterUtils.toOutOfQuotaPolicy(
                        (int) statement.getLong(outOfQuotaPolicyIndex));
                int periodCount = (int) statement.getLong(periodCountIndex);
                int generation = (int) statement.getLong(generationIndex);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(
                        nextScheduleTimeOverrideGenerationIndex);
                int stopReason = (int) statement.getLong(stopReasonIndex);
                // Only trace_tag and backoff_on_system_interruptions are checked for NULL. Every
                // other column is read as stored.
                boolean traceTagIsNull = statement.isNull(traceTagIndex);
                Boolean backoffOnSystemInterruptions = null;
                String traceTag = traceTagIsNull ? null : statement.getText(traceTagIndex);
                Number interruptionsValue;
                // A NULL column stays null rather than becoming false, so unset and false remain
                // distinct. Stored 0 maps to false and any other value to true.
                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                    interruptionsValue = null;
                } else {
                    interruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                }
                if (interruptionsValue != null) {
                    backoffOnSystemInterruptions = interruptionsValue.intValue() != 0;
                }
                NetworkType networkType = ConverterUtils.toNetworkType(
                        (int) statement.getLong(requiredNetworkTypeIndex));
                NetworkRequest2 networkRequest = ConverterUtils.deserializeIntPair(
                        statement.getBlob(requiredNetworkRequestIndex));
                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                LinkedHashSet contentUriTriggers = ConverterUtils.deserializeUriSet(
                        statement.getBlob(contentUriTriggersIndex));
                Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging,
                        requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                        triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                list.add(new WorkLimits(id, state, workerClassName, inputMergerClassName, input, output,
                        initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                        backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                        scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                        nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                        traceTag, backoffOnSystemInterruptions));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    // The set-aside branches of public final Object invoke(Object p).
    static Object invokeSetAside(WorkDbOperation workDbOperation, Object p) throws Exception {
        int operation = workDbOperation.kind;
        EmptyResult done = EmptyResult.INSTANCE;
        boolean trueValue = true;
        boolean falseValue = false;
            switch (operation) {
                case 0:
                    {
                        // Formats a name with its value when one is present: name a with value 3
                        // gives a=3.
                        Argument argument = (Argument) p;
                        argument.getClass();
                        String str = (String) argument.name;
                        Object obj = argument.value;
                        if (obj == null) {
                            // A null value drops the '=' as well, leaving just the name.
                            return str;
                        }
                        return str + '=' + obj;
                    }
                case 1:
                    {
                        Repository repository = (Repository) p;
                        repository.getClass();
                        // The key is cast to TextHolder, so any other key type throws
                        // ClassCastException.
                        String key = ((TextHolder) repository.key).text;
                        Attribute2 attribute2 = new Attribute2(key, null, 2);
                        repository.install(MultiRoleNodeFactory.KIND_6, attribute2);
                        return done;
                    }
                case 2:
                    {
                        // Only the cast matters. Any other non-null type throws
                        // ClassCastException.
                        NoOpTarget target = (NoOpTarget) p;
                        return done;
                    }
                case 3:
                    {
                        // Unboxing a null argument throws NullPointerException.
                        float floatValue = (Float) p;
                        return new FloatHolder4(floatValue);
                    }
                case 4:
                    {
                        int intValue = (Integer) p;
                        return new FloatHolder4(intValue);
                    }
                case 5:
                    // Casting to int truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. NaN
                    // gives 0, and out-of-range values clamp to Integer.MIN_VALUE or
                    // Integer.MAX_VALUE.
                    return (int) ((FloatHolder4) p).value;
                case 6:
                    {
                        Vector2Holder vector2Holder = (Vector2Holder) p;
                        return new FloatHolder4(vector2Holder.value);
                    }
                case 7:
                    {
                        float value = ((FloatHolder4) p).value;
                        return new Vector2Holder(value);
                    }
                case 8:
                    {
                        DpOffset offset = (DpOffset) p;
                        // Splits the packed value into x and y through DpOffset's own accessors.
                        return new Vector2(DpOffset.getX(offset.packedValue), DpOffset.getY(offset.packedValue));
                    }
                case 9:
                    {
                        Vector2 vector = (Vector2) p;
                        // Both coordinates are read as floats and keep their exact bit patterns,
                        // negative zero included.
                        float x = vector.x;
                        float y = vector.y;
                        // Packs the raw float bits of both coordinates into one long.
                        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        // x sits in the high 32 bits and y in the low 32. y is masked so that a
                        // negative bit pattern cannot sign-extend over x. Example: x 1.0f
                        // (0x3F800000) and y -1.0f (0xBF800000) pack to 0x3F800000BF800000.
                        return new DpOffset(packed);
                    }
                case 10:
                    {
                        PackedLong packedLong = (PackedLong) p;
                        // High 32 bits hold x and low 32 bits hold y, the layout case 11 writes.
                        // The int casts keep only each word, so the arithmetic shift's sign bits
                        // never leak into x. Example: 0x3F800000BF800000 gives (1.0, -1.0).
                        return new Vector2(Float.intBitsToFloat((int) (packedLong.value >> 32)),
                                Float.intBitsToFloat((int) (packedLong.value & 0xffffffffL)));
                    }
                case 11:
                    {
                        Vector2 vector = (Vector2) p;
                        float x = vector.x;
                        float y = vector.y;
                        // Same layout as case 9, and the one cases 10 and 12 read back. The mask
                        // keeps a negative y bit pattern out of the high word.
                        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        return new PackedLong(packed);
                    }
                case 12:
                    {
                        Offset selectorOffset = (Offset) p;
                        // Decodes the layout case 13 writes: x from the high word, y from the low
                        // word.
                        return new Vector2(Float.intBitsToFloat((int) (SelectorOffset.unbox(selectorOffset) >> 32)),
                                Float.intBitsToFloat((int) (SelectorOffset.unbox(selectorOffset) & 0xffffffffL)));
                    }
                case 13:
                    {
                        Vector2 vector = (Vector2) p;
                        float x = vector.x;
                        float y = vector.y;
                        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        return SelectorOffset.box(packed);
                    }
                case 14:
                    {
                        long durationValue = IntPacking.unboxOffset(p);
                        long packed;
                        // Unpacks two signed 32-bit integers, high word to x and low word to y.
                        // Example: 0xFFFFFFFF00000005 gives x -1 and y 5.
                        return new Vector2((int) ((packed = durationValue) >> 32), (int) (packed & 0xffffffffL));
                    }
                case 15:
                    {
                        Vector2 vector = (Vector2) p;
                        // Rounds each coordinate to the nearest int with halves going up (2.5 to
                        // 3, -2.5 to -2), then packs x high and y low for case 14 to read back.
                        // NaN rounds to 0, and values outside int range saturate at the int
                        // limits.
                        long packed = (long) Math.round(vector.x) << 32 | Math.round(vector.y) & 0xffffffffL;
                        return IntPacking.boxOffset(packed);
                    }
                case 16:
                    {
                        PackedPoint packedPoint = (PackedPoint) p;
                        long packed;
                        // Same integer layout as case 14. Values written by case 17 are never
                        // negative.
                        return new Vector2((int) ((packed = packedPoint.value) >> 32), (int) (packed & 0xffffffffL));
                    }
                case 17:
                    {
                        Vector2 vector = (Vector2) p;
                        // Rounds and clamps both coordinates to non-negative values.
                        int roundedX = Math.round(vector.x);
                        int x = roundedX < 0 ? 0 : roundedX;
                        int roundedY = Math.round(vector.y);
                        int y = roundedY < 0 ? 0 : roundedY;
                        // Example: (5.2, -3.0) rounds to (5, -3), clamps to (5, 0) and packs to
                        // 0x0000000500000000.
                        return new PackedPoint((long) x << 32 | y & 0xffffffffL);
                    }
                case 18:
                    {
                        Rect3 rect3 = (Rect3) p;
                        // Passes the edges in left, top, right, bottom order. Case 19 converts
                        // back in the same order.
                        return new RectF2(rect3.left, rect3.top, rect3.right, rect3.bottom);
                    }
                case 19:
                    {
                        RectF2 rectF2 = (RectF2) p;
                        return new Rect3(rectF2.left, rectF2.top, rectF2.right, rectF2.bottom);
                    }
                case 20:
                    return ((FloatHolder4) p).value;
                case 22:
                    {
                        PassThroughValue value = (PassThroughValue) p;
                        // Acts only as a null check. The argument is returned as is.
                        value.getClass();
                        return value;
                    }
                case 23:
                    {
                        ItemSource2 itemSource = (ItemSource2) p;
                        itemSource.getClass();
                        Preferences.Key key = WishlistShareTargets.SHARE_TARGETS_KEY;
                        // A missing entry counts as an empty set and yields an empty list.
                        Set set = (Set) itemSource.store.getOrNone(WishlistShareTargets.SHARE_TARGETS_KEY);
                        Collection collection = (Collection) (set == null ? EmptySet.INSTANCE : set);
                        ObjectList objectList = new ObjectList(collection.size());
                        int head = objectList.head;
                        int size = collection.size() + head;
                        Object[] content = objectList.content;
                        // Ensures capacity for head plus every stored string before adding.
                        if (content.length < size) {
                            objectList.grow(size, content);
                        }
                        for (String text : (Collection<String>) collection) {
                            // Strings that parse returns null for are skipped, so the result may
                            // be shorter than the set. Order follows the set's iteration order.
                            Uuid uuid = UuidUtils.parse(text);
                            if (uuid != null) {
                                objectList.add(uuid);
                            }
                        }
                        return objectList;
                    }
                case 25:
                    {
                        SupportDatabase db = (SupportDatabase) p;
                        db.getClass();
                        // All workspec rows with state 1, in no defined order and with no row
                        // limit.
                        SqlStatement statement = db.query("SELECT * FROM workspec WHERE state=1");
                        ArrayList list;
                        try {
                            int idIndex = CursorUtil.getColumnIndex(statement, "id");
                            int stateIndex = CursorUtil.getColumnIndex(statement, "state");
                            int workerClassNameIndex = CursorUtil.getColumnIndex(statement, "worker_class_name");
                            int inputMergerClassNameIndex = CursorUtil.getColumnIndex(statement,
                                    "input_merger_class_name");
                            int inputIndex = CursorUtil.getColumnIndex(statement, "input");
                            int outputIndex = CursorUtil.getColumnIndex(statement, "output");
                            int initialDelayIndex = CursorUtil.getColumnIndex(statement, "initial_delay");
                            int intervalDurationIndex = CursorUtil.getColumnIndex(statement,
                                    "interval_duration");
                            int flexDurationIndex = CursorUtil.getColumnIndex(statement, "flex_duration");
                            int runAttemptCountIndex = CursorUtil.getColumnIndex(statement,
                                    "run_attempt_count");
                            int backoffPolicyIndex = CursorUtil.getColumnIndex(statement, "backoff_policy");
                            int backoffDelayDurationIndex = CursorUtil.getColumnIndex(statement,
                                    "backoff_delay_duration");
                            int lastEnqueueTimeIndex = CursorUtil.getColumnIndex(statement,
                                    "last_enqueue_time");
                            int minimumRetentionDurationIndex = CursorUtil.getColumnIndex(statement,
                                    "minimum_retention_duration");
                            int scheduleRequestedAtIndex = CursorUtil.getColumnIndex(statement,
                                    "schedule_requested_at");
                            int runInForegroundIndex = CursorUtil.getColumnIndex(statement,
                                    "run_in_foreground");
                            int outOfQuotaPolicyIndex = CursorUtil.getColumnIndex(statement,
                                    "out_of_quota_policy");
                            int periodCountIndex = CursorUtil.getColumnIndex(statement, "period_count");
                            int generationIndex = CursorUtil.getColumnIndex(statement, "generation");
                            int nextScheduleTimeOverrideIndex = CursorUtil.getColumnIndex(statement,
                                    "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = CursorUtil.getColumnIndex(statement,
                                    "next_schedule_time_override_generation");
                            int stopReasonIndex = CursorUtil.getColumnIndex(statement, "stop_reason");
                            int traceTagIndex = CursorUtil.getColumnIndex(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = CursorUtil.getColumnIndex(statement,
                                    "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = CursorUtil.getColumnIndex(statement,
                                    "required_network_type");
                            int requiredNetworkRequestIndex = CursorUtil.getColumnIndex(statement,
                                    "required_network_request");
                            int requiresChargingIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_charging");
                            int requiresDeviceIdleIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_device_idle");
                            int requiresBatteryNotLowIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_battery_not_low");
                            int requiresStorageNotLowIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = CursorUtil.getColumnIndex(statement,
                                    "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = CursorUtil.getColumnIndex(statement,
                                    "trigger_max_content_delay");
                            int contentUriTriggersIndex = CursorUtil.getColumnIndex(statement,
                                    "content_uri_triggers");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                IndexBasedArrayIterator state = ConverterUtils.toWorkState(
                                        (int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                Charsets defaultData = Charsets.DEFAULT;
                                Charsets input = Strings.deserializeData(inputBlob);
                                Charsets output = Strings.deserializeData(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffPolicy backoffPolicy = ConverterUtils.toBackoffPolicy(
                                        (int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = ConverterUtils.toOutOfQuotaPolicy(
                                        (int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(
                                        nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                String traceTag = statement.isNull(traceTagIndex) ? null
                                        : statement.getText(traceTagIndex);
                                Number interruptionsValue;
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    interruptionsValue = null;
                                } else {
                                    interruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                // NULL stays null. 0 maps to false and any other value to true,
                                // matching getEnqueuedWorkSpecs.
                                Boolean backoffOnSystemInterruptions = interruptionsValue != null
                                        ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                                NetworkType networkType = ConverterUtils.toNetworkType(
                                        (int) statement.getLong(requiredNetworkTypeIndex));
                                NetworkRequest2 networkRequest = ConverterUtils.deserializeIntPair(
                                        statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = ConverterUtils.deserializeUriSet(
                                        statement.getBlob(contentUriTriggersIndex));
                                Constraints constraints = new Constraints(networkRequest, networkType,
                                        requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                                        requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                                        contentUriTriggers);
                                list.add(new WorkLimits(id, state, workerClassName, inputMergerClassName, input,
                                        output, initialDelay, intervalDuration, flexDuration, constraints,
                                        runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                        minimumRetentionDuration, scheduleRequestedAt, runInForeground,
                                        outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
                                        nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                                        backoffOnSystemInterruptions));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 26:
                    {
                        SupportDatabase db = (SupportDatabase) p;
                        db.getClass();
                        // Only state 0 rows whose schedule_requested_at is -1, the value the
                        // default branch writes, and whose content_uri_triggers blob is non-empty.
                        // A NULL blob also fails the <> test. Rows come oldest enqueue first, with
                        // no row limit.
                        SqlStatement statement = db.query(
                                "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                        ArrayList list;
                        try {
                            int idIndex = CursorUtil.getColumnIndex(statement, "id");
                            int stateIndex = CursorUtil.getColumnIndex(statement, "state");
                            int workerClassNameIndex = CursorUtil.getColumnIndex(statement, "worker_class_name");
                            int inputMergerClassNameIndex = CursorUtil.getColumnIndex(statement,
                                    "input_merger_class_name");
                            int inputIndex = CursorUtil.getColumnIndex(statement, "input");
                            int outputIndex = CursorUtil.getColumnIndex(statement, "output");
                            int initialDelayIndex = CursorUtil.getColumnIndex(statement, "initial_delay");
                            int intervalDurationIndex = CursorUtil.getColumnIndex(statement,
                                    "interval_duration");
                            int flexDurationIndex = CursorUtil.getColumnIndex(statement, "flex_duration");
                            int runAttemptCountIndex = CursorUtil.getColumnIndex(statement,
                                    "run_attempt_count");
                            int backoffPolicyIndex = CursorUtil.getColumnIndex(statement, "backoff_policy");
                            int backoffDelayDurationIndex = CursorUtil.getColumnIndex(statement,
                                    "backoff_delay_duration");
                            int lastEnqueueTimeIndex = CursorUtil.getColumnIndex(statement,
                                    "last_enqueue_time");
                            int minimumRetentionDurationIndex = CursorUtil.getColumnIndex(statement,
                                    "minimum_retention_duration");
                            int scheduleRequestedAtIndex = CursorUtil.getColumnIndex(statement,
                                    "schedule_requested_at");
                            int runInForegroundIndex = CursorUtil.getColumnIndex(statement,
                                    "run_in_foreground");
                            int outOfQuotaPolicyIndex = CursorUtil.getColumnIndex(statement,
                                    "out_of_quota_policy");
                            int periodCountIndex = CursorUtil.getColumnIndex(statement, "period_count");
                            int generationIndex = CursorUtil.getColumnIndex(statement, "generation");
                            int nextScheduleTimeOverrideIndex = CursorUtil.getColumnIndex(statement,
                                    "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = CursorUtil.getColumnIndex(statement,
                                    "next_schedule_time_override_generation");
                            int stopReasonIndex = CursorUtil.getColumnIndex(statement, "stop_reason");
                            int traceTagIndex = CursorUtil.getColumnIndex(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = CursorUtil.getColumnIndex(statement,
                                    "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = CursorUtil.getColumnIndex(statement,
                                    "required_network_type");
                            int requiredNetworkRequestIndex = CursorUtil.getColumnIndex(statement,
                                    "required_network_request");
                            int requiresChargingIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_charging");
                            int requiresDeviceIdleIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_device_idle");
                            int requiresBatteryNotLowIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_battery_not_low");
                            int requiresStorageNotLowIndex = CursorUtil.getColumnIndex(statement,
                                    "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = CursorUtil.getColumnIndex(statement,
                                    "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = CursorUtil.getColumnIndex(statement,
                                    "trigger_max_content_delay");
                            int contentUriTriggersIndex = CursorUtil.getColumnIndex(statement,
                                    "content_uri_triggers");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                IndexBasedArrayIterator state = ConverterUtils.toWorkState(
                                        (int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                Charsets defaultData = Charsets.DEFAULT;
                                Charsets input = Strings.deserializeData(inputBlob);
                                Charsets output = Strings.deserializeData(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffPolicy backoffPolicy = ConverterUtils.toBackoffPolicy(
                                        (int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = ConverterUtils.toOutOfQuotaPolicy(
                                        (int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(
                                        nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                String traceTag = statement.isNull(traceTagIndex) ? null
                                        : statement.getText(traceTagIndex);
                                Number interruptionsValue;
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    interruptionsValue = null;
                                } else {
                                    interruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                Boolean backoffOnSystemInterruptions = interruptionsValue != null
                                        ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                                NetworkType networkType = ConverterUtils.toNetworkType(
                                        (int) statement.getLong(requiredNetworkTypeIndex));
                                NetworkRequest2 networkRequest = ConverterUtils.deserializeIntPair(
                                        statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = ConverterUtils.deserializeUriSet(
                                        statement.getBlob(contentUriTriggersIndex));
                                Constraints constraints = new Constraints(networkRequest, networkType,
                                        requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                                        requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                                        contentUriTriggers);
                                list.add(new WorkLimits(id, state, workerClassName, inputMergerClassName, input,
                                        output, initialDelay, intervalDuration, flexDuration, constraints,
                                        runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                        minimumRetentionDuration, scheduleRequestedAt, runInForeground,
                                        outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
                                        nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                                        backoffOnSystemInterruptions));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 28:
                    // Kind 28 uses the enqueued-work query, capped at 200 rows.
                    return getEnqueuedWorkSpecs(p);
                default:
                    {
                        // Every kind without its own branch lands here, negative kinds included.
                        // It sets schedule_requested_at to -1 on each row whose state is not 2, 3
                        // or 5, and returns how many rows changed.
                        SupportDatabase db = (SupportDatabase) p;
                        db.getClass();
                        SqlStatement statement = db.query(
                                "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                        int changedRows;
                        try {
                            statement.step();
                            // The change count is read right after the update and before close,
                            // before any later statement on the same database can replace it.
                            changedRows = RowCounter.changedRows(db);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
            }
    }
}
