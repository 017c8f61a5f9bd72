/*
 * One class fills several roles: node-setter aliases, a scale strategy, a resolver, an HTTP
 * request hook installer and a horizontal arrangement. Shared instances are built in the static
 * block and differ only in kind, which handle and toString switch on. Scaling takes the
 * container-to-content height ratio and applies it to both axes. Arranging packs items against the
 * end of the total size, whatever the layout direction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.util.AttributeKey;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;

public final class MultiRoleNodeFactory implements RequestHandler2, ScaleStrategy, Resolver2, Arrangement.Horizontal {

    public static final MultiRoleNodeFactory KIND_1;
    /**
     * BYTE_24 to BYTE_27 are assigned in the static block to the same four NodeSetters values as
     * the named aliases below.
     */
    public static final Function2 BYTE_24;
    public static final Function2 BYTE_25;
    public static final Function2 BYTE_26;
    public static final Function2 BYTE_27;
    public static final MultiTaskFunction PAIR_4;
    public static final MultiRoleNodeFactory KIND_2;
    public static final MultiRoleNodeFactory KIND_3;
    public static final MultiRoleNodeFactory KIND_4;
    public static final MultiRoleNodeFactory KIND_5;
    public static final MultiRoleNodeFactory KIND_6;
    public static final MultiRoleNodeFactory KIND_7;
    public static final MultiRoleNodeFactory KIND_8;
    public static final MultiRoleNodeFactory KIND_9;
    /** The layout node setters, under the names the emitting code passes them by (see NodeSetters). */
    public static final Function2 SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final Function2 setModifier = SET_MODIFIER;
    public static final Function2 n0 = SET_MODIFIER;
    public static final Function2 SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final Function2 SET_LOCAL_MAP = SET_LOCALS;
    public static final Function2 setLocals = SET_LOCALS;
    public static final Function2 setLocalMap = SET_LOCALS;
    public static final Function2 setCompositionLocalMap = SET_LOCALS;
    public static final Function2 o0 = SET_LOCALS;
    public static final Function2 SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 p0 = SET_MEASURE_POLICY;
    public static final Function2 SET_COMPOSITE_KEY_HASH = NodeSetters.SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 q0 = SET_COMPOSITE_KEY_HASH;
    /** Callers hand the current composition local map to this one, so it is the locals setter. */
    public static final Function2 SET_DENSITY = SET_LOCALS;
    public static final Function2 setDensity = SET_LOCALS;
    /**
     * SET_FIRST is the measure-policy setter and SET_INT is the composite-key-hash setter, so
     * passing either one behaves like the longer names.
     */
    public static final Function2 SET_FIRST = SET_MEASURE_POLICY;
    public static final Function2 SET_INT = SET_COMPOSITE_KEY_HASH;

    /**
     * Fixed at construction; handle treats 6 specially, and toString gives a label only for 10.
     */
    public final int kind;

    public MultiRoleNodeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public long computeScaleFactor(long size, long containerSize) {
        // Sizes pack width into the high 32 bits and height into the low 32 bits; both axes use the height ratio.
        float scale = Float.intBitsToFloat((int) (containerSize & 4294967295L)) / Float.intBitsToFloat((int) (size & 4294967295L));
        // Example: content height 100 and container height 50 give 0.5 in both halves. A zero
        // content height yields Infinity or NaN rather than an exception, and the mask stops a
        // negative scale's bits from sign-extending.
        long result = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
        return result;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "AbsoluteArrangement#Right";
            default:
                return super.toString();
        }
    }

    public Object convert(Object bytes) {
        // Only casts, so null passes through and any non-byte-array value throws
        // ClassCastException.
        return (byte[]) bytes;
    }

    static {
        KIND_1 = new MultiRoleNodeFactory(1);
        BYTE_24 = NodeSetters.SET_MODIFIER;
        BYTE_25 = NodeSetters.SET_LOCALS;
        BYTE_26 = NodeSetters.SET_MEASURE_POLICY;
        BYTE_27 = NodeSetters.SET_COMPOSITE_KEY_HASH;
        PAIR_4 = new MultiTaskFunction(4);
        KIND_2 = new MultiRoleNodeFactory(2);
        KIND_3 = new MultiRoleNodeFactory(3);
        KIND_4 = new MultiRoleNodeFactory(4);
        KIND_5 = new MultiRoleNodeFactory(5);
        KIND_6 = new MultiRoleNodeFactory(6);
        KIND_7 = new MultiRoleNodeFactory(7);
        KIND_8 = new MultiRoleNodeFactory(8);
        KIND_9 = new MultiRoleNodeFactory(9);
    }

    /**
     * With zero spacing, arrange places items directly next to each other.
     */
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public Object resolve(SyncState json) {
        return json.revision;
    }

    public void onChanged(int index, Object value) {
    }

    public void onCleared() {
    }

    @Override
    public void handle(HttpClient scope, Object block) {
        // Kind 6 expects a Function4 in the HOOK phase; every other kind casts the block to
        // Function5 and uses FALLBACK_HOOK, so a wrong block type throws ClassCastException.
        switch (this.kind) {
            case 6:
                Function4 hook = (Function4) block;
                scope.getRequestPipeline().intercept(PipelinePhases.HOOK, new HookInterceptor(hook, null, 2));
                break;
            default:
                Function5 fallbackHook = (Function5) block;
                scope.getRequestPipeline().intercept(PipelinePhases.FALLBACK_HOOK, new HookInterceptor(fallbackHook, null, 4));
        }

    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int index = 0;
        int consumedSize = 0;
        // The sum is not checked for overflow, so very large sizes wrap around.
        for (int size : sizes) {
            consumedSize += size;
        }

        int length = sizes.length;
        // Items are packed against the end of the available space.
        int current = totalSize - consumedSize;
        int outIndex = 0;
        // Example: totalSize 100 and sizes [10, 20] start at 70 and give positions 70 and 80. If
        // the sizes exceed totalSize, the first position is negative. outPositions needs at least
        // sizes.length slots.
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = current;
            current += size;
            index++;
            outIndex++;
        }

    }

    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void rememberInit(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
