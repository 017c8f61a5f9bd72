/*
 * Places a context menu relative to an anchor whose coordinates live in MenuAnchorState.
 * anchorOffset maps the stored offset through root coordinates into the caller's coordinates, and
 * anchorBounds builds its bounds from that point.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ContextMenuAnchor implements MenuAnchorProvider {
    public final MenuAnchorState anchorState;
    public final long offset;

    public ContextMenuAnchor(MenuAnchorState anchorState, long j) {
        this.anchorState = anchorState;
        this.offset = j;
    }

    @Override // unnamed.MenuAnchorProvider
    public final AnchorPosition getAnchorPosition() {
        return InfoIconUtils.collectFiltered(this.anchorState);
    }

    @Override // unnamed.MenuAnchorProvider
    public final long anchorOffset(LayoutCoords coords) {
        LayoutCoords anchor = (LayoutCoords) ((MutableState) this.anchorState.anchorCoordinates).getValue();
        if (anchor != null) {
            // A detached anchor yields offset 0 instead of a conversion.
            if (!anchor.isAttached()) {
                return 0L;
            }
            return coords.rootToLocal(anchor.localToRoot(this.offset));
        }
        // Opening before the anchor is placed reports and fails; 0 is returned only if the failure
        // call returns.
        ArgumentChecks.report("Tried to open context menu before the anchor was placed.");
        Checks.fail();
        return 0L;
    }

    @Override // unnamed.MenuAnchorProvider
    public final Bounds2 anchorBounds(LayoutCoords coords) {
        return OffsetUtils.boundsOf(anchorOffset(coords), 0L);
    }
}
