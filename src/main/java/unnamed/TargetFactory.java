package unnamed;

import androidx.compose.runtime.Composer;

public
interface TargetFactory {
    /**
     * Builds a target for the given channel holder.
     */
    Target create(ChannelHolder channelHolder);
    void bind(ChannelHolder ref, Composer composer);
    @Override
    int hashCode();
}
