/*
 * Call endpoint that always reports type Earpiece and an empty name.
 */
package unnamed;

public final class EarpieceAudioRoute implements CallEndpoint {
    @Override
    public final EndpointType getType() {
        return EndpointType.Earpiece;
    }

    @Override
    public final CharSequence getName() {
        return "";
    }
}
