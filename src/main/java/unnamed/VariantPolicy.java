package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvivel.android.messenger.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestPipeline;
import io.ktor.client.statement.HttpResponsePipeline;
import io.ktor.util.pipeline.PipelinePhase;

/**
 * One class serves many interfaces; the variant code picks the behaviour of methods that switch on
 * it, and the others act the same for every instance.
 */
public final class VariantPolicy implements RequestHandler2, CrashReporter, ServiceFactory, TagIdProvider, EqualityChecker, ArrangementSpec, VerticalArrangement, TextBoundaryResolver, StackTraceFilter, ResultCallback7, TimeSource3, SpacingProvider, ModulePolicy {
    public static final VariantPolicy OBSERVABLE_CONTENT = new VariantPolicy(1);
    public static final VariantPolicy VARIANT_3 = new VariantPolicy(3);
    public static final VariantPolicy VARIANT_4 = new VariantPolicy(4);
    public static final VariantPolicy VARIANT_6 = new VariantPolicy(6);
    public static final VariantPolicy VARIANT_7 = new VariantPolicy(7);
    public static final VariantPolicy STRUCTURAL_EQUALITY = new VariantPolicy(8);
    public static final VariantPolicy VARIANT_9 = new VariantPolicy(9);

    public final int variant;

    /**
     * The entry is ignored; every instance built this way gets variant 20.
     */
    public VariantPolicy(VariantSource entry) {
        this.variant = 20;
    }

    public VariantPolicy(int i) {
        this.variant = i;
    }

    /**
     * A pixel dimension gives its own size. Otherwise the first fit mode yields Integer.MIN_VALUE
     * and the second Integer.MAX_VALUE, and both act as markers for an unbounded side.
     */
    public static int resolveLimit(Dimension2 dimension2, FitMode fitMode) {
        if (dimension2 instanceof PixelDimension) {
            return ((PixelDimension) dimension2).pixels;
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

    /**
     * Codes 768 to 771 map to list positions 0 to 3, so 770 reads VERSIONS.get(2). Any other code
     * throws IllegalArgumentException.
     */
    public static TlsProtocolVersion fromTlsVersionCode(int i2) {
        if (768 <= i2 && i2 < 772) {
            return (TlsProtocolVersion) TlsProtocolVersion.VERSIONS.get(i2 - 768);
        }
        ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(i2, "Invalid TLS version code "));
        return null;
    }

    /**
     * When the sample is not ORIGINAL, its width and height replace the given sizes. Each side is
     * then capped by the second sample's pixel size, unless that side holds one of the unbounded
     * markers.
     */
    public static final long packSizeRange(int i, int i2, SampleValue sampleValue, FitMode fitMode, SampleValue sampleValue2) {
        if (!Objects3.areEqual(sampleValue, SampleValue.ORIGINAL)) {
            i = resolveLimit(sampleValue.width, fitMode);
            i2 = resolveLimit(sampleValue.height, fitMode);
        }
        Dimension2 dimension2 = sampleValue2.width;
        Dimension2 dimension22 = sampleValue2.height;
        // A marker value is never clamped, so callers can still tell that a side was left open.
        if (dimension2 instanceof PixelDimension && i != Integer.MIN_VALUE && i != Integer.MAX_VALUE) {
            int i3 = ((PixelDimension) dimension2).pixels;
            if (i > i3) {
                i = i3;
            }
        }
        if (dimension22 instanceof PixelDimension && i2 != Integer.MIN_VALUE && i2 != Integer.MAX_VALUE) {
            int i4 = ((PixelDimension) dimension22).pixels;
            if (i2 > i4) {
                i2 = i4;
            }
        }
        // Width in the high 32 bits, height in the low 32 bits
        return (((long) i2) & 4294967295L) | (((long) i) << 32);
    }

    /**
     * Ratios are target over source per axis. The first fit mode takes the larger ratio and the
     * second the smaller, then any pixel limit caps the result. For example, 100x50 into 200x200
     * gives ratios 2 and 4: the first mode yields 4 and the second yields 2.
     */
    public static final double computeScaleFactor(int i, int i2, int i3, int i4, FitMode fitMode, SampleValue sampleValue) {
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
        Dimension2 dimension2 = sampleValue.width;
        if (dimension2 instanceof PixelDimension) {
            double d5 = ((PixelDimension) dimension2).pixels / d;
            if (d2 > d5) {
                d2 = d5;
            }
        }
        Dimension2 dimension22 = sampleValue.height;
        if (dimension22 instanceof PixelDimension) {
            double d6 = ((PixelDimension) dimension22).pixels / d3;
            return d2 > d6 ? d6 : d2;
        }
        return d2;
    }

    public static FeatureSupport fromName(String str) {
        FeatureSupport featureSupport = (FeatureSupport) FeatureSupport.BY_NAME.get(str);
        return featureSupport == null ? FeatureSupport.UNSUPPORTED : featureSupport;
    }

    /**
     * f4 lies in [0, 6). The clamp of min(f4, 4 - f4, 1) to [0, 1] gives the piecewise-linear step
     * applied to value times saturation.
     */
    public static float hsvToRgbComponent(int i, float f, float f2, float f3) {
        float f4 = ((i + (f / 60.0f)) % 6.0f);
        return f3 - (Math.max(0.0f, Math.min(f4, Math.min(4.0f - f4, 1.0f))) * (f2 * f3));
    }

    public static void navigateWithCallback(ChatComponent chatComponent, String str, Invokable invokable) {
        chatComponent.getClass();
        str.getClass();
        Group2.navigateTo(chatComponent, str, invokable, new TaskDispatcher(25, chatComponent));
    }

    /**
     * The root route is pushed only when the current entry is missing or is not already root. This
     * stops root from being stacked twice before the target route is opened.
     */
    public static void setupNavigation(ChatComponent chatComponent, String str) {
        chatComponent.getClass();
        str.getClass();
        NavDestinationHolder holder = chatComponent.navigator.currentEntry();
        if (holder != null) {
            String str2 = Default.rootRoute;
            str2.getClass();
            if (!Objects3.areEqual((String) holder.entry.route, str2)) {
                navigateWithCallback(chatComponent, Default.rootRoute, null);
            }
        } else {
            navigateWithCallback(chatComponent, Default.rootRoute, null);
        }
        Group2.navigateWithAction(chatComponent, Default.targetRoute, new ActionTask4(str, 0));
    }

    @Override
    public final void handle(HttpClient pluginHost, Object suspendLambda) {
        // Variant 1 hooks the content pipeline. Every other variant hooks the receive pipeline.
        // (Ktor's AfterRenderHook and ReceiveError hooks.)
        switch (this.variant) {
            case 1:
                SuspendFunction3 suspendFunction3 = (SuspendFunction3) suspendLambda;
                PipelinePhase phase = new PipelinePhase("ObservableContent");
                HttpRequestPipeline pipeline = pluginHost.getRequestPipeline();
                pipeline.insertPhaseAfter(PipelinePhases.contentAnchor, phase);
                pipeline.intercept(phase, new SuspendFlatMap(suspendFunction3, null, 0));
                return;
            default:
                SuspendFunction3 suspendFunction32 = (SuspendFunction3) suspendLambda;
                PipelinePhase phase2 = new PipelinePhase("BeforeReceive");
                HttpResponsePipeline pipeline2 = pluginHost.getResponsePipeline();
                PipelinePhase anchor = PipelinePhases.receiveAnchor;
                pipeline2.getClass();
                anchor.getClass();
                // The new phase takes the anchor's position, so it runs right before it; the
                // anchor has to exist already (InvalidPhaseException otherwise).
                pipeline2.insertPhaseBefore(anchor, phase2);
                pipeline2.intercept(phase2, new ReceiveErrorInterceptor(suspendFunction32, null, 1));
                return;
        }
    }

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

    @Override
    public final void setCustomFlag(String str, boolean z) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.getClass();
        instance.setCustomKey(str, z);
    }

    @Override
    public final void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        // Only the reverse flag depends on direction: right-to-left layouts mirror the placement.
        if (layoutDirection == LayoutDirection.Ltr) {
            ViewSupport.layoutSpaceAround(i, iArr, iArr2, false);
        } else {
            ViewSupport.layoutSpaceAround(i, iArr, iArr2, true);
        }
    }

    @Override
    public final void arrange(Density density, int i, int[] iArr, int[] iArr2) {
        ViewSupport.layoutSpaceAround(i, iArr, iArr2, false);
    }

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
     * Throws on purpose so that a crash can be triggered by hand, for example to check crash
     * reporting.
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
    public final Object create() {
        return new NamedService("IntegrityService");
    }

    @Override
    public final float spacing() {
        return 0.0f;
    }

    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        // Traces of up to 1024 frames are returned as the same array. Longer ones are cut down to
        // 1024 frames.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        // Keeps the first and the last 512 frames of an oversized trace
        int length = stackTraceElementArr.length;
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    @Override
    public final boolean onResult(TypedHolder typedHolder, int i, Bundle bundle) {
        Bundle bundle2;
        // The content-info extra is added only on API 25 and later, and only when bit 1 of the
        // flags is set. A failed finishTask returns false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                typedHolder.finishTask();
            } catch (Exception e) {
                e.toString();
                return false;
            }
            Object takeValue = typedHolder.takeValue();
            takeValue.getClass();
            Parcelable parcelable = (Parcelable) takeValue;
            // Copies the caller's extras before attaching the content info
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(typedHolder.getClipDescription(), new ClipData.Item(typedHolder.getUri()));
        typedHolder.getClipDescription();
        typedHolder.getFallbackUri();
        if (bundle == null) {
            bundle2 = Bundle.EMPTY;
        }
        return false;
    }

    @Override
    public final long rangeAt(TextLayout textLayout, int i) {
        String str = textLayout.input.text.source.value;
        return Objects3.packRange(WordBounds.start(i, str), WordBounds.end(i, str));
    }

    @Override
    public final int tagId() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }
}
