package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.functions.Function1;

/**
 * VariantPolicy's set-aside members. This file stays out of the build: its lines are VariantPolicy's as they
 * stood, unchanged (put them back into VariantPolicy, and the interfaces back into its implements list, to
 * restore them).
 *
 * - fromTlsVersionCode, fromName, navigateWithCallback and setupNavigation: static members no file calls. They
 *   need TlsProtocolVersion (VERSIONS), FeatureSupport (BY_NAME, UNSUPPORTED), ChatComponent (navigator),
 *   NavDestinationHolder, TaskDispatcher and ActionTask4, which exist nowhere or do not compile.
 * - The VariantPolicy(VariantSource) constructor (variant 20): nothing creates it, and VariantSource exists
 *   nowhere.
 * - create() (the ServiceFactory role; ServiceFactory is a class, not an interface): it needs NamedService,
 *   which exists nowhere, and no file asks a VariantPolicy to create anything.
 * - onResult (ResultCallback7, InputConnectionCompat's commit-content listener) and rangeAt
 *   (TextBoundaryResolver): no file uses either interface but VariantPolicy, and they need TypedHolder,
 *   TextLayout and WordBounds, whose content nothing shows.
 * - The arrangement role, variant 11 (the two arrange methods; VariantPolicy implemented ArrangementSpec, a
 *   made-up name of Compose's Arrangement.Horizontal, and Arrangement.Vertical; with both, Compose's
 *   Arrangement.HorizontalOrVertical): the only creator, ViewSupport.aspectRatioParser, is read by no file, and
 *   the bodies need ViewSupport in the build (ItemDetailsLookup-like touch targets, Room's internal transaction
 *   executor, ViewBoundsFactory: more than small mends).
 * The nested class below holds the constructor and instance methods as they stood in VariantPolicy.
 */
final class VariantPolicySetAside {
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

    public static FeatureSupport fromName(String str) {
        FeatureSupport featureSupport = (FeatureSupport) FeatureSupport.BY_NAME.get(str);
        return featureSupport == null ? FeatureSupport.UNSUPPORTED : featureSupport;
    }

    public static void navigateWithCallback(ChatComponent chatComponent, String str, Function1 invokable) {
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

    // Nested class holding the lines as they stood (at VariantPolicy's indentation).
    static final class VariantPolicy implements ResultCallback7, TextBoundaryResolver, Arrangement.HorizontalOrVertical, Arrangement.Vertical {
    public final int variant;

    /**
     * The entry is ignored; every instance built this way gets variant 20.
     */
    public VariantPolicy(VariantSource entry) {
        this.variant = 20;
    }

    @Override
    public final Object create() {
        return new NamedService("IntegrityService");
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
    }
}
