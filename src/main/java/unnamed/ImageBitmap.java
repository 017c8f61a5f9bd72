/*
 * Renders the SVG document held in holder.primary onto an Android Canvas. paint turns the optional
 * destination into a position-and-size rectangle, or uses the whole canvas if none is given. It
 * then sets up an SvgCanvasState with a default text state and empty group and filter stacks and
 * picks the aspect ratio from the render options or the document. Finally the canvas state draws
 * the content and finishes. Each call builds its own SvgCanvasState, so no drawing state carries
 * over between calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayDeque;

public final class ImageBitmap {
    public final MultiRoleHolder holder;

    public ImageBitmap(MultiRoleHolder holder) {
        this.holder = holder;
    }

    public final void paint(Canvas canvas, RectF destOpt, RenderOptions renderOptions) {
        ContentRenderer3 renderer;
        ViewOptions viewOptions;
        FloatRect dest;
        AspectRatio aspectRatio;

        canvas.getClass();

        FloatRect rect;
        if (destOpt != null) {
            // The RectF edges become an origin plus a size: RectF(10, 20, 110, 70) gives x 10, y
            // 20, width 100 and height 50.
            rect = new FloatRect(
                    destOpt.left, destOpt.top,
                    destOpt.right - destOpt.left, destOpt.bottom - destOpt.top
            );
        } else {
            rect = null;
        }
        renderer = null;

        MultiRoleHolder holder = this.holder;
        holder.getClass();

        // With no destination, the canvas's full width and height are used, starting at the
        // origin.
        if (rect == null) {
            rect = new FloatRect(
                    0.0f, 0.0f,
                    canvas.getWidth(), canvas.getHeight()
            );
        }

        SvgCanvasState canvasState = new SvgCanvasState(canvas);
        SvgFormat svgFormat = (SvgFormat) holder.primary;
        canvasState.holder = holder;

        if (renderOptions != null) {
            viewOptions = renderOptions.viewOptions;
        } else {
            viewOptions = null;
        }

        // An explicit box in viewOptions overrides the document's default aspect ratio; the view
        // box always comes from the document.
        if (LayoutUtils.isNotNull(viewOptions)) {
            aspectRatio = viewOptions.box;
            if (aspectRatio == null) {
                aspectRatio = svgFormat.defaultAspect;
            }
            dest = svgFormat.viewBox;
        } else {
            // When the check fails and options are present, IllegalStateHelper is called and
            // nothing is drawn.
            if (viewOptions != null) {
                IllegalStateHelper.throwNoWhenBranchMatched();
                return;
            }

            dest = svgFormat.viewBox;
            aspectRatio = svgFormat.defaultAspect;
        }

        canvasState.colorResolver = renderOptions != null ? renderOptions.colorResolver : null;
        canvasState.state = new TextLayoutState();
        canvasState.stateStack = new ArrayDeque();

        if (canvasState.state == null) {
            Objects3.fail("state");
            throw null;
        }
        // The default style is applied before the copy is pushed below, so the base entry of the
        // stack holds the initialised state with isBold false.
        canvasState.initState(canvasState.state, SvgStyle.defaultStyle());

        if (canvasState.state == null) {
            Objects3.fail("state");
            throw null;
        }
        canvasState.state.isBold = false;

        canvasState.stateStack.push(new TextLayoutState(canvasState.state));
        canvasState.pendingGroups = new ArrayDeque();
        canvasState.pendingFilters = new ArrayDeque();

        // A non-null isolated value from the document replaces the false set above. It is applied
        // after the push, so only the live state changes.
        Boolean hasOverflow = svgFormat.isolated;
        if (hasOverflow != null) {
            if (canvasState.state == null) {
                Objects3.fail("state");
                throw null;
            }
            canvasState.state.isBold = hasOverflow;
        }

        canvasState.beginRoot(true);

        SvgFilter startFilter = svgFormat.startFilter;
        // Start and end filters may replace the target width and height before the content is
        // drawn.
        if (startFilter != null) {
            rect.width = startFilter.apply(canvasState, rect.width);
        }
        SvgFilter endFilter = svgFormat.endFilter;
        if (endFilter != null) {
            rect.height = endFilter.apply(canvasState, rect.height);
        }

        if (renderOptions != null) {
            renderer = renderOptions.contentRenderer;
        }
        canvasState.drawContent(svgFormat, rect, dest, aspectRatio, renderer);
        canvasState.finish();
    }
}
