package unnamed;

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
        BufferedMessageChannel firstChannel = IconLibrary.newChannel(Integer.MAX_VALUE, null, null, 6);
        BufferedMessageChannel secondChannel = IconLibrary.newChannel(Integer.MAX_VALUE, null, null, 6);
        BufferedMessageChannel thirdChannel = IconLibrary.newChannel(Integer.MAX_VALUE, null, null, 6);
        BufferedMessageChannel fourthChannel = IconLibrary.newChannel(Integer.MAX_VALUE, null, null, 6);
        this.first = firstChannel;
        this.second = secondChannel;
        this.third = thirdChannel;
        this.fourth = fourthChannel;
    }
}
