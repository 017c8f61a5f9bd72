/*
 * Draws Android edge effects for overscroll around a node's content. Each draw first gives the
 * shared stretch state the current size. When the size is empty, the canvas is software, or no
 * effect is showing, the content is drawn plainly. Otherwise the content and the effects are
 * recorded into one cached RenderNode that is enlarged on the overscrolled axis, and that node is
 * then drawn shifted back. The eight edge effects live in EdgeEffectFactory and are created there
 * or here on demand. An effect that still reports frames to draw makes this node ask the stretch
 * state to invalidate.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.runtime.MutableState;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollDrawer extends BaseHost implements ViewCallback {

    /**
     * Receives size updates and invalidation requests, and supplies the packed normalized offset
     * used to pull the stretch effects.
     */
    public final OverscrollController stretchState;
    public final EdgeEffectFactory edgeEffects;
    /**
     * Created on first use by getRenderNode and reused for every later frame; only its position
     * and recording change.
     */
    public RenderNode renderNode;

    public OverscrollDrawer(PointerInputNode owner, OverscrollController stretchState,
                            EdgeEffectFactory edgeEffects) {
        this.stretchState = stretchState;
        this.edgeEffects = edgeEffects;
        delegateTo(owner);
    }

    /**
     * Lazily creates the render node; the software and plain-draw paths never call this, so they
     * never allocate one.
     */
    public final RenderNode getRenderNode() {
        RenderNode node = renderNode;
        if (node == null) {
            node = GraphicsFactory.createRenderNode();
            renderNode = node;
        }
        return node;
    }

    @Override
    public void onStart() {
    }

    /**
     * Rotation is about the canvas origin, and restoreToCount undoes it; a zero angle skips the
     * save entirely. The result is EdgeEffect.draw's, which is true while the effect still needs
     * frames.
     */
    public static boolean drawEdgeEffect(float rotationDegrees,
                                         EdgeEffect edgeEffect, Canvas canvas) {
        boolean edgeEffectIsActive = false;
        if (rotationDegrees == 0f) {
            edgeEffectIsActive = edgeEffect.draw(canvas);
        } else {
            int count = canvas.save();
            canvas.rotate(rotationDegrees);
            edgeEffectIsActive = edgeEffect.draw(canvas);
            canvas.restoreToCount(count);
        }
        return edgeEffectIsActive;
    }

    @Override
    public void onEvent(b67 drawScope) {
        ContentDrawer drawContext = drawScope.drawScope;
        // The size goes to the stretch state before anything else, including the empty-size early
        // return.
        stretchState.updateSize(drawContext.drawContext.getSize());

        DefaultCanvas otherCanvas = drawContext.drawContext;
        Canvas nativeCanvas = CanvasHelpers2.getCanvas(otherCanvas.getCanvas());

        // Read the state so this node is redrawn when it changes
        ((MutableState) stretchState.invalidationState).getValue();

        // An empty size draws the content with no recording and no effects.
        if (PackedLong.isEmpty(otherCanvas.getSize())) {
            drawScope.drawContent2();
            return;
        }

        // A RenderNode can only be drawn on a hardware-accelerated canvas, so in software each
        // existing effect is finished and the content drawn directly; effects that are still null
        // are left uncreated.
        if (!nativeCanvas.isHardwareAccelerated()) {
            if (edgeEffects.verticalStartEffect != null) {
                edgeEffects.verticalStartEffect.finish();
            }
            if (edgeEffects.verticalEndEffect != null) {
                edgeEffects.verticalEndEffect.finish();
            }
            if (edgeEffects.horizontalStartEffect != null) {
                edgeEffects.horizontalStartEffect.finish();
            }
            if (edgeEffects.horizontalEndEffect != null) {
                edgeEffects.horizontalEndEffect.finish();
            }
            if (edgeEffects.topEffect != null) {
                edgeEffects.topEffect.finish();
            }
            if (edgeEffects.bottomEffect != null) {
                edgeEffects.bottomEffect.finish();
            }
            if (edgeEffects.leftEffect != null) {
                edgeEffects.leftEffect.finish();
            }
            if (edgeEffects.rightEffect != null) {
                edgeEffects.rightEffect.finish();
            }
            drawScope.drawContent2();
        } else {
            // The padding is what toDpFromPx returns for 30; it sizes both the extra room on one
            // axis and the content shift.
            float EdgeEffectPadding = drawScope.toDpFromPx(30f);

            // An axis counts as overscrolled when its start or end effect is active or when a
            // stretch is left on its two edge effects (top and bottom, or left and right).
            boolean hasVerticalOverscroll = EdgeEffectFactory.isEffectActive(edgeEffects.verticalStartEffect)
                    || EdgeEffectFactory.hasStretch(edgeEffects.topEffect)
                    || EdgeEffectFactory.isEffectActive(edgeEffects.verticalEndEffect)
                    || EdgeEffectFactory.hasStretch(edgeEffects.bottomEffect);
            boolean hasHorizontalOverscroll = EdgeEffectFactory.isEffectActive(edgeEffects.horizontalStartEffect)
                    || EdgeEffectFactory.hasStretch(edgeEffects.leftEffect)
                    || EdgeEffectFactory.isEffectActive(edgeEffects.horizontalEndEffect)
                    || EdgeEffectFactory.hasStretch(edgeEffects.rightEffect);

            // With both axes overscrolled the node matches the canvas, and the content is not
            // shifted because dx and dy both become 0.
            if (hasVerticalOverscroll && hasHorizontalOverscroll) {
                getRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), nativeCanvas.getHeight());
            } else if (hasVerticalOverscroll) {
                // Only vertical effects: the recording gets wider by twice the padding
                RenderNode renderNode = getRenderNode();
                int width = nativeCanvas.getWidth();
                // Example: roundUp(padding) of 30 and a 1080 x 1920 canvas give a 1140 x 1920
                // node.
                renderNode.setPosition(0, 0,
                        MathUtil.roundUp(EdgeEffectPadding) * 2 + width, nativeCanvas.getHeight());
            } else if (hasHorizontalOverscroll) {
                // Only horizontal effects: the recording gets taller by twice the padding
                RenderNode renderNode = getRenderNode();
                int width = nativeCanvas.getWidth();
                int height = nativeCanvas.getHeight();
                // Example: roundUp(padding) of 30 and a 1080 x 1920 canvas give a 1080 x 1980
                // node.
                renderNode.setPosition(0, 0, width, MathUtil.roundUp(EdgeEffectPadding) * 2 + height);
            } else {
                // we need no room for overscroll
                drawScope.drawContent2();
                return;
            }

            // Everything drawn until endRecording, effects and content alike, goes into the node
            // rather than onto the native canvas.
            RecordingCanvas drawCanvas = getRenderNode().beginRecording();

            boolean invalidateSelf = false;

            // A leftover stretch on the left effect is drawn once, turned 90 degrees, and finished
            // at once, so it shows for this frame only; the effect is created first if the factory
            // has none.
            if (EdgeEffectFactory.hasStretch(edgeEffects.leftEffect)) {
                EdgeEffect edgeEffect = edgeEffects.leftEffect;
                if (edgeEffect == null) {
                    edgeEffects.leftEffect = edgeEffects.createEdgeEffect(x39.Horizontal);
                    edgeEffect = edgeEffects.leftEffect;
                }
                drawEdgeEffect(90f, edgeEffect, drawCanvas);
                edgeEffect.finish();
            }

            // An active start effect is drawn turned 270 degrees. Its draw result seeds
            // invalidateSelf, and nothing earlier sets that flag, so a plain assignment loses
            // nothing.
            if (EdgeEffectFactory.isEffectActive(edgeEffects.horizontalStartEffect)) {
                EdgeEffect currentHorizontalStartEffect = edgeEffects.getHorizontalStartEffect();
                invalidateSelf = drawEdgeEffect(270f, currentHorizontalStartEffect, drawCanvas);
                // While the start effect also stretches, the left effect is pulled to match. Its
                // distance comes from the start effect on API 31 and up and stays 0 below that.
                // Its displacement is 1 minus the float in the low 32 bits of the normalized
                // offset, so 0.25 gives 0.75.
                if (EdgeEffectFactory.hasStretch(edgeEffects.horizontalStartEffect)) {
                    float offset = Float.intBitsToFloat((int) (stretchState.getNormalizedOffset() & 0xffffffffL));
                    EdgeEffect edgeEffect = edgeEffects.leftEffect;
                    if (edgeEffect == null) {
                        edgeEffects.leftEffect = edgeEffects.createEdgeEffect(x39.Horizontal);
                        edgeEffect = edgeEffects.leftEffect;
                    }
                    float distance = 0;
                    if (Build.VERSION.SDK_INT >= 31) {
                        distance = FrameworkCompat.getDistance(currentHorizontalStartEffect);
                    }
                    float deltaDistance = 1 - offset;
                    if (Build.VERSION.SDK_INT >= 31) {
                        FrameworkCompat.onPullDistance(edgeEffect, distance, deltaDistance);
                    } else {
                        edgeEffect.onPull(distance, deltaDistance);
                    }
                }
            }

            // The top stretch works like the left case, turned 180 degrees and finished after one
            // frame.
            if (EdgeEffectFactory.hasStretch(edgeEffects.topEffect)) {
                EdgeEffect edgeEffect = edgeEffects.topEffect;
                if (edgeEffect == null) {
                    edgeEffects.topEffect = edgeEffects.createEdgeEffect(x39.Vertical);
                    edgeEffect = edgeEffects.topEffect;
                }
                drawEdgeEffect(180f, edgeEffect, drawCanvas);
                edgeEffect.finish();
            }

            if ((EdgeEffectFactory.isEffectActive(edgeEffects.verticalStartEffect))) {
                EdgeEffect currentTopEffect = edgeEffects.getVerticalStartEffect();
                // The OR keeps a true already set by the horizontal start effect.
                invalidateSelf = drawEdgeEffect(0f, currentTopEffect, drawCanvas) || invalidateSelf;
                if (EdgeEffectFactory.hasStretch(edgeEffects.verticalStartEffect)) {
                    // Vertical effects read the float in the high 32 bits. This one passes it to
                    // the top effect unchanged, unlike the 1 minus used for the horizontal start
                    // and vertical end effects.
                    float offset = Float.intBitsToFloat((int) (stretchState.getNormalizedOffset() >> 32));
                    EdgeEffect edgeEffect = edgeEffects.topEffect;
                    if (edgeEffect == null) {
                        edgeEffects.topEffect = edgeEffects.createEdgeEffect(x39.Vertical);
                        edgeEffect = edgeEffects.topEffect;
                    }
                    float distance = 0;
                    if (Build.VERSION.SDK_INT >= 31) {
                        distance = FrameworkCompat.getDistance(currentTopEffect);
                    }
                    if (Build.VERSION.SDK_INT >= 31) {
                        FrameworkCompat.onPullDistance(edgeEffect, distance, offset);
                    } else {
                        edgeEffect.onPull(distance, offset);
                    }
                }
            }

            // The right stretch is drawn at 270 degrees and finished, as with the left and top
            // stretches.
            if (EdgeEffectFactory.hasStretch(edgeEffects.rightEffect)) {
                EdgeEffect edgeEffect = edgeEffects.rightEffect;
                if (edgeEffect == null) {
                    edgeEffects.rightEffect = edgeEffects.createEdgeEffect(x39.Horizontal);
                    edgeEffect = edgeEffects.rightEffect;
                }
                drawEdgeEffect(270f, edgeEffect, drawCanvas);
                edgeEffect.finish();
            }

            if (EdgeEffectFactory.isEffectActive(edgeEffects.horizontalEndEffect)) {
                EdgeEffect currentHorizontalEndEffect = edgeEffects.getHorizontalEndEffect();
                invalidateSelf = drawEdgeEffect(90f, currentHorizontalEndEffect, drawCanvas) || invalidateSelf;
                if (EdgeEffectFactory.hasStretch(edgeEffects.horizontalEndEffect)) {
                    // The end effect uses the low-32-bit float as it is, so 0.25 stays 0.25.
                    float offset = Float.intBitsToFloat((int) (stretchState.getNormalizedOffset() & 0xffffffffL));
                    EdgeEffect edgeEffect = edgeEffects.rightEffect;
                    if (edgeEffect == null) {
                        edgeEffects.rightEffect = edgeEffects.createEdgeEffect(x39.Horizontal);
                        edgeEffect = edgeEffects.rightEffect;
                    }
                    float distance = 0;
                    if (Build.VERSION.SDK_INT >= 31) {
                        distance = FrameworkCompat.getDistance(currentHorizontalEndEffect);
                    }
                    if (Build.VERSION.SDK_INT >= 31) {
                        FrameworkCompat.onPullDistance(edgeEffect, distance, offset);
                    } else {
                        edgeEffect.onPull(distance, offset);
                    }
                }
            }

            // The bottom stretch is drawn unrotated and finished after this frame.
            if (EdgeEffectFactory.hasStretch(edgeEffects.bottomEffect)) {
                EdgeEffect edgeEffect = edgeEffects.bottomEffect;
                if (edgeEffect == null) {
                    edgeEffects.bottomEffect = edgeEffects.createEdgeEffect(x39.Vertical);
                    edgeEffect = edgeEffects.bottomEffect;
                }
                drawEdgeEffect(0f, edgeEffect, drawCanvas);
                edgeEffect.finish();
            }

            if (EdgeEffectFactory.isEffectActive(edgeEffects.verticalEndEffect)) {
                EdgeEffect currentBottomEffect = edgeEffects.getVerticalEndEffect();
                invalidateSelf = drawEdgeEffect(180f, currentBottomEffect, drawCanvas) || invalidateSelf;
                if (EdgeEffectFactory.hasStretch(edgeEffects.verticalEndEffect)) {
                    // The high-32-bit float is flipped to 1 minus itself before it pulls the
                    // bottom effect, so 0.4 becomes 0.6.
                    float deltaDistance = Float.intBitsToFloat((int) (stretchState.getNormalizedOffset() >> 32));
                    EdgeEffect edgeEffect = edgeEffects.bottomEffect;
                    if (edgeEffect == null) {
                        edgeEffects.bottomEffect = edgeEffects.createEdgeEffect(x39.Vertical);
                        edgeEffect = edgeEffects.bottomEffect;
                    }
                    float distance = 0;
                    if (Build.VERSION.SDK_INT >= 31) {
                        distance = FrameworkCompat.getDistance(currentBottomEffect);
                    }
                    float offset = 1 - deltaDistance;
                    if (Build.VERSION.SDK_INT >= 31) {
                        FrameworkCompat.onPullDistance(edgeEffect, distance, offset);
                    } else {
                        edgeEffect.onPull(distance, offset);
                    }
                }
            }

            // Make sure to invalidate this node if any edge effects are still active
            if (invalidateSelf) {
                // Runs whenever an active effect's draw returned true, so the animation keeps
                // getting frames.
                stretchState.invalidate();
            }

            // Shift the content along the axis that got the extra room
            float dx = hasHorizontalOverscroll ? 0f : EdgeEffectPadding;
            // In the vertical-only case dx is the padding and dy is 0, so the content sits padding
            // pixels in from the node's left edge, leaving equal room on both sides. With both
            // axes overscrolled, dx and dy are both 0.
            float dy = hasVerticalOverscroll ? 0f : EdgeEffectPadding;

            // The draw context is repointed at the recording canvas so that drawContent2 paints
            // into the node. Its density, layout direction, canvas, size and graphics layer are
            // saved first so that the finally block can restore them.
            h57 layoutDirection = drawScope.getLayoutDirection();
            CanvasWrapper canvasWrapper = new CanvasWrapper();
            canvasWrapper.canvas = drawCanvas;
            long size1 = drawContext.drawContext.getSize();
            ri4 density = drawContext.drawContext.getDensity();
            h57 layoutDirection1 = drawContext.drawContext.getLayoutDirection();
            Canvas3 canvas1 = drawContext.drawContext.getCanvas();
            long size2 = drawContext.drawContext.getSize();
            DefaultCanvas defaultCanvas = drawContext.drawContext;
            GraphicsLayer graphicsLayer = (GraphicsLayer) defaultCanvas.graphicsLayer;
            defaultCanvas.setDensity(drawScope);
            defaultCanvas.setLayoutDirection(layoutDirection);
            defaultCanvas.setCanvas(canvasWrapper);
            defaultCanvas.setSize(size1);
            // The graphics layer is cleared for the recording and put back afterwards.
            defaultCanvas.graphicsLayer = null;
            canvasWrapper.begin();
            try {
                ((Canvas2) drawContext.drawContext.transform).translate(dx, dy);

                // The inner finally undoes the translate before the outer one restores the
                // context, so the transform stays balanced even if content drawing throws.
                try {
                    drawScope.drawContent2();
                } finally {
                    ((Canvas2) drawContext.drawContext.transform).translate(-dx, -dy);
                }
            } finally {
                canvasWrapper.end();
                DefaultCanvas defaultCanvas1 = drawContext.drawContext;
                defaultCanvas1.setDensity(density);
                defaultCanvas1.setLayoutDirection(layoutDirection1);
                defaultCanvas1.setCanvas(canvas1);
                defaultCanvas1.setSize(size2);
                defaultCanvas1.graphicsLayer = graphicsLayer;
            }

            // Ends the recording only once the original draw context is back in place.
            getRenderNode().endRecording();

            int count = nativeCanvas.save();
            // Translating by minus the shift puts the content back at its on-screen spot, while
            // the padding around it holds the effects; with a padding of 30 the node starts at x =
            // -30.
            nativeCanvas.translate(-dx, -dy);
            nativeCanvas.drawRenderNode(getRenderNode());
            nativeCanvas.restoreToCount(count);
        }
    }
}
