/*
 * Function1 with four behaviors chosen by kind. Kinds 0 and 2 place a Placeable at (offset,
 * extent), and kind 1 centers it in an area offset wide and extent tall. Any other kind builds the
 * selection path between two text offsets of a layout result and hands it to ItemFactory.addPath.
 * The three-argument constructor always sets kind 1.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextRangeDrawer implements Function1 {

    public final int kind;

    public final Object target;
    public final int offset;
    public final int extent;

    public TextRangeDrawer(int i, int i2, Placeable placeable) {
        this.kind = 1;
        this.offset = i;
        this.target = placeable;
        this.extent = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Placeable layoutResult = (Placeable) this.target;
                PlaceableScope.placeAt((Placeable.PlacementScope) obj, layoutResult, this.offset, this.extent);
                return Unit.INSTANCE;
            case 1:
                Placeable placeable = (Placeable) this.target;
                // Centering example: offset 100 and width 40 give x = round(60 / 2) = 30. A
                // Placeable larger than the area gets a negative position.
                PlaceableScope.placeAt((Placeable.PlacementScope) obj, placeable, MathUtil.roundToInt((this.offset - placeable.getWidth()) / 2.0f), MathUtil.roundToInt((this.extent - placeable.getHeight()) / 2.0f));
                return Unit.INSTANCE;
            case 2:
                Placeable layoutResult2 = (Placeable) this.target;
                PlaceableScope.placeAt((Placeable.PlacementScope) obj, layoutResult2, this.offset, this.extent);
                return Unit.INSTANCE;
            default:
                PathHandle destination = (PathHandle) this.target;
                ComposeTabsLayoutResult result = (ComposeTabsLayoutResult) obj;
                TextParagraph paragraph = result.paragraph;
                int start = result.toLocalOffset(this.offset);
                int end = result.toLocalOffset(this.extent);
                CharSequence text = paragraph.text;
                // Local offsets must satisfy 0 <= start <= end <= text length; otherwise
                // Failures.illegalArgument receives a message naming both offsets and the length.
                if (start < 0 || start > end || end > text.length()) {
                    int length = text.length();
                    Failures.illegalArgument(CanvasHelpers.startBuilder("start(", start, ") or end(", end, ") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                LayoutHolder layoutHolder = paragraph.textLayout;
                layoutHolder.layout.getSelectionPath(start, end, path);
                int topPadding = layoutHolder.topPadding;
                // The path moves down by the layout's top padding. The shift is skipped when the
                // padding is zero or nothing was selected.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                PathHandle rangePath = new PathHandle(path);
                // packs (x = 0, y = offsetY) into one long offset
                long yBits = ((long) Float.floatToRawIntBits(result.offsetY)) & 4294967295L;
                long packedOffset = (((long) Float.floatToRawIntBits(0.0f)) << 32) | yBits;
                rangePath.translate(packedOffset);
                ItemFactory.addPath(destination, rangePath);
                return Unit.INSTANCE;
        }
    }

    public TextRangeDrawer(Object target, int offset, int extent, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
        this.extent = extent;
    }
}
