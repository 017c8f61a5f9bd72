/*
 * Receives a Boolean, copies the captured ChannelConfig with one flag replaced, and passes the
 * copy to delegate; the captured config is left as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagUpdater implements Function1 {
    public final Function1 delegate;
    public final ChannelConfig flags;
    public final int mode;

    public FlagUpdater(Function1 delegate, ChannelConfig flags, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ChannelConfig channelConfig = this.flags;
        Function1 delegate = this.delegate;
        boolean value = ((Boolean) obj).booleanValue();
        // Mode 0 puts the value in the third constructor argument, where notifyXavatar was. Any
        // other mode puts it in the fourth, where notifyItem was. A null argument throws
        // NullPointerException at unboxing.
        switch (mode) {
            case 0:
                delegate.invoke(new ChannelConfig(channelConfig.collectData, channelConfig.lastName, value, channelConfig.notifyItem));
                return unit;
            default:
                delegate.invoke(new ChannelConfig(channelConfig.collectData, channelConfig.lastName, channelConfig.notifyXavatar, value));
                return unit;
        }
    }
}
