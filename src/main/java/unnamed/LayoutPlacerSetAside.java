package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;

/*
 * LayoutPlacer's set-aside kind 0, with its constructor. This file stays out of the build.
 * LayoutPlacer is made outside the class as kinds 1 (BarLabelMeasurePolicy) and 2, the default
 * branch (WeightedLayoutNode); nothing calls the kind-0 constructor (grep of "new LayoutPlacer(" over
 * src and stubs). It needs more than small mends: InviteIconPainter (a row policy with an alignment
 * that has arrange(size, space)), ChildLayoutData and CrossAlignment, which no file has. The lines
 * below are LayoutPlacer's own kind-0 constructor and invoke branch, unchanged; LayoutPlacer throws
 * for kind 0.
 */
final class LayoutPlacerSetAside {
    private LayoutPlacerSetAside() {
    }

    // The set-aside kind-0 constructor, as it stood in LayoutPlacer.
    static final class LayoutPlacer {
    /**
     * Kind 0: places each child at a precomputed x from the int array, aligned vertically within
     * density.
     */
    public LayoutPlacer(Placeable[] $receiver, InviteIconPainter inviteIconPainter, int density, int $arrangement, int[] $keyboardOptions) {
        this.kind = 0;
        this.subject = $receiver;
        this.owner = inviteIconPainter;
        this.primarySize = density;
        this.secondarySize = $arrangement;
        this.payload = $keyboardOptions;
    }

    }

    // The set-aside branch of public final Object invoke(Object scope).
    static Object invokeSetAside(unnamed.LayoutPlacer self, Object scope, int i, kotlin.Unit unit, int i2, int i3, Object obj, int i4, Object obj2, Object obj3) {
        switch (i) {
            case 0:
                Placeable[] placeableArr = (Placeable[]) obj3;
                InviteIconPainter inviteIconPainter = (InviteIconPainter) obj2;
                int[] iArr = (int[]) obj;
                Placeable.PlacementScope layout0 = (Placeable.PlacementScope) scope;
                int length = placeableArr.length;
                int i6 = 0;
                // i2 and i6 advance together; i6 indexes the x positions, which must hold one
                // entry per placeable.
                while (i2 < length) {
                    Placeable placeable = placeableArr[i2];
                    int i7 = i6 + 1;
                    placeable.getClass();
                    Object kfKeyListener = placeable.getParentData();
                    if (!(kfKeyListener instanceof ChildLayoutData)) {
                        kfKeyListener = null;
                    }
                    ChildLayoutData $receiver = (ChildLayoutData) kfKeyListener;
                    CrossAlignment alignment = $receiver != null ? $receiver.alignment : null;
                    int y;
                    // A child's own alignment overrides the painter's shared alignment.
                    if (alignment != null) {
                        y = alignment.calculate(i3, placeable.getHeight(), LayoutDirection.Ltr, placeable, i4);
                    } else {
                        y = inviteIconPainter.alignment.arrange(placeable.getHeight(), i3);
                    }
                    PlaceableScope.placeAt(layout0, placeable, iArr[i6], y);
                    i2++;
                    i6 = i7;
                }
                return unit;
        }
        throw new IllegalStateException("LayoutPlacer kind " + i);
    }
}
