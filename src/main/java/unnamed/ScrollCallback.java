/*
 * One Function1 serving two roles chosen by mode. Mode 0 takes a ScrollEvent, marks the owner
 * ready and advances its pending step. Any other mode draws the owner's action into a DrawScope2,
 * shifted by the owner's x and y offsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollCallback implements Function1 {
    public final ScrollOwner owner;
    public final int mode;

    public ScrollCallback(ScrollOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ScrollOwner owner = this.owner;
        switch (mode) {
            case 0:
                 {
                    // The cast only checks the argument type; the event itself is never read.
                    ScrollEvent scrollEvent = (ScrollEvent) o;
                    owner.ready = true;
                    owner.pending.next();
                    return unit;
                }
            default:
                 {
                    DrawScope2 drawScope = (DrawScope2) o;
                    DrawAction action = owner.action;
                    float offsetX = owner.offsetX;
                    float offsetY = owner.offsetY;
                     {
                        AccessibilityDelegate delegate = drawScope.getDrawContext();
                        // Saving before clipping and translating lets the finally block undo both,
                        // even if draw throws.
                        long saveCount = delegate.save();
                        delegate.clipper().apply();
                        try {
                            ((Canvas2) delegate.canvas).translate(offsetX, offsetY, 0L);
                            action.draw(drawScope);
                        } finally {
                            AnchorTypes.restoreToCount(delegate, saveCount);
                        }
                        return unit;
                    }
                }
        }
    }
}
