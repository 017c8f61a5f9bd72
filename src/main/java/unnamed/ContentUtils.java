/*
 * Compose and Android helpers. One is a composable that nests two layout nodes around caller
 * content and keeps a remembered constraints state. The others are a locale-to-layout-direction
 * lookup, a padding-length check for framed data, and the extraction of URIs with their MIME types
 * from clipboard data. The three non-composable helpers keep no state and do not call one another.
 * The composable keeps its state in the composer's remembered slots, which must be read in the
 * same order on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.text.TextUtils;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ContentUtils {
    /**
     * Emits an outer box, filled and scrollable, whose modifier carries a remembered callback that
     * updates the shared state. Inside it goes a second box whose modifier carries a callback over
     * the same state, and the content runs in that inner box. Both boxes align to TOP_START and
     * propagate minimum constraints, so the spec argument only travels on to the restart lambda.
     */
    public static final void ClipboardPanel(Modifier modifier, Alignment spec, ComposableLambda content, Composer composer, int changed) {
        Alignment alignment = DimensionTokens.TOP_START;
        composer.startRestartGroup(-514846928);
        // Slot 0 of the change flags tracks modifier. It is 4 when the modifier differs from the
        // last pass and 2 when it matches, unless the caller's bits already decide it.
        int masked = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        // Setting 48 in slot 1 marks spec as static, so its value is never compared.
        int dirtyFlags = masked | 48;
        if ((changed & 384) == 0) {
            dirtyFlags |= composer.changedInstance(content) ? 256 : 128;
        }
        Alignment resolvedSpec;
        // The body is skipped only when bit 0 is clear and both modifier and content were found
        // unchanged. With changed 0 and nothing changed, flags are 2|48|128 = 178, and 178 & 147 =
        // 146, so the composer may skip. If modifier changed, flags are 180, 180 & 147 = 144, and
        // the body runs.
        if (composer.shouldExecute((dirtyFlags & 147) != 146, dirtyFlags & 1)) {
            Object stateValue = composer.rememberedValue();
            Object emptySlot = Empty.SLOT;
            if (stateValue == emptySlot) {
                // Default packed constraints are built once, on first composition. Later passes
                // reuse the same MutableState.
                long constraints = ConstraintsHelpers.ofDefaults(0, 0, 0, 0, 15);
                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PackedConstraints(constraints), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState state = (MutableState) stateValue;
            Modifier padded = modifier.then(Modifier3.FILL);
            Object rawAction = composer.rememberedValue();
            if (rawAction == emptySlot) {
                // The update lambda is remembered so the outer modifier gets the same instance on
                // each pass and does not look changed.
                rawAction = new StateUpdateLambda(state, 15);
                composer.updateRememberedValue(rawAction);
            }
            Function1 action = (Function1) rawAction;
            Modifier actionModifier = RoomFlows.withScroll(SavedStateUtilsKt.withCallback(padded, new ComposableLambdaBody(22, action)), RoomFlows.rememberScroll(composer), false, 14);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long key = composer.getCompositeKeyHashCode();
            // The 64-bit composite key is folded to an int by XORing its high and low halves,
            // which is the form the key-hash setter takes.
            int keyHash = (int) (key ^ (key >>> 32));
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposeNode.materialize(composer, actionModifier);
            ComposeUiNode.Companion layout2 = Layout2.INSTANCE;
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 ctor = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting. Later passes reuse the existing node and
            // write only the properties that changed.
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = MultiRoleNodeFactory.BYTE_26;
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
            Function2 setDensity = MultiRoleNodeFactory.BYTE_25;
            PainterHelpers.updateIfChanged(setDensity, composer, updater);
            Function2 setKeyHash = MultiRoleNodeFactory.BYTE_27;
            PainterHelpers.updateIfChanged(setKeyHash, composer, Integer.valueOf(keyHash));
            PainterHelpers.rememberInit(composer);
            Function2 setModifier = MultiRoleNodeFactory.BYTE_24;
            PainterHelpers.updateIfChanged(setModifier, composer, contentModifier);
            Object rawCallback = composer.rememberedValue();
            if (rawCallback == emptySlot) {
                rawCallback = new StateCallback(state, 21);
                composer.updateRememberedValue(rawCallback);
            }
            Function0 callback = (Function0) rawCallback;
            ScreenContentLambda4 screenContentLambda4 = new ScreenContentLambda4(3, callback);
            Modifier wrapper = SavedStateUtilsKt.withCallback(Modifier.Companion, screenContentLambda4);
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long key2 = composer.getCompositeKeyHashCode();
            int keyHash2 = (int) (key2 ^ (key2 >>> 32));
            CompositionLocalMap updater2 = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier2 = ComposeNode.materialize(composer, wrapper);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy2);
            PainterHelpers.updateIfChanged(setDensity, composer, updater2);
            CanvasHelpers.applyKeyHash(keyHash2, composer, setKeyHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, contentModifier2);
            // Moves content's change bits from slot 2 of this call into slot 1 of the lambda call,
            // and sets slot 0, the scope, to 6. With flags 178, (178 >> 3) & 112 = 16, and 16 | 6
            // gives 22.
            Integer contentFlags = Integer.valueOf((dirtyFlags >> 3) & 112 | 6);
            content.invoke(ContainerScope.INSTANCE, composer, contentFlags);
            // The first endNode closes the inner box and the second closes the outer one, matching
            // the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
            resolvedSpec = alignment;
        } else {
            // When skipped, nothing is emitted and the caller's spec is passed on unchanged.
            composer.skipToGroupEnd();
            resolvedSpec = spec;
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the restart lambda recomposes
        // this function with the same arguments and changed flags.
        if (effect != null) {
            effect.updateScope(new RestartLambda(changed, 13, modifier, resolvedSpec, content));
        }
    }

    /**
     * Returns the platform's left-to-right or right-to-left layout constant for the locale, as
     * TextUtils reports it.
     */
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    /**
     * When bit 8 of flags is set, one unit of remaining is spent on the pad-length field before
     * the check. For remaining 10, flags 8 and padLength 3, the result is 9 - 3 = 6. A padLength
     * equal to remaining gives 0. A larger padLength is reported through Logger3.fail with both
     * values, and 0 is returned if that call comes back.
     */
    public static int computePadding(int remaining, int flags, int padLength) {
        if ((flags & 8) != 0) {
            remaining--;
        }
        if (padLength <= remaining) {
            return remaining - padLength;
        } else {
            Logger3.fail(StringHelpers.joinValues(padLength, remaining, "PROTOCOL_ERROR padding ", " > remaining length "));
            return 0;
        }
    }

    public static final List getTypedUris(ClipData data) {
        if (data == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList();
        int itemCount = data.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            Uri uri = data.getItemAt(i).getUri();
            if (uri != null) {
                ClipDescription description = data.getDescription();
                // getClass() here only forces a NullPointerException when the clip has no
                // description.
                description.getClass();
                String type = null;
                if (description.getMimeTypeCount() == 1) {
                    String mimeType = description.getMimeType(0);
                    mimeType.getClass();
                    if (!StringSplitter.endsWith(mimeType, "/*", false)) {
                        type = mimeType;
                    }
                }
                if (type == null) {
                    type = "";
                }
                list.add(new TypedUri(uri, type));
            }
        }
        return list;
    }
}
