/*
 * A composable function object whose behavior is fixed by the constructor that built it. Kind 0
 * hands spacing and content to PanelBuilder.build with a fixed composition key. Kind 1 emits a
 * layout node: it measures the node with a centered box policy, gives it a modifier built by
 * ModifierFactory.padding from spacing and 56, and composes content inside it. When the composer
 * reports nothing to do, kind 1 skips its group.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasLambda implements Function2 {

	/**
	 * The two-argument constructor sets 1 and the three-argument one sets 0; any value other than
	 * 0 takes the default branch.
	 */
	public final int kind;
	public final float spacing;
	public final ComposableLambda content;

	public CanvasLambda(float spacing, ComposableLambda content) {
		this.kind = 1;
		this.spacing = spacing;
		this.content = content;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Unit unit = Unit.INSTANCE;
		ComposableLambda content = this.content;
		Composer composer = (Composer) object;
		Integer flags = (Integer) object2;
		switch (this.kind) {
			case 0:
				PanelBuilder.build(spacing, content, composer, ComposeKeys.keyOf(385));
				return unit;
			default:
				int intValue = flags;
				// When the low two bits of flags equal 2, the first argument is false and the
				// composer may skip. For example, flags 2 gives (2 & 3) == 2, while flags 0 or 1
				// forces execution. Bit 0 is passed along as the second argument.
				if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					Modifier application = ModifierFactory.padding(Modifier.Companion, spacing, 56.0F);
					MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.CENTER, false);
					long keyHash = composer.getCompositeKeyHashCode();
					// Folds the 64-bit key hash into an int by XORing its high half into its low
					// half. For example, 0x0000000100000002 becomes 3.
					int key = (int) (keyHash ^ keyHash >>> 32);
					CompositionLocalMap currentUpdater = composer.getCurrentCompositionLocalMap();
					Modifier materialize = ComposeNode.wrap(composer, application);
					// The node must be created while inserting and reused otherwise, after
					// startReusableNode, so that the setter calls below apply to it.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer.useNode();
					}
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCALS, composer, currentUpdater);
					Integer boxedKey = key;
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_KEY_HASH, composer, boxedKey);
					PainterHelpers.rememberInit(composer);
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materialize);
					// Composes content inside the node set up above, passing it through unchanged.
					LayoutUtils.setPairState(0, content, composer, true);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
		}
	}

	/**
	 * The marker value is never read; calling this overload alone selects kind 0.
	 */
	public CanvasLambda(float spacing, ComposableLambda content, int marker) {
		this.kind = 0;
		this.spacing = spacing;
		this.content = content;
	}
}
