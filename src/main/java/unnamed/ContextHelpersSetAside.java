package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/*
 * ContextHelpers' set-aside members defaultOptions and getBounds. This file stays out of the build. ContextHelpers is
 * R8's merge of static members of several classes; no file uses these two, and each needs more than small mends:
 *  defaultOptions  ContentLambda(int): the ContentLambda class here takes (BaseComposeActivity, int); the one-argument
 *                  lambda it names is another merged class, whose body nothing shows
 *  getBounds       Bounds2(float, float, int, int) and a float box: Bounds2 here is an int rectangle without constructors
 *                  (the Compose geometry Rect these helpers mean is not joined yet)
 */
abstract class ContextHelpersSetAside {

    public static final ComposableLambda defaultOptions = new ComposableLambdaImpl(-541809971, false, new ContentLambda(0));

    /**
     * Returns bounds in the parent's space. With no parent it builds a box from zero to the window
     * position, not a sized rectangle.
     */
    public static final Bounds2 getBounds(LayoutCoordinatesLike coordinates) {
        LayoutCoordinatesLike parent = coordinates.getParentCoordinates();
        if (parent != null) {
            return parent.localBoundingBoxOf(coordinates, true);
        }
        // positionInWindow packs x into the high 32 bits and y into the low 32 bits, so the shift
        // and the mask split the two halves.
        return new Bounds2(0.0f, 0.0f, (int) (coordinates.positionInWindow() >> 32), (int) (coordinates.positionInWindow() & 4294967295L));
    }

}
