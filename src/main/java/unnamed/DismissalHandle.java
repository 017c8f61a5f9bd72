/*
 * Pairs a scope with a DismissController and lets callers dismiss it, which moves the controller
 * to Dismissed only while its state is a ShownState. Equality compares the scope through
 * Objects3.areEqual but the controller by identity.
 */
package unnamed;

public final class DismissalHandle implements Dismissible {
    public final MatrixUtils scope;
    public final DismissController controller;

    public DismissalHandle(MatrixUtils scope, DismissController controller) {
        this.scope = scope;
        this.controller = controller;
    }

    public final void dismiss() {
        // Any other state, including an already dismissed one, is left unchanged, so a second
        // dismiss call has no further effect.
        if (this.controller.getState() instanceof ShownState) {
            this.controller.setState(DismissState.Dismissed);
        }
    }

    public final MatrixUtils getScope() {
        return this.scope;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // An exact class comparison rather than instanceof.
            if (DismissalHandle.class != obj.getClass()) {
                return false;
            }
            DismissalHandle that = (DismissalHandle) obj;
            return Objects3.areEqual(this.scope, that.scope)
                    && this.controller == that.controller;
        }
        return false;
    }

    public final int hashCode() {
        int hashResult = this.scope.hashCode() * 31;
        return hashResult + this.controller.hashCode();
    }
}
