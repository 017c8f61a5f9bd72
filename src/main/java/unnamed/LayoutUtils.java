package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.MeasureScopeWithLayoutNodeKt;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.fragment.app.Fragment;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Shared helpers of generated code: message and toString text joins, null checks, modifier
 * chaining, sp/dp conversion and the end of an emitted layout node. Members whose first argument
 * is the value put it after the prefix (and before the suffix) that follow it.
 */
public final class LayoutUtils {

    /** Packed TextUnit type bits of an sp value. */
    private static final long UNIT_SP = 0x100000000L;

    private LayoutUtils() {
    }

    public static final void appendFlagsAndStrings(StringBuilder sb, String first, boolean firstValue, String second, boolean secondValue) {
        sb.append(first);
        sb.append(firstValue);
        sb.append(second);
        sb.append(secondValue);
    }

    public static final String appendStringAndChar(StringBuilder sb, String text, char last) {
        sb.append(text);
        sb.append(last);
        return sb.toString();
    }

    public static final String appendWithSuffix(StringBuilder sb, Object value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }

    public static final StringBuilder buildMessage(Object value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static final StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        return buildMessage(value, prefix, suffix);
    }

    public static final String buildStringWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static final String buildStringWithLong(long value, String prefix) {
        return prefix + value;
    }

    public static final String buildStringWithLongAndSuffix(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static final String buildStringWithObject(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static final String buildStringWithValue(Object value, String prefix) {
        return prefix + value;
    }

    public static final String concat(long value, String prefix) {
        return prefix + value;
    }

    public static final String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** Appends count comma-separated SQL parameter placeholders. */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** Rethrows a failed step result and starts the list that the step fills. */
    public static final ArrayList requireNonNullList(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList();
    }

    public static final boolean isNotNull(Object value) {
        return value != null;
    }

    /** An indication that makes its own node is handed to the element as it is. */
    public static final boolean isDirectSource(Object indication) {
        return indication instanceof IndicationNodeFactory;
    }

    /** Chains other after modifier; the empty modifier adds nothing. */
    public static final Modifier combineModifiers(Modifier modifier, Modifier other) {
        return other == Modifier.Companion ? modifier : new CombinedModifier(modifier, other);
    }

    /** Dp amount of a packed sp value, through the font scale (non-linear above 1.03). */
    public static final float convertSpToPx(long sp, FontScaling density) {
        if ((sp & 0xFF00000000L) != UNIT_SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float value = Float.intBitsToFloat((int) sp);
        float fontScale = density.getFontScale();
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.isNonLinearFontScalingActive(fontScale)
                ? FontScaleConverterFactory.INSTANCE.forScale(fontScale) : null;
        return converter == null ? value * fontScale : converter.convertSpToDp(value);
    }

    /** Packed sp value of a dp amount through the font scale. */
    public static final long convertPxToSp(FontScaling scaling, float dp) {
        float fontScale = scaling.getFontScale();
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.isNonLinearFontScalingActive(fontScale)
                ? FontScaleConverterFactory.INSTANCE.forScale(fontScale) : null;
        float sp = converter == null ? dp / fontScale : converter.convertDpToSp(dp);
        return UNIT_SP | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }

    /** Emits the content, then closes the node (or, when endNode is false, the group) it stands in. */
    public static final void setPairState(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, Integer.valueOf(changed));
        if (endNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static final void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        setPairState(changed, content, composer, endNode);
    }

    /*
     * A layout modifier node's intrinsic sizes as Compose works them out by default (the node
     * measured with fixed constraints), for the layout nodes that keep the defaults.
     */

    public static final int maxIntrinsicWidthForMeasurable(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return MeasureCalls.maxIntrinsicWidthOfNode(node, scope, measurable, height);
    }

    public static final int maxIntrinsicHeightForMeasurable(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return MeasureCalls.maxIntrinsicHeightOfNode(node, scope, measurable, width);
    }

    public static final int minIntrinsicHeightForMeasurable(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return MeasureCalls.minIntrinsicHeightOfNode(node, scope, measurable, width);
    }

    public static final int minIntrinsicWidthForMeasurable(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return MeasureCalls.minIntrinsicWidthOfNode(node, scope, measurable, height);
    }

    /**
     * The measurables of a multi-content layout, one list per content slot, as Compose reads them
     * from the layout node behind the scope.
     */
    public static final List toMeasurables(IntrinsicMeasureScope scope) {
        return MeasureScopeWithLayoutNodeKt.getChildrenOfVirtualChildren(scope);
    }

    /*
     * A measure policy's intrinsic sizes as Compose works them out by default (its measure run
     * with intrinsic stand-ins for the children), for the policies that keep the defaults.
     */

    public static final int minIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        return MeasureCalls.minIntrinsicWidthOfPolicy(policy, scope, measurables, height);
    }

    public static final int minIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        return MeasureCalls.minIntrinsicHeightOfPolicy(policy, scope, measurables, width);
    }

    public static final int maxIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        return MeasureCalls.maxIntrinsicWidthOfPolicy(policy, scope, measurables, height);
    }

    public static final int maxIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        return MeasureCalls.maxIntrinsicHeightOfPolicy(policy, scope, measurables, width);
    }
}
