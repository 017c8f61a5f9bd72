package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * What the avatar drawing needs around AndroidSVG. The engine the app drew with was a copy of
 * AndroidSVG that asked a resolver (ColorContrastAdjuster.resolveColors) for each element's colours
 * by the element's class names, and that could mirror a drawing. AndroidSVG takes extra CSS and a
 * canvas instead: the resolver's colours become CSS rules over those class names, and the mirror is
 * a flip of the canvas.
 */
public final class SvgElementColors {
    /** The class names that give an element the fill of one of the resolver's colours. */
    static final String[] FILL_KEYS = {
            "fillColor", "secondaryFillColor",
            "hairFillColor", "hairSecondaryFillColor",
            "skinFillColor", "skinSecondaryFillColor",
    };

    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    private SvgElementColors() {
    }

    /**
     * One CSS rule per class name the resolver recolours, e.g. ".hairFillColor{fill:#6b4423}".
     * The resolver's new fill does not depend on the element's own fill, so each class is asked
     * with a black and a white fill: a class it leaves alone gives both back unchanged and gets no
     * rule. The rules set the colour only, so an element keeps its own fill-opacity. A stroke
     * class (strokeColor, hairStrokeColor, ...) is shifted against the element's own stroke
     * colour, which CSS cannot read: those keep the document's stroke.
     */
    public static String css(Function2 resolver) {
        StringBuilder css = new StringBuilder();
        for (String key : FILL_KEYS) {
            ItemList keys = new ItemList(1);
            keys.add(key);
            ResolvedColors onBlack = (ResolvedColors) resolver.invoke(new ResolvedColors(BLACK, 0), keys);
            ResolvedColors onWhite = (ResolvedColors) resolver.invoke(new ResolvedColors(WHITE, 0), keys);
            if (onBlack.fillColor != BLACK || onWhite.fillColor != WHITE) {
                css.append('.').append(key).append("{fill:#")
                        .append(String.format(Locale.ROOT, "%06x", onBlack.fillColor & 0xFFFFFF)).append('}');
            }
        }
        return css.toString();
    }

    /**
     * The engine's mirrored drawing: x in the document's user space became (width + 4) - x, the
     * width being the view box's (or the viewport's when the document has no view box). The canvas
     * is flipped about the device x where user x = (width + 4) / 2 lands, worked out as AndroidSVG
     * places the view box in the viewport (preserveAspectRatio, xMidYMid meet by default).
     */
    public static void mirror(Canvas canvas, SVG svg, RectF viewPort) {
        RectF viewBox = svg.getDocumentViewBox();
        float pivot;
        if (viewBox == null || viewBox.width() <= 0f || viewBox.height() <= 0f) {
            pivot = viewPort.left + (viewPort.width() + 4f) / 2f;
        } else {
            PreserveAspectRatio ratio = svg.getDocumentPreserveAspectRatio();
            PreserveAspectRatio.Alignment alignment = ratio != null ? ratio.getAlignment() : null;
            PreserveAspectRatio.Scale fit = ratio != null ? ratio.getScale() : null;
            float scaleX = viewPort.width() / viewBox.width();
            float scaleY = viewPort.height() / viewBox.height();
            float scale;
            float offset;
            if (alignment == PreserveAspectRatio.Alignment.none) {
                scale = scaleX;
                offset = 0f;
            } else {
                scale = fit == PreserveAspectRatio.Scale.slice ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                float spare = viewPort.width() - viewBox.width() * scale;
                if (alignment == PreserveAspectRatio.Alignment.xMinYMin
                        || alignment == PreserveAspectRatio.Alignment.xMinYMid
                        || alignment == PreserveAspectRatio.Alignment.xMinYMax) {
                    offset = 0f;
                } else if (alignment == PreserveAspectRatio.Alignment.xMaxYMin
                        || alignment == PreserveAspectRatio.Alignment.xMaxYMid
                        || alignment == PreserveAspectRatio.Alignment.xMaxYMax) {
                    offset = spare;
                } else {
                    offset = spare / 2f;
                }
            }
            float left = viewPort.left + offset - viewBox.left * scale;
            pivot = left + scale * (viewBox.width() + 4f) / 2f;
        }
        canvas.scale(-1f, 1f, pivot, 0f);
    }
}
