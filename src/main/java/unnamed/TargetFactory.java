package unnamed;

public
interface TargetFactory {
    /**
     * Builds a target for the given channel holder.
     */
    Target create(ChannelHolder channelHolder);
    void bind(ChannelHolder ref, ComposerHandle composer);
    @Override
    int hashCode();
}
