package unnamed;

/**
 * A chat animation handed to the animation overlay (AnimationManager.dispatch): the animation to
 * play and whether the overlay stays until it is closed (persistent) instead of going with the
 * animation's end.
 */
public final class AnimationRequest {
    public final FramingTarget target;
    public final boolean persistent;

    public AnimationRequest(FramingTarget target, boolean persistent) {
        this.target = target;
        this.persistent = persistent;
    }
}
