package unnamed;

import android.os.ParcelUuid;

import java.util.Objects;

/**
 * An audio route of a call: its shown name, its type (1 earpiece, 2 Bluetooth, 3 wired headset,
 * 4 speaker) and the id the route lists know it by. A Bluetooth route also keeps the device
 * address, "-1" while none is known.
 */
public final class Endpoint {
    public final CharSequence name;
    public final int type;
    public final ParcelUuid identifier;
    public String address = "-1";

    public Endpoint(CharSequence name, int type, ParcelUuid identifier) {
        this.name = name;
        this.type = type;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint other = (Endpoint) obj;
        return type == other.type && Objects.equals(name, other.name)
                && Objects.equals(identifier, other.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, identifier);
    }

    @Override
    public String toString() {
        return "Endpoint(name=" + name + ", type=" + type + ", identifier=" + identifier + ")";
    }
}
