/*
 * Implements DrawScope2 by forwarding drawing and unit conversion to an owned DrawContextInfo, and
 * tracks in drawNode which modifier node is drawing. drawNodeContent points the shared draw
 * context at a coordinator's density, direction, canvas, size and layer, runs the node's draw, and
 * then restores all of them. drawContent2 is called from inside such a draw. It finds the next
 * draw node down the chain and draws it through the owner's shared draw scope, or, when none
 * follows, has the enclosing screen fragment draw. Calling drawContent2 while drawNode is null
 * throws.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.jvm.functions.Function1;

public final class DrawScope implements DrawScope2 {
    /**
     * Node whose draw is in progress; drawNodeContent sets it for the length of one call, and it
     * is null before any call.
     */
    public ViewCallback drawNode;
    /**
     * Delegate that the drawing and conversion methods forward to; drawNodeContent swaps its
     * drawContext values in and out.
     */
    public final DrawContextInfo drawScope;

    public DrawScope() {
        DrawContextInfo info = new DrawContextInfo();
        this.drawScope = info;
    }

    @Override
    public final void drawImage(ShaderValue image, long topLeft, long size,
                          float alpha, Logger4 style,
                          ClickHandler2 colorFilter, int blendMode) {
        drawScope.drawImage(image, topLeft, size, alpha, style, colorFilter,
                blendMode);
    }

    @Override
    public final float toDp(long fontSize) {
        return LayoutUtils.convertSpToPx(fontSize, this.drawScope);
    }

    @Override
    public final void drawCircle(long brush, long center, long radius, float alpha) {
        drawScope.drawCircle(brush, center, radius, alpha);
    }

    @Override
    public final void drawLine(long brush, float strokeWidth, long cap, Logger4 style) {
        drawScope.drawLine(brush, strokeWidth, cap, style);
    }

    @Override
    public final long toSpFromDp(float px) {
        return this.drawScope.toSpFromDp(px);
    }

    @Override
    public final float toPxFromInt(int sp) {
        return this.drawScope.toPxFromInt(sp);
    }

    @Override
    public final float toDpFromPx(float px) {
        // Divides by density, e.g. 10 px at density 2 gives 5.
        return px / drawScope.density();
    }

    @Override
    public final float getFontScale() {
        return this.drawScope.getFontScale();
    }

    public final void drawContent2() {
        DrawContextInfo scope = drawScope;
        AccessibilityDelegate drawContext = scope.drawContext;
        Canvas3 canvas = scope.drawContext.getCanvas();
        ViewCallback node = this.drawNode;
        if (node == null) {
            throw ExceptionFactory.createException("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode ownNode = (ModifierNode) node;
        ModifierNode next = ownNode.node.child;
        // look for the next draw node in the chain, stopping at a layout node
        search:
        {
            // The aggregate mask is checked first, so the walk is skipped when no child has bit 4.
            // A child with bit 2 met before any child with bit 4 ends the walk with next null. The
            // first child with bit 4 leaves the block through break search, and next keeps that
            // child.
            if (next != null && (next.aggregateChildKindSet & 4) != 0) {
                for (; next != null; next = next.child) {
                    int kindSet = next.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached when no candidate was found, including when the walk runs off the end of the
            // chain.
            next = null;
        }

        if (next != null) {
            ArrayBuffer buffer = null;
            while (next != null) {
                // A draw node found here is drawn through the owner's shared draw scope, which
                // calls drawNodeContent with the coordinator's layer size and the layer currently
                // held in the draw context.
                if (next instanceof ViewCallback) {
                    ViewCallback contentDrawNode = (ViewCallback) next;
                    GraphicsLayer layer = (GraphicsLayer) drawContext.animation;
                    ScreenFragment coordinator = ViewModelScopes.findNodeScreen(contentDrawNode, 4);
                    long pxSize = Launchers.packSize(coordinator.layerSize);
                    Node owner = coordinator.owner;
                    ((SuspendingMapper) LayoutNodeOwnerKt.getOwner(owner)).getSharedDrawScope()
                            .drawNodeContent(canvas, pxSize, coordinator, contentDrawNode, layer);
                } else if ((next.kindSet & 4) != 0 && next instanceof BaseHost) {
                    ModifierNode delegate = ((BaseHost) next).delegate;
                    int count = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            if (++count == 1) {
                                next = delegate;
                            } else {
                                if (buffer == null) {
                                    buffer = new ArrayBuffer(0, new ModifierNode[16]);
                                }
                                if (next != null) {
                                    buffer.add(next);
                                    next = null;
                                }
                                buffer.add(delegate);
                            }
                        }
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                // Also reached after drawing a ViewCallback, or when a host had no draw delegates;
                // the next node to examine comes from the buffer via ViewModelScopes.popNode.
                next = ViewModelScopes.popNode(buffer);
            }
            // Returning here skips the fragment draw below, so the fragment only draws when no
            // following draw node exists.
            return;
        }

        ScreenFragment screenFragment = ViewModelScopes.findNodeScreen(node, 4);
        // When the fragment found for node has ownNode.node as its coordinator, drawing moves to
        // its parent fragment instead.
        if (screenFragment.getCoordinator() == ownNode.node) {
            screenFragment = screenFragment.parent;
        }
        screenFragment.draw(canvas, (GraphicsLayer) drawContext.animation);
    }

    public final void drawNodeContent(Canvas3 canvas, long size, ScreenFragment coordinator, ViewCallback node, GraphicsLayer layer) {
        // The previous node and context values are saved because calls can nest: a node's draw may
        // call drawContent2, which can reach drawNodeContent again for the next node.
        ViewCallback previousNode = this.drawNode;
        this.drawNode = node;
        LayoutDirection layoutDirection = coordinator.owner.layoutDirection;
        AccessibilityDelegate drawContext = this.drawScope.drawContext;
        Density previousDensity = drawContext.getDensity();
        LayoutDirection previousDirection = drawContext.getLayoutDirection();
        Canvas3 previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getSize();
        GraphicsLayer previousLayer = (GraphicsLayer) drawContext.animation;
        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.animation = layer;
        canvas.save();

        // The finally block undoes the canvas save and restores the previous density, direction,
        // canvas, size and layer even when the node's draw throws.
        try {
            node.onEvent(this);
        } finally {
            canvas.restore();
            drawContext.setDensity(previousDensity);
            drawContext.setLayoutDirection(previousDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.animation = previousLayer;
        }

        this.drawNode = previousNode;
    }

    @Override
    public final float density() {
        return drawScope.density();
    }

    @Override
    public final void drawRect(long dstSize, long dstOffset, long topLeft, long image,
                         Logger4 style) {
        drawScope.drawRect(dstSize, dstOffset, topLeft, image, style);
    }

    @Override
    public final float toPxFromDp(float fontSizeUnit) {
        // Multiplies by density, e.g. 8 at density 2 gives 16.
        return this.drawScope.density() * fontSizeUnit;
    }

    @Override
    public final AccessibilityDelegate getDrawContext() {
        return drawScope.drawContext;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Reads the direction from drawParams, not from the drawContext that drawNodeContent
        // updates.
        return drawScope.drawParams.layoutDirection;
    }

    @Override
    public final long getSize() {
        return drawScope.drawContext.getSize();
    }

    @Override
    public final int roundToPx(long value) {
        return drawScope.roundToPx(value);
    }

    @Override
    public final int roundToPx(float value) {
        return CanvasHelpers.dpToPxInt(drawScope, value);
    }

    @Override
    public final void drawImageRect(ImageBitmap dstSize,
                              long srcOffset,
                              long srcSize, long dstOffset,
                              float dstSize1,
                              ClickHandler2 brush,
                              int baselineOffset) {
        drawScope.drawImageRect(dstSize, srcOffset, srcSize, dstOffset,
                dstSize1, brush, baselineOffset);
    }

    @Override
    public final long getCenter() {
        return drawScope.getCenter();
    }

    @Override
    public final void drawPathFill(Path path, long size,
                             Logger4 style) {
        drawScope.drawPathFill(path, size, style);
    }

    @Override
    public final long packUnit(long value) {
        return CanvasHelpers.toPxOffset(value, drawScope);
    }

    @Override
    public final void drawRoundRect(ShaderValue dstSize,
                              long brush,
                              long path, long offset, float image,
                              Logger4 style,
                              ClickHandler2 offset2, int curOp) {
        drawScope.drawRoundRect(dstSize, brush, path, offset, image, style, offset2, curOp);
    }

    @Override
    public final void withTransform(long transformBlock, Function1 block, GraphicsLayer animator) {
        // The current drawNode is captured into the wrapper given to animate, so the block stays
        // tied to the node that was drawing when withTransform was called.
        ViewCallback node = this.drawNode;
        animator.animate(this, getLayoutDirection(), transformBlock,
                new ExecuteWithTimeout(this, node, 13, block));
    }

    @Override
    public final long unpackUnit(long value) {
        return CanvasHelpers.toPackedPx(value, drawScope);
    }

    @Override
    public final float getFloatValue(long value) {
        return CanvasHelpers.spToPx(value, drawScope);
    }

    @Override
    public final void drawText(Path text, ShaderValue brush,
                         float alpha, Logger4 style,
                         ClickHandler2 colorFilter,
                         int curInstructionLineNo) {
        drawScope.drawText(text, brush, alpha, style, colorFilter, curInstructionLineNo);
    }

    @Override
    public final void drawArc(long brush, long path, long offset, float alpha,
                        int curInstructionLineNo) {
        drawScope.drawArc(brush, path, offset, alpha, curInstructionLineNo);
    }
}
