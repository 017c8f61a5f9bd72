/*
 * Holds the twelve arguments of one WelcomeSheet call plus its changed mask, so a recomposition
 * can replay that call without its caller. The Composer arrives only when invoke runs, which is
 * why it is not stored. Each field is set once in the constructor and read only by invoke, which
 * passes them in the same order WelcomeSheet takes them.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ShareIdWelcomeComposables.WelcomeSheet: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SheetRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The captured arguments are final, so every replay passes the values of the call that built
     * this lambda, not newer ones.
     */
    public final Modifier modifier;
    public final SheetState state;
    public final Function0 onDismiss;
    public final float width;
    public final boolean sheetGesturesEnabled;
    public final ComposableFunction2 dragHandle;
    public final ComposableFunction2 content;
    public final Shape colorScheme;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final ComposableLambda shape;
    /**
     * This is the caller's changed mask as it was at the first call; it is never altered here,
     * only ORed with 1 at each replay.
     */
    public final int changed;

    public SheetRestartLambda(Modifier modifier, SheetState state, Function0 onDismiss, float width, boolean sheetGesturesEnabled, ComposableFunction2 dragHandle, ComposableFunction2 content, Shape colorScheme, long containerColor, long contentColor, float tonalElevation, ComposableLambda shape, int changed) {
        // The Lambda base gets arity 2 because Compose restarts the scope with a Composer and an
        // Integer.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.onDismiss = onDismiss;
        this.width = width;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.dragHandle = dragHandle;
        this.content = content;
        this.colorScheme = colorScheme;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer is ignored. Before updateChangedFlags rewrites changed for the new call, its
        // low bit is set, so a changed value of 6 becomes 7.
        ShareIdWelcomeComposables.WelcomeSheet(modifier, state, onDismiss, width, sheetGesturesEnabled, dragHandle, content, colorScheme, containerColor, contentColor, tonalElevation, shape, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
