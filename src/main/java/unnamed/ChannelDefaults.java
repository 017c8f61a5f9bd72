package unnamed;

/**
 * Holds the shared channel spec built from 0.
 */
public abstract class ChannelDefaults {
    /** kotlinx.coroutines' default channel capacity (64 unless the system property sets it). */
    public static final int defaultCapacity = kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
}
