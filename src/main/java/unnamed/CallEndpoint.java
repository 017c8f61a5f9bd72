package unnamed;

/**
 * An audio route of a call as the call screen shows it: its kind and the name to show.
 */
public interface CallEndpoint {
    EndpointType getType();

    CharSequence getName();
}
