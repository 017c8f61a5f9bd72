/*
 * Function2 that holds every argument for IconLibrary.render, so a composition can re-run it later
 * by passing only a Composer and an Integer. Each call forwards the stored values in constructor
 * order, passing changedFlags through Flags.updateFlags with its lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RunnableSuspend implements Function2 {
    public final Modifier modifier;
    public final AlignmentSpec alignment;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;
    public final ArrangementSpec scope;
    public final VerticalBias sink;
    public final int policy;
    public final int source;

    public RunnableSuspend(final Modifier modifier, final ArrangementSpec scope, final AlignmentSpec alignment, final VerticalBias sink, final int policy, final int source, final ComposableLambda content, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.scope = scope;
        this.alignment = alignment;
        this.sink = sink;
        this.policy = policy;
        this.source = source;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer; a null second
     * argument throws NullPointerException. The Integer's value is not used, and Unit is returned.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // The lowest bit is ORed in before updateFlags, so a stored 6 is passed in as 7.
        IconLibrary.render(this.modifier, this.scope, this.alignment, this.sink, this.policy, this.source, this.content, (Composer)o, Flags.updateFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit2.INSTANCE;
    }
}
