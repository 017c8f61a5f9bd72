/*
 * Throwable whose message records the look-ahead flags, anchors and target value when an
 * AnchoredDraggableState is found uninitialised. The message is built once, in the constructor.
 */
package unnamed;

public final class AnchoredDragException extends Throwable {
    public final String message;

    public AnchoredDragException(boolean isLookingAhead, boolean didLookahead, Animation2 anchors, Object targetValue) {
        this.message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead + ",didLookahead=" + didLookahead + ",anchors=" + anchors + ",targetValue=" + targetValue;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
