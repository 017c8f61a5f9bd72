package unnamed;

import io.ktor.utils.io.core.ByteReadPacketKt;
import kotlinx.io.Source;

/**
 * Ktor's byte packets (kotlinx-io Sources) as the TLS code reads them: the empty packet and the
 * number of bytes left in one.
 */
public final class Packets {
    /** A packet with nothing in it (Ktor's ByteReadPacket.Empty); it is only ever read. */
    public static final Source EMPTY = ByteReadPacketKt.getByteReadPacketEmpty();

    private Packets() {
    }

    /** The bytes still to be read from the packet (Ktor's Source.remaining). */
    public static long remaining(Source packet) {
        return ByteReadPacketKt.getRemaining(packet);
    }
}
