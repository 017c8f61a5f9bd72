package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Holds every argument of a render call so it can be replayed later for a given composer.
 */
public final class RunnableSuspend implements Callback2 {
    public final Modifier2 modifier;
    public final AlignmentSpec alignment;
    public final ComposeModifier content;
    public final int changedFlags;
    public final int defaultFlags;
    public final ArrangementSpec scope;
    public final VerticalBias sink;
    public final int policy;
    public final int source;

    public RunnableSuspend(final Modifier2 modifier, final ArrangementSpec scope, final AlignmentSpec alignment, final VerticalBias sink, final int policy, final int source, final ComposeModifier content, final int changedFlags, final int defaultFlags) {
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

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // Bit 0 is forced on in the changed flags before they are updated for the call. The
        // Integer argument is only null-checked.
        IconLibrary.render(this.modifier, this.scope, this.alignment, this.sink, this.policy, this.source, this.content, (Composer)o, Flags.updateFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit2.INSTANCE;
    }
}
