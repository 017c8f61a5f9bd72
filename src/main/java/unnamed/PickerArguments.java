package unnamed;

/**
 * The arguments of the call screen's animation picker (com.garvivel.messenger.animations
 * .AnimationPickerDialog): the peer the animation is sent to, a Uuid under "user_id". The call
 * screen writes it (VoipAnimationFragment) and the picker's view model reads it as ui.KEY_USER_ID.
 */
public final class PickerArguments {
    public static final RequestContext SELECTION = new RequestContext("user_id", UuidNavType.uuidType);

    private PickerArguments() {
    }
}
