package unnamed;

import android.content.Context;
import android.util.Range;
import android.util.Size;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import java.util.Objects;
import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.camera.core.impl.ConfigProvider;

/*
 * BarPath's uncalled members getOption, setOption, mergeOption, setFlashEnabled, setAutoFlashEnabled, setDefaultEnabled, addPair, markSuspended, hasOption, getDeviceConfig, getSizeRank, getSessionConfig, getSessionConfigOrNull, getAvailableOptions, getCameraSelector, getCaptureMode, getMaxCount, getCaptureConfigOrDefault, getFpsRange, getCameraIdString, getStringOrDefault, getInputFormat, createViewPort, isOfflineEnabled, isMirrored, set aside: this file stays out of the build.
 * BarPath is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ConfigOption, OptionPriorityLevel, getPeer (another form), StreamMode, SurfaceConfigDefaults, SurfaceConfigFactory, SuspendableResult, SuspensionState.
 * The lines are BarPath's own, unchanged.
 */
final class BarPathSetAside {
    private BarPathSetAside() {
    }

    public static Object getOption(ConfigProvider configProvider, ConfigOption option) {
        return configProvider.getConfig().getOption(option);
    }

    public static Object setOption(ConfigProvider configProvider, ConfigOption option, Object object) {
        return configProvider.getConfig().getOptionOrDefault(option, object);
    }

    public static Object mergeOption(ConfigProvider configProvider, ConfigOption option, OptionPriorityLevel priority) {
        return configProvider.getConfig().getOptionWithPriority(option, priority);
    }

    public static void setFlashEnabled(ViewNode viewNode, boolean bl) {
        viewNode.getPeer().flashState.setValue(null, bl);
    }

    public static void setAutoFlashEnabled(ViewNode viewNode, boolean bl) {
        viewNode.getPeer().autoFlashState.setValue(null, bl);
    }

    public static void setDefaultEnabled(ViewNode viewNode) {
        viewNode.getPeer().defaultState.setValue(null, Boolean.TRUE);
    }

    public static void addPair(CaptureFormat intFormat1, ColumnFactory modeProvider1,
                               PermutationMatcher pairList, CaptureFormat intFormat2,
                               ColumnFactory modeProvider2) {
        StreamMode highResMode = SurfaceConfigDefaults.defaultMode;
        pairList.add(SurfaceConfigFactory.create(intFormat1, modeProvider1, highResMode));
        pairList.add(SurfaceConfigFactory.create(intFormat2, modeProvider2, highResMode));
    }

    // Moves the result state from UNDECIDED to COROUTINE_SUSPENDED, retrying while it is still UNDECIDED.
    public static boolean markSuspended(SuspendableResult result) {
        SuspensionState state;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SuspendableResult.RESULT_UPDATER;
        do {
            // The state is read again after a failed compareAndSet. The loop retries only while it
            // still reads UNDECIDED, and returns false once another value has been stored.
            if (atomicReferenceFieldUpdater.compareAndSet(result, state = SuspensionState.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(result) == state);
        return false;
    }

    public static boolean hasOption(ConfigProvider configProvider, ConfigOption option) {
        return configProvider.getConfig().containsOption(option);
    }

    public static DeviceConfig getDeviceConfig(UseCaseOptions options) {
        return (DeviceConfig) options.getOption(UseCaseOptions.DEVICE_CONFIG);
    }

    public static int getSizeRank(UseCaseOptions options, Size size) {
        Map map = (Map) options.getOptionOrDefault(UseCaseOptions.SIZE_RANKS, null);
        // Sizes missing from the map, or a missing map, rank last at Integer.MAX_VALUE.
        if (map != null && map.containsKey(size)) {
            Integer n = (Integer) map.get(size);
            // A size present in the map with a null value throws here instead of ranking last.
            Objects.requireNonNull(n);
            return n;
        }
        return Integer.MAX_VALUE;
    }

    public static SessionSettings getSessionConfig(UseCaseOptions options) {
        return (SessionSettings) options.getOption(UseCaseOptions.SESSION_CONFIG);
    }

    public static SessionSettings getSessionConfigOrNull(UseCaseOptions options) {
        return (SessionSettings) options.getOptionOrDefault(UseCaseOptions.SESSION_CONFIG, null);
    }

    public static Set getAvailableOptions(ConfigProvider configProvider, ConfigOption option) {
        return configProvider.getConfig().getPriorities(option);
    }

    public static CameraChooser getCameraSelector(UseCaseOptions options) {
        return (CameraChooser) options.getOptionOrDefault(UseCaseOptions.CAMERA_SELECTOR, null);
    }

    public static StreamMode getCaptureMode(UseCaseOptions options) {
        return (StreamMode) Objects.requireNonNull((StreamMode) options.getOptionOrDefault(UseCaseOptions.CAPTURE_MODE, StreamMode.DEFAULT));
    }

    public static int getMaxCount(UseCaseOptions options) {
        return (Integer) options.getOptionOrDefault(UseCaseOptions.MAX_COUNT, 0);
    }

    public static CaptureSettings getCaptureConfigOrDefault(UseCaseOptions options) {
        // A fresh CaptureSettings is built on every call, even when the option is set.
        return (CaptureSettings) Objects.requireNonNull((CaptureSettings) options.getOptionOrDefault(UseCaseOptions.CAPTURE_CONFIG, new CaptureSettings()));
    }

    public static Range getFpsRange(UseCaseOptions options, Range fallback) {
        return (Range) options.getOptionOrDefault(UseCaseOptions.FPS_RANGE, fallback);
    }

    public static String getCameraIdString(UseCaseOptions options) {
        return (String) options.getOption(NamedConfig.CAMERA_ID);
    }

    public static String getStringOrDefault(UseCaseOptions options, String fallback) {
        return (String) options.getOptionOrDefault(NamedConfig.CAMERA_ID, fallback);
    }

    public static int getInputFormat(UseCaseOptions options) {
        return (Integer) options.getOptionOrDefault(UseCaseOptions.INPUT_FORMAT, 0);
    }

    public static ViewPortHandle createViewPort(ViewNode node) {
        EventDispatcher dispatchers = ((WebRtcConnection) node.getRoot()).dispatcher;
        return new ViewPortHandle(dispatchers, 2);
    }

    public static boolean isOfflineEnabled(UseCaseOptions options) {
        return (Boolean) options.getOptionOrDefault(UseCaseOptions.OFFLINE_ENABLED, Boolean.FALSE);
    }

    public static boolean isMirrored(UseCaseOptions options) {
        return (Boolean) Objects.requireNonNull((Boolean) options.getOptionOrDefault(UseCaseOptions.MIRRORED, Boolean.FALSE));
    }
}
