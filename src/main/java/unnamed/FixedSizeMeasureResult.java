/*
 * Fixed measure result that holds a width, a height, an attribute map and two functions.
 * getOverlayRenderer returns one stored function, and release calls the other with the layout
 * node's scope. The content builder and renderer are always null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class FixedSizeMeasureResult implements RenderSurface {
    public final Map alignmentLines;
    public final Function1 secondaryLine;
    public final int width;
    public final int height;
    public final TimelineInput layoutNode;
    public final Function1 placementLine;

    /**
     * Order of arguments matters. The third function argument becomes placementLine, returned by
     * getOverlayRenderer. The fourth becomes secondaryLine, run by release. Swapping them swaps
     * the two behaviours.
     */
    public FixedSizeMeasureResult(
            int i,
            int i2,
            Map fixedSizeElementNode,
            Function1 tryStartForMeasurement,
            Function1 tryStartForMeasurement2,
            TimelineInput fixedSizeElementNode2) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = fixedSizeElementNode;
        this.placementLine = tryStartForMeasurement;
        this.secondaryLine = tryStartForMeasurement2;
        this.layoutNode = fixedSizeElementNode2;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAttributes() {
        return this.alignmentLines;
    }

    @Override
    public final void release() {
        // The scope is read when release runs, not at construction, so the function receives the
        // node's scope as it is at that moment.
        DensityScope2 lookaheadScope = this.layoutNode.scope;
        this.secondaryLine.invoke(lookaheadScope);
    }

    /**
     * Always null here. Callers get only the overlay renderer from this result.
     */
    @Override
    public final Function1 getContentBuilder() {
        return null;
    }

    @Override
    public final SuspendFunction2 getRenderer() {
        return null;
    }

    @Override
    public final Function1 getOverlayRenderer() {
        return this.placementLine;
    }
}
