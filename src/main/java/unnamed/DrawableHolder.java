/*
 * Draws content onto a Canvas and decides whether new content needs redrawing, both according to
 * the mode set at construction. Mode 0 draws an android Picture scaled into the destination
 * rectangle. Any other mode draws a ParsedElement's SVG through SvgRenderKt, with colors resolved
 * from the element's palette and parameters. The change check is specialised only for mode 1;
 * every other mode uses the base class comparison.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.caverock.androidsvg.SVG;

import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;

import unnamed.cache.AbstractCallHandler;

public final class DrawableHolder extends AbstractCallHandler {
    public final int mode;

    public DrawableHolder(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void drawContent(Canvas canvas, Rect destination, Object source) {
        switch (mode) {
            case 0: {
                Picture picture = (Picture) source;
                // getClass() throws when source is null, before anything is drawn.
                picture.getClass();
                canvas.drawPicture(picture, destination);
                return;
            }
            default: {
                ParsedElement element = (ParsedElement) source;
                element.getClass();
                SVG image = element.svg;
                ResponseInfo elementParams = element.element;
                // Colors are resolved from the element's ApiXavatarColors and its ResponseInfo,
                // then passed to drawSvg as a function.
                Function2 resolved = SvgRenderKt.resolveElementColors(element.colors, elementParams);
                // drawSvg takes float bounds, so the integer destination is converted to a RectF.
                RectF rect = new RectF(destination);
                SvgRenderKt.drawSvg(canvas, image, elementParams.outlined, resolved, rect);
                return;
            }
        }
    }

    @Override
    public boolean isDifferent(Object oldContent, Object newContent) {
        switch (mode) {
            case 1: {
                ParsedElement oldElement = (ParsedElement) oldContent;
                ParsedElement newElement = (ParsedElement) newContent;
                oldElement.getClass();
                ApiXavatarColors oldColors = oldElement.colors;
                newElement.getClass();
                ApiXavatarColors newColors = newElement.colors;
                ResponseInfo oldParams = oldElement.element;
                Frame oldFrame = oldParams.resource;
                ResponseInfo newParams = newElement.element;
                Frame newFrame = newParams.resource;
                // A different frame resource or a changed outlined flag always means the content
                // differs.
                if (!oldFrame.equals(newFrame) || oldParams.outlined != newParams.outlined) {
                    return true;
                }
                int original = oldParams.type;
                int newOriginal = newParams.type;
                if (original != newOriginal) {
                    return true;
                }
                // Hair and skin colors count only when the element uses them. For example, a
                // changed hair color on an element whose usesHairColor is false returns false, as
                // long as nothing else differs.
                if (oldParams.usesHairColor && !(oldColors.hair == newColors.hair)) {
                    return true;
                }
                if (oldParams.usesBaseColor && !(oldColors.skin == newColors.skin)) {
                    return true;
                }
                return false;
            }
            default:
                // Mode 0, and any mode other than 1, uses the inherited comparison.
                return super.isDifferent(oldContent, newContent);
        }
    }
}
