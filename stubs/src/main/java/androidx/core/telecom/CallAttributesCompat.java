/*
 * Stand-in for core-telecom's CallAttributesCompat (the library is not served here).
 * The attributes a call is added with: the name and address shown for it, its direction
 * (1 incoming, 2 outgoing), its type (1 audio, 2 video), the audio route it should start on
 * and the capabilities it declares. addCall sets phoneAccountHandle before it hands the call
 * to Telecom.
 */
package androidx.core.telecom;

import android.net.Uri;
import android.telecom.PhoneAccountHandle;

import java.util.Objects;

import unnamed.Endpoint;

public final class CallAttributesCompat {
    public static final int CALL_TYPE_VIDEO_CALL = 2;
    public static final int SUPPORTS_SET_INACTIVE = 1 << 1;

    private final CharSequence displayName;
    private final Uri address;
    private final int direction;
    private final int callType;
    private final Endpoint preferredEndpoint;
    private final int callCapabilities;
    private PhoneAccountHandle phoneAccountHandle;

    public CallAttributesCompat(CharSequence displayName, Uri address, int direction, int callType,
            Endpoint preferredEndpoint) {
        this(displayName, address, direction, callType, preferredEndpoint, SUPPORTS_SET_INACTIVE);
    }

    public CallAttributesCompat(CharSequence displayName, Uri address, int direction, int callType,
            Endpoint preferredEndpoint, int callCapabilities) {
        this.displayName = displayName;
        this.address = address;
        this.direction = direction;
        this.callType = callType;
        this.preferredEndpoint = preferredEndpoint;
        this.callCapabilities = callCapabilities;
    }

    public CharSequence getDisplayName() {
        return displayName;
    }

    public Uri getAddress() {
        return address;
    }

    public int getDirection() {
        return direction;
    }

    public int getCallType() {
        return callType;
    }

    /** The audio route the call should start on; null lets Telecom choose. */
    public Endpoint getPreferredEndpoint() {
        return preferredEndpoint;
    }

    public PhoneAccountHandle getPhoneAccountHandle() {
        return phoneAccountHandle;
    }

    public void setPhoneAccountHandle(PhoneAccountHandle phoneAccountHandle) {
        this.phoneAccountHandle = phoneAccountHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallAttributesCompat)) {
            return false;
        }
        CallAttributesCompat other = (CallAttributesCompat) obj;
        return direction == other.direction && callType == other.callType
                && callCapabilities == other.callCapabilities
                && Objects.equals(displayName, other.displayName)
                && Objects.equals(address, other.address)
                && Objects.equals(preferredEndpoint, other.preferredEndpoint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, address, direction, callType, preferredEndpoint, callCapabilities);
    }

    @Override
    public String toString() {
        return "CallAttributes(displayName=" + displayName + ", address=" + address + ", direction="
                + direction + ", callType=" + callType + ", preferredEndpoint=" + preferredEndpoint
                + ", capabilities=" + callCapabilities + ")";
    }
}
