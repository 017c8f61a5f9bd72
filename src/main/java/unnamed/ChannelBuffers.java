package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
/**
 * Four channels built the same way.
 */
public final class ChannelBuffers {
    public final MessageChannel first;

    public final MessageChannel second;

    public final MessageChannel third;

    public final MessageChannel fourth;

    public ChannelBuffers() {
        // Integer.MAX_VALUE is the capacity given to each channel.
        BufferedMessageChannel firstChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        BufferedMessageChannel secondChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        BufferedMessageChannel thirdChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        BufferedMessageChannel fourthChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.first = firstChannel;
        this.second = secondChannel;
        this.third = thirdChannel;
        this.fourth = fourthChannel;
    }
}
