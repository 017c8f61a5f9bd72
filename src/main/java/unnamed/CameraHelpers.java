package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureResult;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.camera.core.CameraControl.OperationCanceledException;
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.concurrent.CancellationException;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.RequestProcessor;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.UseCaseAdditionSimulator;
import androidx.camera.camera2.pipe.CameraMetadata;

public abstract class CameraHelpers {

    /**
     * Atomically installs the sentinel into the holder if its slot is still null.
     *
     * @return true if the sentinel was installed, false if the slot already held a value.
     */
    public static boolean tryInstallSentinel(ConnectionHolder holder) {
        Object obj;
        do {
            // Re-reads the slot on every pass, so a value installed by another thread between the
            // read and the CAS makes the loop return false instead of overwriting it.
            obj = ConnectionHolder.CONNECT_UPDATER.get(holder);
            if (obj != null) {
                return false;
            }
        } while (!ConnectionHolder.CONNECT_UPDATER.compareAndSet(holder, obj, Sentinels.MARKER));
        return true;
    }

    /**
     * @return true if a valid entry is present
     */
    public static boolean isPresent(Map.Entry entry) {
        return entry != null;
    }

    public static String stateName(int state) {
        if (state == 1) return "CONFIGURED";
        if (state == 2) return "STARTED";
        if (state == 3) return "RELEASED";
        return "null";
    }

    public static ErrorSink unlock3A(CameraCaptureSession2 this_, long timeoutNanos, int capturingStates) {
        // Bit 1 of capturingStates masks AE out of the unlock (null); otherwise AE is unlocked.
        // Bit 4 does the same for AWB.
        Boolean ae = (capturingStates & 1) != 0 ? null : Boolean.TRUE;
        Boolean awb = (capturingStates & 4) != 0 ? null : Boolean.TRUE;

        // Bit 32 discards the passed timeout and uses 3,000,000,000 ns, i.e. 3 seconds.
        if ((capturingStates & 32) != 0) {
            timeoutNanos = 3000000000L;
        }

        // Every step below runs only while the session is open; a closed session is reported and
        // null is returned.
        if (!this_.closedFlag.isSet()) {
            SuspendInviteFunction controller = this_.controller;
            Long timeout = Long.valueOf(timeoutNanos);
            ErrorSink unavailable = SuspendInviteFunction.DEFERRED_UNAVAILABLE;
            RequestProcessor processor = controller.processor;
            // AF is unlocked only when the camera properties report AF trigger support; otherwise
            // it stays null and is left alone.
            Boolean af = CameraPropertiesCompanion.isAfTriggerSupported(controller.properties) ? Boolean.TRUE : null;
            // With nothing to unlock, the call returns an already completed result and sends no
            // request.
            if (!Objects3.areEqual(ae, Boolean.TRUE) && !Objects3.areEqual(af, Boolean.TRUE)
                    && !Objects3.areEqual(awb, Boolean.TRUE)) {
                return Deferreds.completed(new Result3A(0, null));
            }
            // Without a current graph session no request can be sent, so the shared unavailable
            // result is returned.
            if (processor.graphSession.current() == null) {
                return unavailable;
            }
            // The AF unlock request goes out before the listener is registered and before the
            // AE/AWB lock state changes; if it cannot be submitted the call stops here and nothing
            // else changes.
            if (Objects3.areEqual(af, Boolean.TRUE)) {
                Log.d("CXCP", "unlock3A - sending a request to unlock af first.");
                if (!processor.trySubmitParameters(SuspendInviteFunction.AF_UNLOCK_PARAMS)) {
                    Log.d("CXCP", "unlock3A - failed to send a request to unlock af first.");
                    return unavailable;
                }
                GraphState3A.update(controller.graphState, null, null, null, null, null, null, null, null, Boolean.FALSE, null, 767);
            }

            boolean unlockAe = Objects3.areEqual(ae, Boolean.TRUE);
            boolean unlockAf = Objects3.areEqual(af, Boolean.TRUE);
            boolean unlockAwb = Objects3.areEqual(awb, Boolean.TRUE);
            Object states;
            // The matcher waits only on the 3A states being unlocked; an empty map is used when
            // none are.
            if (!unlockAe && !unlockAf && !unlockAwb) {
                states = EmptyMaps.INSTANCE;
            } else {
                Map map = new LinkedHashMap<>();
                if (unlockAe) {
                    map.put(CaptureResult.CONTROL_AE_STATE, SuspendInviteFunction.AE_UNLOCKED_STATES);
                }
                if (unlockAf) {
                    map.put(CaptureResult.CONTROL_AF_STATE, SuspendInviteFunction.AF_UNLOCKED_STATES);
                }
                if (unlockAwb) {
                    map.put(CaptureResult.CONTROL_AWB_STATE, SuspendInviteFunction.AWB_UNLOCKED_STATES);
                }
                states = map;
            }
            // The listener is registered before parameters are applied, so a result arriving right
            // after the apply cannot be missed.
            ResultStateMatcher matcher = new ResultStateMatcher(5, states);
            // 60 is passed with the timeout as the listener's second limit alongside the time
            // limit.
            Result3AListener listener = new Result3AListener(matcher, Integer.valueOf(60), timeout);
            controller.listenerRegistry.listeners.add(listener);

            // Lock flags are set to FALSE only for the modes being unlocked; null leaves the
            // others unchanged in the graph state.
            Boolean aeLock = Objects3.areEqual(ae, Boolean.TRUE) ? Boolean.FALSE : null;
            Boolean awbLock = Objects3.areEqual(awb, Boolean.TRUE) ? Boolean.FALSE : null;
            if (aeLock != null || awbLock != null) {
                Log.d("CXCP", "unlock3A - updating graph state, aeLock=" + aeLock + ", awbLock=" + awbLock);
                GraphState3A.update(controller.graphState, null, null, null, null, null, null, null, aeLock, null, awbLock, 383);
            }
            // The graph state snapshot is taken after both updates, so the repeating request
            // carries the AF, AE and AWB changes together.
            processor.applyParameters(controller.graphState.snapshot());
            return listener.result;
        }
        Errors.reportClosed(this_, " after close.", "Cannot call unlock3A on ");
        return null;
    }

    public static CameraResult update3A(CameraCaptureSession2 this_, SurfaceConfig surfaceConfig, AfMode afMode, AwbMode awbMode, List list, List list2, List list3, int i) {
        // Each set bit in i drops the matching argument to null (bit 1 surfaceConfig up to bit 32
        // list3), the pattern for optional parameters left at their default.
        if ((i & 1) != 0) {
            surfaceConfig = null;
        }
        if ((i & 2) != 0) {
            afMode = null;
        }
        if ((i & 4) != 0) {
            awbMode = null;
        }
        if ((i & 8) != 0) {
            list = null;
        }
        if ((i & 16) != 0) {
            list2 = null;
        }
        if ((i & 32) != 0) {
            list3 = null;
        }
        if (!this_.closedFlag.isSet()) {
            return SuspendInviteFunction.update3A(this_.controller, surfaceConfig, afMode, awbMode, null, list, list2, list3, 8);
        }
        Errors.reportClosed(this_, " after close.", "Cannot call update3A on ");
        return null;
    }

    public static boolean isFeatureGroupSupported(CameraInfoInternal requestInfo, SessionConfig sessionInfo, ResolvedFeatureGroup cameraFeatureVector) {
        // Every provider must accept the request before the costlier simulation runs; the first
        // rejection is logged and ends the check.
        for (GroupableFeature abstractProvider2 : cameraFeatureVector.getFeatures()) {
            if (!abstractProvider2.isSupportedIndividually(requestInfo, sessionInfo)) {
                AnalyticsLogger.debug("CameraInfoInternal", abstractProvider2 + " is not supported.");
                return false;
            }
        }
        try {
            // The simulation signals an unsupported combination by throwing; both exception types
            // map to false instead of propagating.
            UseCaseAdditionSimulator.simulateAddUseCases(requestInfo, sessionInfo, false, cameraFeatureVector);
            return true;
        } catch (IllegalArgumentException | CameraException e) {
            AnalyticsLogger.errorWithThrowable("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
            return false;
        }
    }

    public static void addImageInfo(EventCallback2 captureSinkImpl, SupportDatabase imageProxy) {
        // Only ItemWrapper instances carry an item to forward; any other image proxy is ignored.
        if (!(imageProxy instanceof ItemWrapper)) {
            return;
        }
        captureSinkImpl.onEvent(((ItemWrapper) imageProxy).item);
    }

    public static void requireNotNull(ItemSource imageInfo) {
        // getClass() throws NullPointerException on null, which is the whole check.
        imageInfo.getClass();
    }

    public static void addFlashTags(CameraCaptureResult flashState, ExifData.Builder exif) {
        // FlashState as 1 + its ordinal: 1 UNKNOWN, 2 NONE, 3 READY, 4 FIRED.
        int rawState = flashState.getFlashState().ordinal() + 1;
        // Raw state 1 writes no flash tags.
        if (rawState == 1) return;

        int category = AnchorTypes.ordinalOf(rawState);
        int parsedValue = 0;
        // Category 1 gives Flash value 32, category 2 gives 0 and category 3 gives 1; any other
        // category logs a warning and writes nothing.
        if (category != 1) {
            if (category != 2) {
                if (category != 3) {
                    // The name is built only for the warning text; an unmapped raw state prints
                    // "null".
                    String stateName2 = rawState != 1 ? rawState != 2 ? rawState != 3 ? rawState != 4 ? "null" : "FIRED" : "READY" : "NONE" : "UNKNOWN";
                    AnalyticsLogger.warn("ExifData", "Unknown flash state: ".concat(stateName2));
                    return;
                }
                parsedValue = 1;
            }
        } else {
            parsedValue = 32;
        }

        // Set LightSource
        if ((parsedValue & 1) == 1) {
            // LightSource is written only when bit 0 of the Flash value is set, so category 3
            // (value 1) adds LightSource 4 and the others do not.
            exif.setAttribute("LightSource", String.valueOf(4));
        }

        // Set Flash
        exif.setAttribute("Flash", String.valueOf(parsedValue));
    }

    /**
     * @return null if camera ids cannot be retrieved
     */
    public static List getCameraIds(CameraBackendProvider cameraBackendProvider) {
        // The pipe backend reads the cached list under its lock and loads it when there is none.
        List out = cameraBackendProvider.getCameraBackend().awaitCameraIds();
        if (out == null)
            Log.w("CXCP", "Failed to load cameraIds from " + CameraBackendId.formatValue("CXCP-Camera2"));
        return out;
    }

    public static CameraMetadata getCameraCharacteristics(CameraBackendProvider cameraBackendProvider, String cameraId) {
        return cameraBackendProvider.getCameraBackend().awaitCameraMetadata(cameraId);
    }

    /**
     * @return a set of concurrent camera id sets, or null if they cannot be queried
     */
    public static Set getConcurrentCameraIds(CameraBackendProvider cameraBackendProvider) {
        // Camera2DeviceCache.awaitConcurrentCameraIds: empty below API 30, null when CameraManager
        // throws CameraAccessException, otherwise a set of sets of pipe CameraIds.
        return cameraBackendProvider.getCameraBackend().awaitConcurrentCameraIds();
    }

    /**
     * Locks 3A through the session's controller unless the session is already closed.
     */
    public static Object lock3A(CameraCaptureSession2 this_, List ae, List af, List awb, LockBehaviorValue aeLockBehavior, LockBehaviorValue afLockBehavior,
                                LockBehaviorValue awbLockBehavior, SurfaceConfig triggers, LockOption ev, long aeLockTimeoutMs, long afLockTimeoutMs,
                                ContinuationImpl2 onLock, int i) {
        // Bits 8, 16, 32, 512 and 1024 of i reset ae, af, awb, triggers and ev to null; the lock
        // behaviours and timeouts are always passed as given.
        if ((i & 8) != 0) {
            ae = null;
        }
        if ((i & 16) != 0) {
            af = null;
        }
        if ((i & 32) != 0) {
            awb = null;
        }
        if ((i & 512) != 0) {
            triggers = null;
        }
        if ((i & 1024) != 0) {
            ev = null;
        }
        if (!this_.closedFlag.isSet()) {
            return this_.controller.lock3A(ae, af, awb, aeLockBehavior, afLockBehavior, awbLockBehavior, triggers, ev, 60, aeLockTimeoutMs, afLockTimeoutMs, onLock);
        }
        Errors.reportClosed(this_, " after close.", "Cannot call lock3A on ");
        return null;
    }

    public static ErrorSink lock3AForCapture(CameraCaptureSession2 this_, boolean lockAe, boolean lockAf, long timeoutMillis) {
        if (!this_.closedFlag.isSet()) {
            SuspendInviteFunction controller = this_.controller;
            Map parameters = SuspendInviteFunction.TRIGGER_PARAMS_WITH_AE;
            Map selected;
            if (lockAe) {
                selected = parameters;
            } else {
                selected = SuspendInviteFunction.TRIGGER_PARAMS_WITHOUT_AE;
            }
            CaptureLockCondition condition = new CaptureLockCondition(lockAf, lockAe);
            ListenerRegistry registry = controller.listenerRegistry;
            ErrorSink unavailable = SuspendInviteFunction.DEFERRED_UNAVAILABLE;
            RequestProcessor processor = controller.processor;
            // The check for a current graph session comes before the listener is added, so an
            // early return leaves no listener registered.
            if (processor.graphSession.current() == null) {
                return unavailable;
            }
            // selected is never null here, so parameters always ends up as the AE or no-AE trigger
            // map.
            if (selected != null) {
                parameters = selected;
            }
            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                // The comparison result is discarded, so this loop has no effect.
                Objects3.areEqual(entry.getValue(), 1);
            }
            // The listener is added before submitting so the trigger result is observed; it is
            // removed again if submission fails.
            Result3AListener listener = new Result3AListener(condition, Integer.valueOf(60), Long.valueOf(timeoutMillis));
            CopyOnWriteArrayList listeners = registry.listeners;
            listeners.add(listener);
            Log.d("CXCP", "lock3AForCapture - sending a request to trigger ae precapture metering and af.");
            if (!processor.trySubmitParameters(parameters)) {
                listeners.remove(listener);
                return unavailable;
            }
            processor.applyParameters(controller.graphState.snapshot());
            return listener.result;
        }
        Errors.reportClosed(this_, " after close.", "Cannot call lock3AForCapture on ");
        return null;
    }

    public static float readFloatSetting(int endData1, int endData2, Composer c, Composer composer, boolean readRequired) {
        ResponsiveDimensProvider.resolve(c);
        // Opens the first group, reads under it and closes it, then leaves the endData2 group open
        // for the caller to close.
        c.startReplaceGroup(endData1);
        float data = ResponsiveDimens.getTabletMargin(composer);
        c.endReplaceGroup();
        c.startReplaceGroup(endData2);
        return data;
    }

    /** readFloatSetting under the names other screens call it by. */
    public static float dimension(int endData1, int endData2, Composer c, Composer composer, boolean readRequired) {
        return readFloatSetting(endData1, endData2, c, composer, readRequired);
    }

    public static float readDimension(int endData1, int endData2, Composer c, Composer composer, boolean readRequired) {
        return readFloatSetting(endData1, endData2, c, composer, readRequired);
    }

    public static float resolveDimension(int endData1, int endData2, Composer c, Composer composer, boolean readRequired) {
        return readFloatSetting(endData1, endData2, c, composer, readRequired);
    }

    public static int combineHash(int seed, int multiplier, ItemList operand) {
        int value = seed;
        int operandHash = operand.hashCode();
        // Example: seed 3, multiplier 31 and an operand hash of 7 give (3 + 7) * 31 = 310; int
        // overflow wraps.
        return (value + operandHash) * multiplier;
    }

    public static int combineUuidHash(int seed, int multiplier, Uuid operand) {
        int value = seed;
        int operandHash = operand.hashCode();
        return (value + operandHash) * multiplier;
    }

    public static long endTraceAndElapsed(long startNanos) {
        // Closes the trace section the caller opened and returns nanoseconds elapsed since
        // startNanos on the elapsed-realtime clock.
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - startNanos;
    }

    public static Modifier withParam(float width, Modifier export, boolean flag) {
        return export.then(new BorderModifierElement(width, flag));
    }

    public static Argument createFloatAndTime(long param, Float operand) {
        long converted = ColorFactory.convert(param);

        return new Argument(operand, ColorStop.box(converted));
    }

    public static String formatInto(Object[] args, int count, Locale locale, String format, StringBuilder stringBuilder) {
        // Only the first count arguments are formatted; the builder is changed in place and its
        // full content is returned.
        stringBuilder.append(String.format(locale, format, Arrays.copyOf(args, count)));
        return stringBuilder.toString();
    }

    public static StringBuilder concatToBuilder(String s1, String s2) {
        return new StringBuilder(s1).append(s2);
    }

    public static StringBuilder buildUuidPrefix(String prefix, Uuid str, String str1, String str2, String str3) {
        return new StringBuilder(prefix).append(str).append(str1).append(str2).append(str3);
    }

    public static HashMap singletonMap(Class cls, ComponentFactory factory) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, factory);
        return hashMap;
    }

    public static void addTwoPoints(float f, float f2, ArrayList list, float f3, float f4) {
        list.add(new RelativeLineTo(f, f2));
        list.add(new RelativeLineTo(f3, f4));
    }

    /** addTwoPoints under the name the icon builders call it by: two relative lines. */
    public static void addRelativeLines(float f, float f2, ArrayList list, float f3, float f4) {
        addTwoPoints(f, f2, list, f3, f4);
    }

    /** Cancels the scope's job (kotlinx CoroutineScope.cancel); a null cause cancels without one. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * Each argument is checked on its own by IntChecks.validate, in order.
     */
    public static void checkPositive(int childIndex1, int childIndex2, int tag1, int defaultGrowZero, int defaultShrinkOne) {
        IntChecks.validate(childIndex1);
        IntChecks.validate(childIndex2);
        IntChecks.validate(tag1);
        IntChecks.validate(defaultGrowZero);
        IntChecks.validate(defaultShrinkOne);
    }

    public static void logWithPrefix(int i, String prefix, String tag) {
        Log2.w(tag, new StringBuilder(prefix).append(i).toString());
    }

    public static void closeQuietly(Object sink) {
        try {
            // Picks the release method that fits the type; an unsupported type reaches
            // Unreachable.fail().
            if (sink instanceof AutoCloseable) {
                ((AutoCloseable) sink).close();
            } else if (sink instanceof ExecutorService) {
                ExecutorShutdown.shutdownAndAwaitExecutor((ExecutorService) sink);
            } else if (sink instanceof TypedArray) {
                ((TypedArray) sink).recycle();
            } else if (sink instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) sink).release();
            } else if (sink instanceof MediaDrm) {
                ((MediaDrm) sink).release();
            } else if (sink instanceof DrmManagerClient) {
                ((DrmManagerClient) sink).release();
            } else if (sink instanceof ContentProviderClient) {
                ((ContentProviderClient) sink).release();
            } else {
                Unreachable.fail();
            }
        } catch (Throwable thrown) {
            // Any failure from closing is rethrown unchanged, checked exceptions included, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static void cancelWithMessage(String str, ErrorSink sink) {
        sink.emitError(new OperationCanceledException(str));
    }

    public static boolean casReplaceValue(CoroutineRef continuationRef, StateNode expected, StateEntry newValue) {
        do {
            // Retries only while the state still holds expected; once another thread changes it
            // the swap is abandoned and false is returned.
            if (CoroutineRef.STATE_UPDATER.compareAndSet(continuationRef, expected, newValue)) return true;
        } while (CoroutineRef.STATE_UPDATER.get(continuationRef) == expected);
        return false;
    }

    public static boolean casReplaceState(CoroutineRef continuationRef, StateNode expected, StateNode newValue) {
        do {
            if (CoroutineRef.STATE_UPDATER.compareAndSet(continuationRef, expected, newValue)) return true;
        } while (CoroutineRef.STATE_UPDATER.get(continuationRef) == expected);
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave through a method that declares
        // none; the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
