/*
 * Acts as a single-argument callback whose kind picks one of two behaviors over six captured
 * values. Kind 0 draws a rounded-rectangle outline, made from the shape combined with an inset
 * copy of itself. It caches the path and the inset it was built for, so the path is rebuilt only
 * when the inset changes. Any other kind places an array of placeables in a placement scope. Each
 * slot is cast per kind, so the caller must pass the types that invoke expects for the chosen
 * kind.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.layout.Placeable;
import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawingLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * A kind of 0 selects drawing; any other value selects placement.
     */
    public DrawingLambda(Object obj, Object obj2, Object obj3, Serializable serializable, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = serializable;
        this.fifth = obj4;
        this.sixth = obj5;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Serializable serializable = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                LaunchParams launchParams = (LaunchParams) firstValue;
                RoundedBounds bounds = (RoundedBounds) secondValue;
                ScalarValue scalarValue = (ScalarValue) thirdValue;
                CallTracker callTracker = (CallTracker) serializable;
                PathWrapper path = (PathWrapper) fifthValue;
                Brush shaderValue = (Brush) sixthValue;
                DrawScope2 drawScope2 = (DrawScope2) arg;
                FloatProvider floatProvider = (FloatProvider) launchParams.source;
                floatProvider.getClass();
                float floatValue = Float.valueOf(floatProvider.value).floatValue();
                // A negative inset from the source is clamped to zero.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                // The inner cut-out is skipped when the inset would consume the whole shape.
                boolean insetTooLarge = 2.0f * floatValue > Math.min(Math.abs(bounds.height()), Math.abs(bounds.width()));
                // scalarValue and callTracker persist across calls as the cache, so redraws with
                // an unchanged inset skip the rebuild. callTracker.value must be non-null by the
                // draw below, which is true once a build has happened.
                if (scalarValue.value != floatValue) {
                    // Clears the previous outline so that the same path object is rebuilt in
                    // place.
                    path.reset();
                    ItemFactory.addRoundRectPath(path, bounds);
                    // For example, with bounds 40 wide and 20 high, an inset of 10 gives 20 > 20,
                    // which is false, so the cut-out is added. An inset of 11 gives 22 > 20, so
                    // only the outer shape remains.
                    if (!insetTooLarge) {
                        PathWrapper createPathWrapper = PathUtils.createPathWrapper();
                        // Each edge moves inward by the inset. For example, left 0 and right 40
                        // with an inset of 4 become 4 and 36.
                        float f = bounds.left + floatValue;
                        float f2 = bounds.top + floatValue;
                        float f3 = bounds.right - floatValue;
                        float f4 = bounds.bottom - floatValue;
                        // Each inner corner radius is derived from the matching outer radius and
                        // the inset.
                        long topLeft = LogUtils.subtractFromPair(floatValue, bounds.topLeftRadius);
                        long topRight = LogUtils.subtractFromPair(floatValue, bounds.topRightRadius);
                        long bottomLeft = LogUtils.subtractFromPair(floatValue, bounds.bottomLeftRadius);
                        long bottomRight = LogUtils.subtractFromPair(floatValue, bounds.bottomRightRadius);
                        ItemFactory.addRoundRectPath(createPathWrapper, new RoundedBounds(f, f2, f3, f4, topLeft, topRight, bottomRight, bottomLeft));
                        // The combined result is written back into path, which is also the first
                        // operand.
                        path.combine(path, createPathWrapper, 0);
                    }
                    // Records the new path and the inset it was built for. A later call with the
                    // same inset then reuses this path.
                    callTracker.value = path;
                    scalarValue.value = floatValue;
                }
                Object cachedPath = callTracker.value;
                // Throws if no path has ever been built.
                cachedPath.getClass();
                CanvasHelpers.drawPathDefaults(drawScope2, (PathWrapper) cachedPath, shaderValue, 0.0f, null, null, 0, 60);
                return unit;
            default:
                // Placeables and measurables are paired by index, so list must have at least as
                // many entries as the array. Both IntRef values are read at placement time, not
                // when the lambda is created.
                Placeable[] placeableArr = (Placeable[]) firstValue;
                List list = (List) secondValue;
                MeasureScope layoutScope = (MeasureScope) thirdValue;
                Ref.IntRef collectCounter = (Ref.IntRef) serializable;
                Ref.IntRef collectCounter2 = (Ref.IntRef) fifthValue;
                PlacementConfig placementConfig = (PlacementConfig) sixthValue;
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) arg;
                int index = 0;
                for (Placeable placeable : placeableArr) {
                    placeable.getClass();
                    // Each placeable is placed using its measurable, the layout direction, the
                    // current values of both counters, and the configured alignment.
                    ThemeColors.paintOutline(placeableScope, placeable, (Measurable) list.get(index), layoutScope.getLayoutDirection(), collectCounter.element, collectCounter2.element, placementConfig.alignment);
                    index++;
                }
                return unit;
        }
    }
}
