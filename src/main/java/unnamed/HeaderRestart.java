/*
 * Holds every argument of one Header call plus its owner and changed mask, and on invoke replays
 * that call on the owner with the composer Compose passes in. Nothing is changed after
 * construction, so repeated restarts always pass identical captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda of ComposeHelper.Header: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class HeaderRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The ComposeHelper instance whose Header method is rerun; Header is called on an instance
     * here, so the restart must keep its receiver.
     */
    public final ComposeHelper owner;
    public final String str;
    public final SuspendFunction2 suspendFunction2;
    public final boolean z;
    public final boolean z2;
    public final Transformer transformer;
    public final MutableInteractionSource channelHolder;
    public final boolean z3;
    public final SuspendFunction2 suspendFunction22;
    public final SuspendFunction2 suspendFunction23;
    public final SuspendFunction2 suspendFunction24;
    public final ComponentColors componentColors;
    public final PaddingValues quizState;
    public final ComposableLambda composeModifier;
    public final int changed;

    public HeaderRestart(ComposeHelper owner, String str, SuspendFunction2 suspendFunction2, boolean z, boolean z2, Transformer transformer, MutableInteractionSource channelHolder, boolean z3, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, ComponentColors componentColors, PaddingValues quizState, ComposableLambda composeModifier, int changed) {
        // Arity two: the Composer and an Integer that invoke does not read.
        super(2);
        this.owner = owner;
        this.str = str;
        this.suspendFunction2 = suspendFunction2;
        this.z = z;
        this.z2 = z2;
        this.transformer = transformer;
        this.channelHolder = channelHolder;
        this.z3 = z3;
        this.suspendFunction22 = suspendFunction22;
        this.suspendFunction23 = suspendFunction23;
        this.suspendFunction24 = suspendFunction24;
        this.componentColors = componentColors;
        this.quizState = quizState;
        this.composeModifier = composeModifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments go back in the constructor's order, which must match Header's parameter list;
        // the four SuspendFunction2 fields share a type, as do the three booleans, so a swap would
        // still compile but hand values to the wrong parameters.
        owner.Header(str, suspendFunction2, z, z2, transformer, channelHolder, z3, suspendFunction22, suspendFunction23, suspendFunction24, componentColors, quizState, composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Returns the Unit singleton, as the Function2 signature requires.
        return Unit.INSTANCE;
    }
}
