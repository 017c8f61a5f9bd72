package unnamed;

/**
 * Always reports the Earpiece route, with an empty name.
 */
public final class EarpieceAudioRoute implements AudioRouteProvider {
    @Override
    public final AudioRoute2 getRoute() {
        return AudioRoute2.Earpiece;
    }

    @Override
    public final CharSequence getName() {
        return "";
    }
}
