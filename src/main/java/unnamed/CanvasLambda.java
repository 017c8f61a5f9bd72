package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CanvasLambda implements Function2 {

	public final int kind;
	public final float spacing;
	public final ComposeModifier content;

	/**
	 * This constructor makes kind 1, which builds the node itself.
	 */
	public CanvasLambda(float spacing, ComposeModifier content) {
		this.kind = 1;
		this.spacing = spacing;
		this.content = content;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Unit unit = Unit.INSTANCE;
		ComposeModifier content = this.content;
		Composer composer = (Composer) object;
		Integer flags = (Integer) object2;
		switch (this.kind) {
			case 0:
				PanelBuilder.build(spacing, content, composer, ComposeKeys.keyOf(385));
				return unit;
			default:
				int intValue = flags;
				// Bit 0 and bits 0-1 of the flags decide whether to compose or skip the group.
				if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					UiModifier application = ModifierFactory.padding(EmptyModifier.INSTANCE, spacing, 56.0F);
					MeasurePolicy policy = ThemeColors.resolveSpec(PlatformBridge.CENTER, false);
					long keyHash = composer.getCompositeKeyHashCode();
					// Folds the 64-bit key hash into an int by XORing its two halves.
					int key = (int) (keyHash ^ keyHash >>> 32);
					CompositionLocalMap currentUpdater = composer.getCurrentCompositionLocalMap();
					UiModifier materialize = ComposeNode.wrap(composer, application);
					composer.startReusableNode();
					// A new node is created only on first insertion; later passes reuse the
					// existing one.
					if (composer.getInserting()) {
						composer.createNode(Node.CONSTRUCTOR);
					} else {
						composer.useNode();
					}
					// Policy, locals, key hash and modifier are set in this order, each only when
					// changed.
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCALS, composer, currentUpdater);
					Integer boxedKey = key;
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_KEY_HASH, composer, boxedKey);
					PainterHelpers.rememberInit(composer);
					PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materialize);
					LayoutUtils.setPairState(0, content, composer, true);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
		}
	}

	/**
	 * The unused marker only tells this constructor, which makes kind 0, apart from the other.
	 */
	public CanvasLambda(float spacing, ComposeModifier content, int marker) {
		this.kind = 0;
		this.spacing = spacing;
		this.content = content;
	}
}
