/*
 * Modifier element that creates and updates a VeilNode holding the veil animation, the enter and
 * exit specs and the transform state. create builds a new node with these four values, and update
 * copies the same four into an existing node, so the node is reused and only refreshed. The
 * transition is never copied into the node and matters only for equality and hashing. equals and
 * hashCode cover all five fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class VeilModifierElement extends ModifierElement {

    public final VeilTransition transition;
    public final VeilAnimation veilAnimation;
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final TransformState mutableTransformState;

    public VeilModifierElement(final VeilTransition transition, final VeilAnimation veilAnimation, final EnterSpec enter, final ExitSpec exit, final TransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final Modifier.Node create() {
        VeilNode node = new VeilNode();
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.transformState = this.mutableTransformState;
        return node;
    }

    @Override
    public final void update(final Modifier.Node base) {
        VeilNode node = (VeilNode) base;
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.transformState = this.mutableTransformState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VeilModifierElement)) {
            return false;
        }

        // The transition and the transform state are compared by identity, veilAnimation and exit
        // with the null-tolerant areEqual, and enter with its own equals.
        if (this.transition != ((VeilModifierElement) other).transition) {
            return false;
        }

        if (Objects3.areEqual(this.veilAnimation, ((VeilModifierElement) other).veilAnimation)) {
            if (this.enter.equals(((VeilModifierElement) other).enter)) {
                if (Objects3.areEqual(this.exit, ((VeilModifierElement) other).exit)) {
                    return this.mutableTransformState == ((VeilModifierElement) other).mutableTransformState;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with multiplier 31, in the same order as equals compares
        // them. For example, hashes 1, 2, 3, 4 and 5 give ((((1·31+2)·31+3)·31+4)·31+5) = 954305.
        return ((((this.transition.hashCode() * 0x1F + this.veilAnimation.hashCode()) * 0x1F + this.enter.hashCode()) * 0x1F + this.exit.hashCode()) * 0x1F + this.mutableTransformState.hashCode());
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
