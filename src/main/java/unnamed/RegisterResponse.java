package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.Objects;

/**
 * The server's answer to a registration or a sign-in: the account ("user"), the device as the
 * server knows it ("device") and the auth token ("auth_token"). RegisterResponseSerializer reads
 * and writes it; all three fields are required.
 */
public final class RegisterResponse {
    public static final Companion Companion = new Companion();

    public final CallerIdentity user;
    public final DeviceInfo device;
    public final String authToken;

    /**
     * Bits 1, 2 and 4 of seen mark user, device and auth_token; all three must be present.
     */
    public RegisterResponse(int seen, CallerIdentity user, DeviceInfo device, String authToken) {
        if (7 != (seen & 7)) {
            SerializationHelper.throwMissingFieldException(seen, 7, RegisterResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.device = device;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterResponse)) {
            return false;
        }
        RegisterResponse that = (RegisterResponse) other;
        return Objects.equals(this.user, that.user) && Objects.equals(this.device, that.device)
                && Objects.equals(this.authToken, that.authToken);
    }

    @Override
    public final int hashCode() {
        int result = this.user.hashCode();
        result = result * 31 + this.device.hashCode();
        return result * 31 + this.authToken.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterResponse(user=" + this.user + ", device=" + this.device + ", authToken=" + this.authToken + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RegisterResponseSerializer.INSTANCE;
        }
    }
}
