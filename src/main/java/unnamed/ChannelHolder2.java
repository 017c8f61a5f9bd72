/*
 * Wraps one RegionPickerHelpers channel as an ItemPayload in a final field.
 */
package unnamed;

public final class ChannelHolder2 extends ItemPayload {
    public final RegionPickerHelpers channel;

    public ChannelHolder2(RegionPickerHelpers channel) {
        this.channel = channel;
    }
}
