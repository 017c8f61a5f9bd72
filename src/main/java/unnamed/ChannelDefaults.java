package unnamed;

/**
 * Holds the shared channel spec built from 0.
 */
public abstract class ChannelDefaults {
    public static final ChannelSpec emptyChannel = ChannelSpecs.of(0);
}
