/*
 * View outline provider whose behaviour depends on mode. Mode 0 copies a MaskedView's stored
 * outline and shifts it by the view's offsets. Any other mode passes the view to IopChain.reject
 * and then throws.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class MaskOutlineProvider extends ViewOutlineProvider {
    public final int mode;

    public MaskOutlineProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0: {
                // A view that is not a MaskedView, or a MaskedView with no mask outline, leaves
                // the outline unchanged.
                if (view instanceof MaskedView) {
                    MaskedView mask = (MaskedView) view;
                    Outline maskOutline = mask.maskOutline;
                    if (maskOutline != null) {
                        outline.set(maskOutline);
                        float offsetX = mask.offsetX;
                        if (offsetX != 0.0F || mask.offsetY != 0.0F) {
                            // The offsets are truncated to int, so 2.7 and -1.4 shift by 2 and -1.
                            // The offset call is skipped when both offsets are zero.
                            outline.offset((int) offsetX, (int) mask.offsetY);
                        }
                    }
                }

                return;
            }
            default:
                view.getClass();
                IopChain.reject(view);
                // If reject returns normally, throw null raises a NullPointerException, so this
                // branch never returns.
                throw null;
        }
    }
}
