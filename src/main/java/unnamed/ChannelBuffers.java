/*
 * Creates four independent coroutine channels with the same settings. The constructor builds all
 * four before it assigns any field.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
public final class ChannelBuffers {
    public final Channel first;

    public final Channel second;

    public final Channel third;

    public final Channel fourth;

    public ChannelBuffers() {
        // Integer.MAX_VALUE is the UNLIMITED capacity in kotlinx.coroutines, so the SUSPEND
        // overflow policy never applies. The null argument gives no handler for undelivered
        // elements.
        Channel firstChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        Channel secondChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        Channel thirdChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        Channel fourthChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.first = firstChannel;
        this.second = secondChannel;
        this.third = thirdChannel;
        this.fourth = fourthChannel;
    }
}
