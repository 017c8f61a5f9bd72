/*
 * One Function1 class whose behaviour is chosen by kind. Kind 0 tests the argument for equality
 * with the captured value, 1 places each captured item at the origin, 2 clamps a Lab color and
 * converts it to the captured color space, and any other kind draws a graphics-layer node, clipped
 * to its path when required. The captured object and the argument must have the types each case
 * casts them to.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public MultiFunction(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        int selector = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object value = this.captured;
        switch(selector) {
            case 0: {
                // The boolean result is boxed into a Boolean.
                return ErrorHandler.areEqual(argument, value);
            }
            case 1: {
                LayoutPlacer placer = (LayoutPlacer)argument;
                ArrayList items = (ArrayList)value;
                int size = items.size();
                for(int index = 0; index < size; index++) {
                    // Every item goes to offset (0, 0), and the list order is the placement order.
                    LayoutPlacer.place(placer, (PlaceableItem)items.get(index), 0, 0);
                }

                return unit;
            }
            case 2: {
                LabColor color = (LabColor)argument;
                float max = 1.0f;
                float chromaMin = -0.5f;
                float chromaMax = 0.5f;
                float min = 0.0f;
                // Components are clamped first: lightness and alpha to 0..1, and both chroma axes
                // to -0.5..0.5. Example: lightness 1.3 and chromaA -0.8 become 1.0 and -0.5. The
                // clamped OKLAB color is then converted to the captured color space, and the
                // packed long is boxed.
                long converted = Alpha.convert(ColorFactory.create((color.lightness < min ? 0.0f : (color.lightness > max ? max : color.lightness)), (color.chromaA < chromaMin ? -0.5f : (color.chromaA > chromaMax ? 0.5f : color.chromaA)), (color.chromaB < chromaMin ? -0.5f : (color.chromaB > chromaMax ? 0.5f : color.chromaB)), (!(color.alpha < min) ? (!(color.alpha > max) ? color.alpha : max) : min), ColorSpaces.OKLAB), (ColorSpaceRef)value);
                return ColorStop.box(converted);
            }
            default: {
                DrawScopeImpl scope = (DrawScopeImpl)argument;
                GraphicsLayerNode node = (GraphicsLayerNode)value;
                ClipPath clipPath = node.clipPath;
                // Clipping is applied only when the node clips, has an outline and has a path;
                // otherwise the node draws unclipped.
                if(node.clip && node.hasOutline && clipPath != null) {
                    DrawState drawState = scope.drawContext();
                    long savedSize = drawState.size();
                    drawState.canvas().save();
                    try {
                        ((DrawState)((DrawTransform)drawState.transform).state).canvas().clipPath(clipPath);
                        node.draw(scope);
                    }
                    catch(Throwable exception0) {
                        // The draw state is restored before rethrowing, and again after a normal
                        // draw, so the canvas save is undone on both paths.
                        CatalogItems.restoreDrawState(drawState, savedSize);
                        throw exception0;
                    }

                    CatalogItems.restoreDrawState(drawState, savedSize);
                }
                else {
                    node.draw(scope);
                }

                return unit;
            }
        }
    }
}
