/*
 * Measures a subcomposed layout. It first copies the layout direction, density and font scale from
 * the layout factory into the shared measure scope, then runs the subcomposer against either the
 * lookahead scope or the main scope. The placeable counter for the chosen path is reset before the
 * call and read after it, so the result records how many placeables that pass produced.
 */
package unnamed;

import java.util.List;

public final class LazyMeasurePolicy extends BaseMeasurePolicy
{
    public final SubcomposeState state;
    public final SuspendFunction2 subcomposer;

    public LazyMeasurePolicy(final SubcomposeState state, final SuspendFunction2 subcomposer, final String s) {
        super(s);
        this.state = state;
        this.subcomposer = subcomposer;
    }

    @Override
    public final RenderSurface measure(final LayoutFactory layoutFactory, final List list, final long constraints) {
        final SubcomposeState state = this.state;
        final MeasureStateScope measureState = state.measureState;
        measureState.layoutDirection = layoutFactory.getLayoutDirection();
        measureState.density = layoutFactory.getDensity();
        measureState.fontScale = layoutFactory.getFontScale();
        final boolean lookingAhead = layoutFactory.isLookingAhead();
        final SuspendFunction2 subcomposer = this.subcomposer;
        // The lookahead scope is used only outside a lookahead pass and only when the owner
        // already has a measure state; this path passes 0 as the last result argument, the main
        // path passes 1.
        if (!lookingAhead && state.owner.measureState != null) {
            state.lookaheadPlaceables = 0;
            final RenderSurface lookaheadResult = (RenderSurface)subcomposer.invoke(state.lookaheadState, new MeasureConstraints(constraints));
            final int lookaheadPlaceables = state.lookaheadPlaceables;
            return new SubcomposeMeasureResult(lookaheadResult, state, lookaheadPlaceables, lookaheadResult, 0);
        }
        state.placeables = 0;
        final RenderSurface result = (RenderSurface)subcomposer.invoke(this.state.measureState, new MeasureConstraints(constraints));
        final int placeables = state.placeables;
        return new SubcomposeMeasureResult(result, state, placeables, result, 1);
    }
}
