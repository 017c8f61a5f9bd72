/*
 * A layout modifier node that pads its child by amounts read from a linked style node. onAttach
 * finds the nearest ancestor keyed "StyleOuterNode" and links the two nodes in both directions.
 * seekTo then measures the child in the space left after padding and places it at the left and top
 * offsets. The four intrinsic-size methods delegate to LayoutUtils helpers, and automatic
 * invalidation is turned off.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class PaddedLayoutNode extends Modifier.Node implements SampleStream3 {   
 
	public StyleNode styleNode;

	@Override
	public final boolean getShouldAutoInvalidate() {
		return false;
	}

	@Override
	public final void onAttach() {
		// This must run before seekTo, which reads styleNode; a nearest ancestor that is not a
		// StyleNode fails the cast.
		LayoutModifier modifier = ItemSlugCodec.findNearestAncestor(this, "StyleOuterNode");
		this.styleNode = (StyleNode) modifier;
		styleNode.outerNode = this;
		styleNode.setLinked(true);
	}

	@Override
	public final int readAlternate(IntrinsicMeasureScope input, IntrinsicMeasurable output, int size) {
		return LayoutUtils.minIntrinsicWidthForMeasurable(this, input, output, size);
	}

	// Measures the child inside the padded area and places it offset by the left and top padding.
	@Override
	public final MeasureResult seekTo(MeasureScope range, Measurable output, long constraints) {
		StyleRecord styleRecord = StyleNode.resolveStyle(
			styleNode,
			1
		);
		float left = 0.0F;
		float top = 0.0F;
		float right = 0.0F;
		// Property 8 applies to every side; 0 to 3 are left, right, top and bottom.
		float base = styleRecord.hasValue(
			(byte) 8
		) ? styleRecord.all : 0.0F;

		left += styleRecord.hasValue(
			(byte) 0
		) ? styleRecord.left : 0.0F;

		right += styleRecord.hasValue(
			(byte) 1
		) ? styleRecord.right : 0.0F;

		top += styleRecord.hasValue(
			(byte) 2
		) ? styleRecord.top : 0.0F;

		// The shared value is added to every side, so all = 4 and left = 2 gives a left padding of
		// 6.
		float bottom = 0.0F + (styleRecord.hasValue(
			(byte) 3
		) ? styleRecord.bottom : 0.0F) + base;

		left += base;
		right += base;
		top += base;
		
		// The sum is rounded, not each side: 1.4 + 1.4 rounds to 3, where rounding each side first
		// would give 2.
		int roundedWidth = Math.round(right + left);
		int roundedHeight = Math.round(bottom + top);
		// Shrinks the incoming constraints by the total padding so the child is measured in the
		// remaining space.
		long paddingConstraints = ConstraintsUtils.offset(
			-roundedWidth,
			constraints,
			-roundedHeight
		);
		
		Placeable placeable =
			MeasureCalls.measure(output, paddingConstraints);

		// The reported size is the child size plus padding, coerced back into the original
		// constraints.
		int width = ConstraintsUtils.constrainWidth(
			placeable.getWidth() + roundedWidth,
			constraints
		);

		int height = ConstraintsUtils.constrainHeight(
			placeable.getHeight() + roundedHeight,
			constraints
		);

		// The child is placed at the unrounded left and top values, not the rounded totals.
		DrawOffsetAction drawOffsetAction = 
			new DrawOffsetAction(
				placeable,
				left,
				top
			);
		
		return range.layout(
			width,
			height,
			EmptyMap.INSTANCE,
			drawOffsetAction
		);

	}

	@Override
	public final int readData(IntrinsicMeasureScope input, IntrinsicMeasurable output, int size) {
		return LayoutUtils.maxIntrinsicWidthForMeasurable(this, input, output, size);
	}

	@Override
	public final int skipData(IntrinsicMeasureScope input, IntrinsicMeasurable output, int size) {
		return LayoutUtils.maxIntrinsicHeightForMeasurable(this, input, output, size);
	}

	@Override
	public final int readMarker(IntrinsicMeasureScope input, IntrinsicMeasurable output, int size) {
		return LayoutUtils.minIntrinsicHeightForMeasurable(this, input, output, size);
	}
}
