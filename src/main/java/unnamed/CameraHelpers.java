package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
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
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.concurrent.CancellationException;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.camera.core.impl.UseCaseAdditionSimulator;
import androidx.camera.camera2.pipe.AeMode;
import androidx.camera.camera2.pipe.AfMode;
import androidx.camera.camera2.pipe.AwbMode;
import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.camera2.pipe.CameraMetadata;
import androidx.camera.camera2.pipe.Lock3ABehavior;
import androidx.camera.camera2.pipe.Result3A;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public abstract class CameraHelpers {

    /**
     * Atomically installs the sentinel into the holder's slot (the field the updater names) if the
     * slot is still null.
     *
     * @return true if the sentinel was installed, false if the slot already held a value.
     */
    public static <T> boolean tryInstallSentinel(AtomicReferenceFieldUpdater<T, Object> connectUpdater, T holder, Object marker) {
        Object obj;
        do {
            // Re-reads the slot on every pass, so a value installed by another thread between the
            // read and the CAS makes the loop return false instead of overwriting it.
            obj = connectUpdater.get(holder);
            if (obj != null) {
                return false;
            }
        } while (!connectUpdater.compareAndSet(holder, obj, marker));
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

    /**
     * Unlocks 3A through the session (camera2-pipe CameraGraph.Session.unlock3A), which refuses the
     * call once the session is closed ("Cannot call unlock3A on ... after close").
     */
    public static Object unlock3A(CameraGraph.Session this_, long timeoutNanos, int capturingStates, Continuation continuation) {
        // Bit 1 of capturingStates masks AE out of the unlock (null); otherwise AE is unlocked.
        // Bit 4 does the same for AWB.
        Boolean ae = (capturingStates & 1) != 0 ? null : Boolean.TRUE;
        Boolean awb = (capturingStates & 4) != 0 ? null : Boolean.TRUE;

        // Bit 32 discards the passed timeout and uses 3,000,000,000 ns, i.e. 3 seconds.
        if ((capturingStates & 32) != 0) {
            timeoutNanos = 3000000000L;
        }
        // AF is asked to unlock; the controller leaves it alone when the camera properties report no
        // AF trigger support, and sends no request at all when nothing is left to unlock. The
        // listener waits at most 60 frames alongside the time limit.
        return this_.unlock3A(ae, Boolean.TRUE, awb, null, 60, timeoutNanos, continuation);
    }

    public static Deferred<Result3A> update3A(CameraGraph.Session this_, AeMode surfaceConfig, AfMode afMode, AwbMode awbMode, List list, List list2, List list3, int i) {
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
        // The session checks that it is still open ("Cannot call update3A on ... after close").
        return Session3A.update3A(this_, surfaceConfig, afMode, awbMode, list, list2, list3);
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
        // (ItemWrapper: Room's SupportSQLiteConnection, the connection SupportDatabase wraps; its item
        // is the SupportSQLiteDatabase, which EventCallback2's implementer casts its argument to.)
        if (!(imageProxy.connection instanceof SupportSQLiteConnection)) {
            return;
        }
        captureSinkImpl.onEvent((ItemSource) ((SupportSQLiteConnection) imageProxy.connection).getDb());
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
    public static Object lock3A(CameraGraph.Session this_, List ae, List af, List awb, Lock3ABehavior aeLockBehavior, Lock3ABehavior afLockBehavior,
                                Lock3ABehavior awbLockBehavior, AeMode triggers, Function1 ev, long aeLockTimeoutMs, long afLockTimeoutMs,
                                Continuation onLock, int i) {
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
        // The session refuses the call after close ("Cannot call lock3A on ... after close").
        return Session3A.lock3A(this_, ae, af, awb, aeLockBehavior, afLockBehavior, awbLockBehavior, triggers, ev, 60, aeLockTimeoutMs, afLockTimeoutMs, onLock);
    }

    /**
     * Triggers AE precapture metering (and AF when lockAe is set, the AE-and-AF trigger map) and
     * waits at most 60 frames or timeoutMillis for the result; camera2-pipe's
     * CameraGraph.Session.lock3AForCapture, which refuses the call once the session is closed.
     */
    public static Object lock3AForCapture(CameraGraph.Session this_, boolean lockAe, boolean lockAf, long timeoutMillis, Continuation continuation) {
        return this_.lock3AForCapture(lockAe, lockAf, 60, timeoutMillis, continuation);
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

    public static <T> boolean casReplaceValue(AtomicReferenceFieldUpdater<T, Object> stateUpdater, T continuationRef, Object expected, Object newValue) {
        do {
            // Retries only while the state still holds expected; once another thread changes it
            // the swap is abandoned and false is returned.
            if (stateUpdater.compareAndSet(continuationRef, expected, newValue)) return true;
        } while (stateUpdater.get(continuationRef) == expected);
        return false;
    }

    public static <T> boolean casReplaceState(AtomicReferenceFieldUpdater<T, Object> stateUpdater, T continuationRef, Object expected, Object newValue) {
        do {
            if (stateUpdater.compareAndSet(continuationRef, expected, newValue)) return true;
        } while (stateUpdater.get(continuationRef) == expected);
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave through a method that declares
        // none; the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
