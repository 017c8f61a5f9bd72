/*
 * Keeps the eight values one describeTooltip call was given and replays that call. The constructor
 * stores them, and invoke passes the six composable arguments back in their original order.
 * Alongside them it passes the composer that Compose supplies and a flags value derived only from
 * the stored changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restart lambda of TooltipComposables.describeTooltip: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DescriptionDispatcher extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final FlingCalculator flingCalculator;
    public final ConnectivityGate connectivityGate;
    public final CoroutineScope coroutineScope;
    public final boolean z;
    public final MutableState mutableState;
    public final ComposableLambda composeModifier;
    /**
     * The caller's changed bitmask. invoke ORs in bit 1 before updateChangedFlags, so a stored 6
     * goes in as 7.
     */
    public final int changed;
    public final int caseId;

    public DescriptionDispatcher(FlingCalculator flingCalculator, ConnectivityGate connectivityGate, CoroutineScope coroutineScope, boolean z, MutableState mutableState, ComposableLambda composeModifier, int changed, int caseId) {
        // Arity 2 matches Function2: the composer and an Integer that invoke ignores.
        super(2);
        this.flingCalculator = flingCalculator;
        this.connectivityGate = connectivityGate;
        this.coroutineScope = coroutineScope;
        this.z = z;
        this.mutableState = mutableState;
        this.composeModifier = composeModifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TooltipComposables.describeTooltip(flingCalculator, connectivityGate, coroutineScope, z, mutableState, composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
