/*
 * Implements many small interfaces in one class whose int variant changes behavior only in handle
 * and toString; every other method acts the same for each instance. It holds static helpers that
 * turn coil Size targets and a FitMode into pixel limits and scale factors, an HSV color helper,
 * Ktor pipeline hooks, forwarders to the FirebaseCrashlytics singleton, and fixed answers for
 * spacing, time, stack trace trimming and a view tag id.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;

import coil3.size.Dimension;
import coil3.size.Size;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvivel.android.messenger.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestPipeline;
import io.ktor.client.statement.HttpResponsePipeline;
import io.ktor.util.pipeline.PipelinePhase;
import kotlin.jvm.functions.Function3;

public final class VariantPolicy implements RequestHandler2, CrashReporter, TagIdProvider, EqualityChecker, StackTraceFilter, TimeSource3, SpacingProvider, ModulePolicy {
    public static final VariantPolicy OBSERVABLE_CONTENT = new VariantPolicy(1);
    public static final VariantPolicy VARIANT_3 = new VariantPolicy(3);
    public static final VariantPolicy VARIANT_4 = new VariantPolicy(4);
    public static final VariantPolicy VARIANT_6 = new VariantPolicy(6);
    public static final VariantPolicy VARIANT_7 = new VariantPolicy(7);
    public static final VariantPolicy STRUCTURAL_EQUALITY = new VariantPolicy(8);
    public static final VariantPolicy VARIANT_9 = new VariantPolicy(9);

    /**
     * Set at construction and never changed; the shared constants use 1, 3, 4, 6, 7, 8 and 9.
     */
    public final int variant;

    public VariantPolicy(int i) {
        this.variant = i;
    }

    /**
     * Returns the pixel count for a pixel dimension; for any other dimension returns
     * Integer.MIN_VALUE when fitMode's ordinal is 0 and Integer.MAX_VALUE when it is 1, sentinels
     * that packSizeRange leaves unclamped.
     */
    public static int resolveLimit(Dimension dimension2, FitMode fitMode) {
        if (dimension2 instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension2).getPx();
        }
        int ordinal = fitMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            Unreachable.fail();
            return 0;
        }
        return Integer.MIN_VALUE;
    }

    public static final long packSizeRange(int i, int i2, Size sampleValue, FitMode fitMode, Size sampleValue2) {
        // Size.ORIGINAL keeps the caller's i and i2; any other size replaces both with its
        // resolved limits, even when those are sentinels.
        if (!Objects3.areEqual(sampleValue, Size.ORIGINAL)) {
            i = resolveLimit(sampleValue.getWidth(), fitMode);
            i2 = resolveLimit(sampleValue.getHeight(), fitMode);
        }
        Dimension dimension2 = sampleValue2.getWidth();
        Dimension dimension22 = sampleValue2.getHeight();
        // Each side is only lowered, never raised, to the second size's pixel bound. For example,
        // i = 4000 and i2 = 3000 with an original size and a 1080 by 1920 bound give 1080 and
        // 1920.
        if (dimension2 instanceof Dimension.Pixels && i != Integer.MIN_VALUE && i != Integer.MAX_VALUE) {
            int i3 = ((Dimension.Pixels) dimension2).getPx();
            if (i > i3) {
                i = i3;
            }
        }
        // Same clamp for the height. The mask in the packing below keeps a negative height, such
        // as the Integer.MIN_VALUE sentinel, from sign-extending over the width in the high bits.
        if (dimension22 instanceof Dimension.Pixels && i2 != Integer.MIN_VALUE && i2 != Integer.MAX_VALUE) {
            int i4 = ((Dimension.Pixels) dimension22).getPx();
            if (i2 > i4) {
                i2 = i4;
            }
        }
        // Width in the high 32 bits, height in the low 32 bits
        return (((long) i2) & 4294967295L) | (((long) i) << 32);
    }

    /**
     * Scales an i by i2 source toward an i3 by i4 target: ordinal 0 takes the larger axis ratio,
     * ordinal 1 the smaller, then the result is capped so neither scaled side exceeds
     * sampleValue's pixel sizes. For example, 2000 by 1000 into 1000 by 1000 gives ratios 0.5 and
     * 1.0; an 800 pixel width cap then lowers either choice to 0.4.
     */
    public static final double computeScaleFactor(int i, int i2, int i3, int i4, FitMode fitMode, Size sampleValue) {
        double d = i;
        double d2 = i3 / d;
        double d3 = i2;
        double d4 = i4 / d3;
        int ordinal = fitMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                d2 = Math.min(d2, d4);
            } else {
                Unreachable.fail();
                return 0.0d;
            }
        } else {
            d2 = Math.max(d2, d4);
        }
        Dimension dimension2 = sampleValue.getWidth();
        if (dimension2 instanceof Dimension.Pixels) {
            double d5 = ((Dimension.Pixels) dimension2).getPx() / d;
            if (d2 > d5) {
                d2 = d5;
            }
        }
        Dimension dimension22 = sampleValue.getHeight();
        if (dimension22 instanceof Dimension.Pixels) {
            double d6 = ((Dimension.Pixels) dimension22).getPx() / d3;
            return d2 > d6 ? d6 : d2;
        }
        return d2;
    }

    /**
     * Returns f3 minus f3 times f2 times a weight clamped to 0 through 1 that depends on k = (i +
     * f / 60) mod 6. For example, f = 0, f2 = 1, f3 = 1 gives k = 5 and a result of 1 for i = 5,
     * but k = 3 and a result of 0 for i = 3.
     */
    public static float hsvToRgbComponent(int i, float f, float f2, float f3) {
        float f4 = ((i + (f / 60.0f)) % 6.0f);
        return f3 - (Math.max(0.0f, Math.min(f4, Math.min(4.0f - f4, 1.0f))) * (f2 * f3));
    }

    @Override
    public final void handle(HttpClient pluginHost, Object suspendLambda) {
        // Variant 1 hooks the content pipeline. Every other variant hooks the receive pipeline.
        // (Ktor's AfterRenderHook and ReceiveError hooks.)
        switch (this.variant) {
            case 1:
                // The request pipeline gets a new phase after PipelinePhases.contentAnchor, whose
                // interceptor wraps the supplied lambda in SuspendFlatMap.
                Function3 suspendFunction3 = (Function3) suspendLambda;
                PipelinePhase phase = new PipelinePhase("ObservableContent");
                HttpRequestPipeline pipeline = pluginHost.getRequestPipeline();
                pipeline.insertPhaseAfter(PipelinePhases.contentAnchor, phase);
                pipeline.intercept(phase, new SuspendFlatMap(suspendFunction3, null, 0));
                return;
            default:
                Function3 suspendFunction32 = (Function3) suspendLambda;
                PipelinePhase phase2 = new PipelinePhase("BeforeReceive");
                HttpResponsePipeline pipeline2 = pluginHost.getResponsePipeline();
                PipelinePhase anchor = PipelinePhases.receiveAnchor;
                // These calls throw NullPointerException before any phase is inserted if the
                // pipeline or the anchor is null.
                pipeline2.getClass();
                anchor.getClass();
                // The new phase takes the anchor's position, so it runs right before it; the
                // anchor has to exist already (InvalidPhaseException otherwise).
                pipeline2.insertPhaseBefore(anchor, phase2);
                pipeline2.intercept(phase2, new ReceiveErrorInterceptor(suspendFunction32, null, 1));
                return;
        }
    }

    /**
     * Tries the identifier lookup first and records selection 1 when it returns nonzero; only then
     * tries the default lookup, recording -1 when that is nonzero. When both return 0, selection
     * keeps whatever value ModuleSelection was constructed with.
     */
    @Override
    public final ModuleSelection select(Context context, String str, IdentifierResolver identifierResolver) {
        ModuleSelection selection = new ModuleSelection();
        int lookupIdentifier = identifierResolver.lookupIdentifier(context, str, true);
        selection.identifier = lookupIdentifier;
        if (lookupIdentifier != 0) {
            selection.selection = 1;
            return selection;
        }
        int lookupDefaultIdentifier = identifierResolver.lookupDefaultIdentifier(context, str);
        selection.defaultIdentifier = lookupDefaultIdentifier;
        if (lookupDefaultIdentifier != 0) {
            selection.selection = -1;
        }
        return selection;
    }

    /**
     * This and the following Crashlytics methods fetch the FirebaseCrashlytics singleton on every
     * call and forward their arguments unchanged.
     */
    @Override
    public final void setCustomFlag(String str, boolean z) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.getClass();
        instance.setCustomKey(str, z);
    }

    /**
     * Only variants 8 and 11 have names of their own; every other variant falls back to Object's
     * class-name-and-hash form.
     */
    @Override
    public final String toString() {
        switch (this.variant) {
            case 8:
                return "StructuralEqualityPolicy";
            case 11:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    @Override
    public final void setCustomKey(String str, String str2) {
        // A null value throws NullPointerException here, before Crashlytics is reached.
        str2.getClass();
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.getClass();
        instance.setCustomKey(str, str2);
    }

    @Override
    public final void setCollectionEnabled(boolean z) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.getClass();
        instance.setCrashlyticsCollectionEnabled(z);
    }

    @Override
    public final void log(String str) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.getClass();
        instance.log(str);
    }

    @Override
    public final void setUserId(String str) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.getClass();
        instance.setUserId(str);
    }

    @Override
    public final void recordException(Throwable e) {
        e.getClass();
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.getClass();
        instance.recordException(e);
    }

    /**
     * Always throws, whatever the variant; the context is only checked for null.
     */
    @Override
    public final void crash(Context context) {
        context.getClass();
        throw new IllegalStateException("This is a user initiated crash !");
    }

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        return Objects3.areEqual(obj, obj2);
    }

    @Override
    public final float spacing() {
        return 0.0f;
    }

    /**
     * Milliseconds since boot, including deep sleep, so it keeps rising across wall-clock changes.
     */
    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        // Traces of up to 1024 frames come back as the same array, not a copy.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        // Keeps the first and the last 512 frames of an oversized trace
        int length = stackTraceElementArr.length;
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        // For a 3000-frame trace the tail copy starts at 2488, so frames 512 through 2487 are
        // dropped.
        System.arraycopy(stackTraceElementArr, length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    /**
     * Returns the same resource id for every variant.
     */
    @Override
    public final int tagId() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }
}
