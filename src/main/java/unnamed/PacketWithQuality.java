/*
 * Immutable pair of a packet and an int JPEG quality, with value-based equality and hashing over
 * both fields.
 */
package unnamed;

public final class PacketWithQuality {
    public final Packet packet;
    public final int jpegQuality;

    public PacketWithQuality(Packet packet, int i) {
        // A null packet is logged, and then `throw null` raises a NullPointerException, so no
        // instance exists without a packet.
        if (packet != null) {
            this.packet = packet;
            this.jpegQuality = i;
        } else {
            ErrorLog.e("Null packet");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PacketWithQuality)) {
            return false;
        }
        return this.packet.equals(((PacketWithQuality) obj).packet) && this.jpegQuality == ((PacketWithQuality) obj).jpegQuality;
    }

    @Override
    public final int hashCode() {
        // Mixes the packet's hash with the quality by XOR and multiplication by 1000003, so equal
        // pairs always hash alike, as equals requires.
        return (this.packet.hashCode() ^ 1000003) * 1000003 ^ this.jpegQuality;
    }

    @Override
    public final String toString() {
        return "" + "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + '}';
    }
}
