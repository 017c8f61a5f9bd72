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
 *  getClippedBounds, getRootNode (moved here unchanged): only MessageUtilsSetAside (set aside) calls
 *                  getClippedBounds and only ScrollCaptureDispatcher (which nothing creates) calls getRootNode; they need
 *                  Bounds2.EMPTY and Bounds2(float, float, float, float) (the float Compose Rect, see getBounds) and
 *                  ScreenFragment.parentScreen as a LayoutCoordinatesLike (Compose's lookahead coordinates; the
 *                  ScreenFragment here is a Fragment)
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

    /**
     * Gives the bounds relative to the root node as window coordinates. Edges are clamped to the
     * root's window position only when remoteCoords is set.
     */
    public static final Bounds2 getClippedBounds(LayoutCoordinatesLike coordinates, boolean remoteCoords) {
        Bounds2 boundingBox;
        LayoutCoordinatesLike root = getRootNode(coordinates);
        // maxX and maxY come from the root's window position, so clamping uses that point as the
        // far edge.
        float maxX = (int) (root.positionInWindow() >> 32);
        float maxY = (int) (root.positionInWindow() & 4294967295L);
        Bounds2 bounds = root.localBoundingBoxOf(coordinates, remoteCoords);
        float clippedLeft = bounds.left;
        if (remoteCoords) {
            clippedLeft = clippedLeft < 0.0f ? 0.0f : clippedLeft;
            clippedLeft = clippedLeft > maxX ? maxX : clippedLeft;
        }
        float clippedTop = bounds.top;
        if (remoteCoords) {
            clippedTop = clippedTop < 0.0f ? 0.0f : clippedTop;
            clippedTop = clippedTop > maxY ? maxY : clippedTop;
        }
        float clippedRight = bounds.right;
        if (remoteCoords) {
            clippedRight = clippedRight < 0.0f ? 0.0f : clippedRight;
            clippedRight = clippedRight > maxX ? maxX : clippedRight;
        }
        float clippedBottom = bounds.bottom;
        if (remoteCoords) {
            clippedBottom = clippedBottom < 0.0f ? 0.0f : clippedBottom;
            clippedBottom = clippedBottom > maxY ? maxY : clippedBottom;
        }
        // A zero-width or zero-height box after clamping gives EMPTY and skips the four corner
        // transforms.
        if (clippedLeft == clippedRight || clippedTop == clippedBottom) {
            boundingBox = Bounds2.EMPTY;
        } else {
            // each corner is packed into one long: x in the high 32 bits, y in the low 32 bits
            long topLeft = root.localToWindow((long) Float.floatToRawIntBits(clippedLeft) << 32 | Float.floatToRawIntBits(clippedTop) & 4294967295L);
            long topRight = root.localToWindow((long) Float.floatToRawIntBits(clippedRight) << 32 | Float.floatToRawIntBits(clippedTop) & 4294967295L);
            long bottomRight = root.localToWindow((long) Float.floatToRawIntBits(clippedRight) << 32 | Float.floatToRawIntBits(clippedBottom) & 4294967295L);
            long bottomLeft = root.localToWindow((long) Float.floatToRawIntBits(clippedLeft) << 32 | Float.floatToRawIntBits(clippedBottom) & 4294967295L);
            float minX = Float.intBitsToFloat((int) (topLeft >> 32));
            float intBitsToFloat = Float.intBitsToFloat((int) (topRight >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float intBitsToFloat3 = Float.intBitsToFloat((int) (bottomRight >> 32));
            // All four corners are mapped because localToWindow may rotate or skew. Taking min and
            // max over them gives the axis-aligned box.
            float minX2 = Math.min(minX, Math.min(intBitsToFloat, Math.min(intBitsToFloat2, intBitsToFloat3)));
            float maxX2 = Math.max(minX, Math.max(intBitsToFloat, Math.max(intBitsToFloat2, intBitsToFloat3)));
            float minY = Float.intBitsToFloat((int) (topLeft & 4294967295L));
            float intBitsToFloat4 = Float.intBitsToFloat((int) (topRight & 4294967295L));
            float intBitsToFloat5 = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
            float intBitsToFloat6 = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
            float minY2 = Math.min(minY, Math.min(intBitsToFloat4, Math.min(intBitsToFloat5, intBitsToFloat6)));
            float maxY2 = Math.max(minY, Math.max(intBitsToFloat4, Math.max(intBitsToFloat5, intBitsToFloat6)));
            boundingBox = new Bounds2(minX2, minY2, maxX2, maxY2);
        }
        return boundingBox;
    }

    /**
     * Climbs to the topmost coordinates. If that is a ScreenFragment, it keeps climbing through
     * parentScreen links to the outermost screen.
     */
    public static final LayoutCoordinatesLike getRootNode(LayoutCoordinatesLike coordinates) {
        LayoutCoordinatesLike node = coordinates;
        for (LayoutCoordinatesLike parent = node.getParentCoordinates(); parent != null; parent = parent.getParentCoordinates()) {
            node = parent;
        }
        ScreenFragment screenFragment = node instanceof ScreenFragment ? (ScreenFragment) node : null;
        if (screenFragment == null) {
            return node;
        }
        ScreenFragment screenFragment2 = screenFragment;
        for (ScreenFragment parent2 = screenFragment2.parentScreen; parent2 != null; parent2 = parent2.parentScreen) {
            screenFragment2 = parent2;
        }
        return screenFragment2;
    }

}
