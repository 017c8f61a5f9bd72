package unnamed;

/**
 * The kinds of audio route a call can use, in the order of the telecom endpoint types 1 to 5.
 */
public enum EndpointType {
    Earpiece,
    Bluetooth,
    Wired,
    Speaker,
    Streaming
}
