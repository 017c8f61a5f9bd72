/*
 * IntConsumer that forwards each int to the PlayerController held by the DeviceIdListenerHolder,
 * as a renderer message with arguments 1 and 19. Values are dropped once that player is marked
 * released.
 */
package unnamed;


import java.util.function.IntConsumer;

public final class IntEventForwarder implements IntConsumer {
    public final DeviceIdListenerHolder host;

    public IntEventForwarder(DeviceIdListenerHolder host) {
        this.host = host;
    }

    @Override // java.util.function.IntConsumer
    public IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer.super.andThen(intConsumer);
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        PlayerController player = this.host.host;
        if (player.released) {
            return;
        }
        player.sendRendererMessage(1, 19, i);
    }
}
