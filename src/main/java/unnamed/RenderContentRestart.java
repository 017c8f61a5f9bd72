/*
 * Holds every argument of one ProducerKt.renderContent call so the call can be repeated. invoke
 * passes them back in the same order with the composer it is given, the changed flags forced as
 * described and the captured defaults value untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of ProducerKt.renderContent: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderContentRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ListItems source;
    public final Modifier modifier;
    public final ScrollPosition position;
    public final PaddingValues quizState;
    public final ColumnArrangement arrangement;
    public final ArrangementSpec arrangementSpec;
    public final StateSource stateSource;
    public final boolean z;
    public final ScrollHandler handler;
    public final Function1 invokable;
    /**
     * These are the changed flags of the first call. invoke sets bit 1 before updateChangedFlags,
     * so for example 6 becomes 6 | 1 = 7.
     */
    public final int changed;
    /**
     * This value is passed back unchanged, so the same parameters count as defaulted on every
     * rerun.
     */
    public final int defaults;

    public RenderContentRestart(ListItems source, Modifier modifier, ScrollPosition position, PaddingValues quizState, ColumnArrangement arrangement, ArrangementSpec arrangementSpec, StateSource stateSource, boolean z, ScrollHandler handler, Function1 invokable, int changed, int defaults) {
        // super(2) records an arity that matches Function2's composer and Integer arguments.
        super(2);
        this.source = source;
        this.modifier = modifier;
        this.position = position;
        this.quizState = quizState;
        this.arrangement = arrangement;
        this.arrangementSpec = arrangementSpec;
        this.stateSource = stateSource;
        this.z = z;
        this.handler = handler;
        this.invokable = invokable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument that Compose supplies is ignored. Only the captured changed value,
        // with bit 1 set, reaches updateChangedFlags.
        ProducerKt.renderContent(source, modifier, position, quizState, arrangement, arrangementSpec, stateSource, z, handler, invokable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
