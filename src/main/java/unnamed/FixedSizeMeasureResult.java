package unnamed;

import java.util.Map;

/**
 * Fixed width and height; getContentBuilder and getRenderer always return null.
 */
public final class FixedSizeMeasureResult implements RenderSurface {
    public final Map alignmentLines;
    public final SuspendAction6 secondaryLine;
    public final int width;
    public final int height;
    public final TimelineInput layoutNode;
    public final SuspendAction6 placementLine;

    public FixedSizeMeasureResult(
            int i,
            int i2,
            Map fixedSizeElementNode,
            SuspendAction6 tryStartForMeasurement,
            SuspendAction6 tryStartForMeasurement2,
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
        DensityScope2 lookaheadScope = this.layoutNode.scope;
        this.secondaryLine.invoke(lookaheadScope);
    }

    @Override
    public final SuspendAction6 getContentBuilder() {
        return null;
    }

    @Override
    public final SuspendFunction2 getRenderer() {
        return null;
    }

    @Override
    public final SuspendAction6 getOverlayRenderer() {
        return this.placementLine;
    }
}
