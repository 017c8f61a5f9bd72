/*
 * Responds to a ready drawable in one of two ways, chosen by kind. Kind 0 switches the
 * IndeterminateDrawable to determinate and restarts its animation after its start delay. Any other
 * kind reapplies the drawable's stored visibility state unless the drawable has been stopped.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IndeterminateDrawableListener extends ImageListenerBase {
    public final int kind;
    public final IndeterminateDrawable indeterminateDrawable;

    public IndeterminateDrawableListener(IndeterminateDrawable indeterminateDrawable, int kind) {
        this.kind = kind;
        this.indeterminateDrawable = indeterminateDrawable;
    }

    @Override
    public final void onDrawableReady(Drawable drawable) {
        switch (this.kind) {
            case 0: {
                this.indeterminateDrawable.setIndeterminate(false);
                this.indeterminateDrawable.restartAnimation(this.indeterminateDrawable.startDelay);
                return;
            }
        }
        // Kind 0 returns earlier, so only the other kinds reach this point; a stopped drawable
        // keeps its visibility unchanged.
        if (!this.indeterminateDrawable.stopped) {
            this.indeterminateDrawable.setVisibility(this.indeterminateDrawable.visibilityState);
        }
    }
}
