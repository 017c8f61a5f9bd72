/*
 * Clears a FrameAnimation's composition range by setting both its start and its end to -1. The
 * command holds no state, so any two instances are equal by type and the hash comes from the
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements EventListener {
    @Override
    public final void applyTo(FrameAnimation frameAnimation) {
        frameAnimation.compositionStart = -1;
        frameAnimation.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.classOf(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
