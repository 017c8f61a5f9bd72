/*
 * Closeable whose close sends Unit into the channel that dhf.a creates for the field.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloseable implements dpc {
    public final ue1 channel = dhf.a(0, null, null, 7);

    @Override
    public final void close() {
        channel.z(Unit.INSTANCE);
    }
}
