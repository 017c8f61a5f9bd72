package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import android.graphics.Typeface;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.AnimationSpec;

/*
 * ComposeUtils3's uncalled members createChannelFlow, resolveContentColor, set aside: this file stays out of the build.
 * ComposeUtils3 is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: AsyncFlow, BufferedFlowOperator, CompositionKey, ULongCompare.
 * The lines are ComposeUtils3's own, unchanged.
 *
 * showLabel, showAvatar and showAvatarRow went back into ComposeUtils3 (ChatItemRenderer,
 * AvatarPairContent and CallAvatarsContent call them).
 * ComposeUtils3's uncalled members layoutContent, createSharedFlowImpl and
 * createSharedFlow, set aside: this file stays out of the build. No file calls them but their own
 * restart lambdas (ShowLabelBlock, RecomposeBlock case 0, ShowAvatarBlock, ShowAvatarRowBlock), which
 * only these members create (createSharedFlow/createSharedFlowImpl: no caller at all; the live createSharedFlow is
 * SourceUtils'); each needs more than small mends: PlayIcon, TextLayoutProvider, KeyguardCallback2 and the other
 * missing names of their bodies.
 * The lines are ComposeUtils3's own, unchanged.
 *
 * ComposeUtils3's uncalled members NO_VALUE_SENTINEL and createTextStyle, set aside: this file stays
 * out of the build. No file reads or calls them (grep of each name over src and stubs, Java and Kotlin); they need
 * the missing RemoteProxy and TextSpec. The lines are ComposeUtils3's own, unchanged.
 *
 * ComposeUtils3's members bufferSink and bufferSource, set aside: this file stays out of the build.
 * Their only caller is FileBackedSource, which no file creates or names (grep over src and stubs, Java and Kotlin);
 * they need OutputChannel, InputChannel and BufferedSourceImpl (okio Sink/Source/RealBufferedSource copies), missing.
 * The lines are ComposeUtils3's own, unchanged.
 */
final class ComposeUtils3SetAside {
    public static final RemoteProxy NO_VALUE_SENTINEL = new RemoteProxy("NO_VALUE", 0x1);

    private ComposeUtils3SetAside() {
    }

    public static final AsyncFlow createChannelFlow(FlowSource source, CoroutineContext coroutineContext, int capacity,
            OverflowPolicy onBufferOverflow) {
        // source is returned unwrapped only when capacity is 0 or -3 and the policy is SUSPEND.
        if (capacity != 0 && capacity != -3 || onBufferOverflow != OverflowPolicy.SUSPEND) {
            return new BufferedFlowOperator(capacity, onBufferOverflow, coroutineContext, source);
        }
        return source;
    }

    /**
     * Content colour equal to surface maps to onSurface. Any other colour is kept at 0.76 alpha.
     */
    public static final long resolveContentColor(Composer composer) {
        composer.startReplaceGroup(-1363775170);
        CompositionKey contentColorKey = LocalContentColor.local;
        long current = ColorStop.unbox(composer.consume(contentColorKey));
        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        long result;
        if (ULongCompare.areEqual(current, ThemeColorReads.surface((MaterialTheme.Values) composer.consume(themeKey)))) {
            composer.startReplaceGroup(-2130321005);
            result = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeKey));
            composer.endReplaceGroup();
        } else {
            // The empty group keeps both branches opening one group.
            composer.startReplaceGroup(-2130273916);
            composer.endReplaceGroup();
            result = ColorStop.withAlpha(0.76F, ColorStop.unbox(composer.consume(contentColorKey)));
        }
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Emits one layout node whose measure policy is created once and kept across recompositions.
     */
    public static final void layoutContent(Modifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(2095361140);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The first composition finds the empty marker and stores the policy. Later passes
            // read the stored one back.
            Object remembered = composer.rememberedValue();
            if (remembered == Empty.defaultSpacing) {
                remembered = SlotFactory.placeholder;
                composer.updateRememberedValue(remembered);
            }
            SlotLayoutProvider measurePolicy = (SlotLayoutProvider) remembered;
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash to an int by xoring its halves, for example
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierBinding.applyComposable(composer, modifier);
            NodeTypes.companion.getClass();
            composer.startNode();
            // A new node is created while inserting. Otherwise the existing node at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Pushes measure policy, locals, key hash and modifier to the node in that order.
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, locals);
            Integer hashValue = hash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, hashValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
            LayoutUtils.setPairState(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(modifier, content, changed, 0));
        }
    }

    /**
     * Rejects a negative replay or extraBufferCapacity. Also rejects both being zero unless the
     * policy is SUSPEND.
     */
    public static final KeyguardCallback2 createSharedFlowImpl(int replay, int extraBufferCapacity,
            OverflowPolicy onBufferOverflow) {
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != OverflowPolicy.SUSPEND) {
                    ErrorHandler.require(
                            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ",
                            onBufferOverflow);
                    return null;
                }
                // Example: replay 1 with extraBufferCapacity Integer.MAX_VALUE wraps negative, so
                // capacity becomes Integer.MAX_VALUE.
                int total = extraBufferCapacity + replay;
                // An overflowing sum is capped at the largest int.
                int capacity = total < 0 ? Integer.MAX_VALUE : total;
                return new KeyguardCallback2(replay, capacity, onBufferOverflow);
            }
            Preconditions2.fail(ReflectionUtils.concatIntAndString(extraBufferCapacity,
                    "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        Preconditions2.fail(ReflectionUtils.concatIntAndString(replay, "replay cannot be negative, but was "));
        return null;
    }

    /**
     * Mask bit 1 sets replay to 0 (otherwise 1), bit 2 sets extraBufferCapacity to 0, and bit 4
     * forces SUSPEND.
     */
    public static KeyguardCallback2 createSharedFlow(int extraBufferCapacity, int defaultsMask,
            OverflowPolicy onBufferOverflow) {
        return createSharedFlowImpl((defaultsMask & 1) != 0 ? 0 : 1, (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity,
                (defaultsMask & 4) != 0 ? OverflowPolicy.SUSPEND : onBufferOverflow);
    }

    /**
     * Builds a copy with the style's color and an 18 sp size.
     */
    public static final TextStyle createTextStyle(TextSpec style) {
        style.getClass();
        return ConnectionConfig.copy(style.color, 0L, TextUnits.sp(18), null, null, null, 0L, null, 0L, null,
                16777213);
    }

    public static final BufferedSinkImpl bufferSink(OutputChannel sink) {
        sink.getClass();
        return new BufferedSinkImpl(sink);
    }

    public static final BufferedSourceImpl bufferSource(InputChannel source) {
        source.getClass();
        return new BufferedSourceImpl(source);
    }
}
