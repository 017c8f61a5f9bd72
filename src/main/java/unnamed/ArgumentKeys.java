package unnamed;

/** The arguments of the titled screen (HideKeyboardFragment): its title, "screen". */
public final class ArgumentKeys {
    public static final RequestContext SCREEN_ARGUMENT = new RequestContext("screen", StringResolver.DEFAULT);

    private ArgumentKeys() {
    }
}
