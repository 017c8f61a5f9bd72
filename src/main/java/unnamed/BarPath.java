/*
 * Static helpers with no shared state: config readers that fall back to defaults, code-to-name
 * lookups for several 1-based enums, unit scaling and bit tests, vector path builders, and a
 * subtitle parse that collects cues into an immutable list. Each method stands alone, so none
 * needs another to be called first.
 */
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

public abstract class BarPath {
    public static Set getOptionKeys(ConfigProvider configProvider) {
        return configProvider.getConfig().listOptions();
    }

    /**
     * Parses bytes 0 to n of the array with default options; the consumer pushes each parsed item
     * into the builder, whose immutable result becomes the subtitle's cue list, so an empty parse
     * yields a subtitle with no cues.
     */
    public static CueSubtitle parseBytes(CueParser parser, byte[] byArray, int n) {
        ListBuilder builder = ImmutableSequence.builder();
        IndexedConsumer consumer = new IndexedConsumer(16, builder);
        parser.parse(byArray, 0, n, ParseOptions.DEFAULT, consumer);
        return new CueSubtitle(builder.build());
    }

    public static void bindSurface(SampleSink sampleSink, NibbleSource nibbleSource, int n) {
        sampleSink.sampleData(nibbleSource, n, 0);
    }

    /**
     * Scales size by 1024 raised to (5 - unitIndex), then divides by 1024; for example unitIndex 3
     * and size 5 give 1048576 * 5 / 1024 = 5120. Any index outside 1 to 5 throws
     * NullPointerException because null is thrown. With unitIndex 1 the product overflows long
     * once size reaches 2^23.
     */
    public static final long convertToBytes(int unitIndex, long size) {
        long factor;
        if (unitIndex != 1) {
            if (unitIndex != 2) {
                if (unitIndex != 3) {
                    if (unitIndex != 4) {
                        if (unitIndex != 5) {
                            throw null;
                        }
                        factor = 1L;
                    } else {
                        factor = 1024L;
                    }
                } else {
                    factor = 1048576L;
                }
            } else {
                factor = 1073741824L;
            }
        } else {
            factor = 1099511627776L;
        }
        return (factor * size) / 1024L;
    }

    public static int combineFlags(int bits1, int bits2, int bits3, int bits4) {
        // Bit 128 is always set in addition to the four arguments; combineFlags(1, 2, 4, 8) gives
        // 143.
        return bits1 | bits2 | bits3 | 128 | bits4;
    }

    public static boolean isStopState(int state, boolean strict) {
        // Only the low three bits matter: state 12 masks to 4 and counts as stopped, while 11
        // masks to 3 and counts only when strict is true.
        int masked = state & 7;
        return masked == 4 || strict && masked == 3;
    }

    public static int compareUnsigned(int a, int b) {
        // Flipping the sign bit maps unsigned order onto signed order: for a = -1 (0xFFFFFFFF) and
        // b = 1 the flipped values are Integer.MAX_VALUE and MIN_VALUE + 1, so the result is
        // positive.
        return Integer.compare(a ^ Integer.MIN_VALUE, b ^ Integer.MIN_VALUE);
    }

    public static void addSpacedItem(float gap, ArrayList items, PathNode.Close barEnd) {
        // The relative move goes in first, so the given close node is appended after the gap.
        items.add(new PathNode.RelativeHorizontalTo(gap));
        items.add(barEnd);
    }

    public static void addRect(VectorPathBuilder path, float dx1, float dy1, float dx2, float dy2) {
        path.addRelSmoothTo(dx1, dy1);
        path.addRelSmoothTo(dx2, dy2);
        // Closing after the two relative segments returns the shape to its starting point.
        path.addPathClose();
    }

    public static boolean isPresent(ListChangeCallback listChangeCallback) {
        return listChangeCallback != null;
    }

    public static boolean isNonNull(List list) {
        return list != null;
    }

    public static String getNumberTypeName(int n) {
        // Any value other than 1 or 2 throws NullPointerException, since null is thrown.
        if (n == 1) {
            return "INTEGER";
        }
        if (n != 2) {
            throw null;
        }
        return "DECIMAL";
    }

    public static String getValidationErrorName(int n) {
        // Codes run from 1 to 5; any other value gives the literal string "null" rather than a
        // null reference, as do the other code-to-name lookups in this class except
        // getNumberTypeName.
        return n != 1 ? n != 2 ? n != 3 ? n != 4 ? n != 5 ? "null" : "TOO_LONG" : "TOO_SHORT_NSN" : "TOO_SHORT_AFTER_IDD" : "NOT_A_NUMBER" : "INVALID_COUNTRY_CODE";
    }

    public static String getRegistrationStateName(int n) {
        return n != 1 ? n != 2 ? n != 3 ? n != 4 ? n != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : "NOT_GENERATED" : "ATTEMPT_MIGRATION";
    }

    public static String getSourceName(int n) {
        return n != 1 ? n != 2 ? n != 3 ? n != 4 ? n != 5 ? "null" : "UNSPECIFIED" : "FROM_DEFAULT_COUNTRY" : "FROM_NUMBER_WITHOUT_PLUS_SIGN" : "FROM_NUMBER_WITH_IDD" : "FROM_NUMBER_WITH_PLUS_SIGN";
    }

    public static String getStateName(int n) {
        switch (n) {
            case 6: {
                return "ERROR_SOURCE";
            }
            case 5: {
                return "ERROR_ENCODER";
            }
            case 4: {
                return "ENABLED";
            }
            case 3: {
                return "DISABLED";
            }
            case 2: {
                return "IDLING";
            }
            case 1: {
                return "INITIALIZING";
            }
        }
        return "null";
    }

    public static String getStatusName(int n) {
        return n != 1 ? n != 2 ? n != 3 ? n != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
    }

    public static String getErrorName(int n) {
        return n != 1 ? n != 2 ? n != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK";
    }

    public static void drain(BytePool bufferPool) {
        // Each polled item is discarded; the loop ends only when poll returns null, leaving the
        // pool empty at that moment.
        while (bufferPool.poll() != null) {
        }
    }

    public static String getReleaseStateName(int n) {
        return n != 1 ? n != 2 ? n != 3 ? n != 4 ? n != 5 ? "null" : "RELEASED" : "READY" : "PENDING_RELEASE" : "INITIALIZING" : "NOT_INITIALIZED";
    }

    public static boolean hasSurfaceProcessingQuirk(ComponentList componentList) {
        // Returns true at the first quirk whose workaroundBySurfaceProcessing is true; an empty
        // list or no such quirk gives false.
        ArrayList list = componentList.findComponents(SurfaceProcessingQuirk.class);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            if (((SurfaceProcessingQuirk) item).workaroundBySurfaceProcessing()) {
                return true;
            }
        }
        return false;
    }

    public static void addListener(ConfigProvider configProvider, OptionVisitor listener) {
        configProvider.getConfig().findOptions(listener);
    }

    public static Executor getExecutor(ExecutorConfig config, Executor executor) {
        // Falls back to the passed executor when the config holds no background executor option.
        return (Executor) config.getOptionOrDefault(ExecutorConfig.BACKGROUND_EXECUTOR, executor);
    }

    public static int getColorValue(ResourceHolder resourceProvider, int colorRes) {
        return resourceProvider.resources.getColor(colorRes);
    }

    public static OptionPriorityLevel getOptionPriority(ConfigProvider configProvider, ConfigOption option) {
        return configProvider.getConfig().getOptionPriority(option);
    }

    public static int getRotation(UseCaseOptions options) {
        // A missing option defaults to 0 here and in getTargetRotation.
        return (Integer) options.getOptionOrDefault(UseCaseOptions.ROTATION, 0);
    }

    public static int getTargetRotation(UseCaseOptions options) {
        return (Integer) options.getOptionOrDefault(UseCaseOptions.TARGET_ROTATION, 0);
    }

    public static String getStringSafe(ContextOwner resourceProvider, int resId) {
        Context context = resourceProvider.getContext();
        // A missing context or a null string both yield the empty string, so callers never receive
        // null.
        if (context != null) {
            String string = context.getString(resId);
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    public static boolean isPreviewStabilized(UseCaseOptions options) {
        return (Boolean) options.getOptionOrDefault(UseCaseOptions.PREVIEW_STABILIZED, Boolean.FALSE);
    }
}
