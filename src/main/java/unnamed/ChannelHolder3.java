/*
 * Holds one LongPair, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class ChannelHolder3 {
    public final LongPair channel;

    public ChannelHolder3(final LongPair channel) {
        this.channel = channel;
    }
}
