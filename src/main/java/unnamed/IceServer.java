/*
 * Serializable ICE server entry with a URL list and an optional username and credential. The
 * constructor taking seen1 is used when decoding. Bit 1 marks urls as present and is required.
 * Bits 2 and 4 mark username and credential, which are null when their bit is absent. Equality,
 * hashing and toString cover all three fields.
 */
package unnamed;

import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@ComponentBinding
public final class IceServer {
    public static final IceServerCompanion Companion;
    public static final Lazy[] serializers;
    public final List urls;
    public final String username;
    public final String credential;

    public IceServer(int seen1, List urls, String username, String credential) {
        // For example, seen1 = 5 keeps urls and credential and leaves username null, while seen1 =
        // 6 is reported as missing urls.
        if (1 != (seen1 & 1)) {
            SerializationErrors.throwMissingFields(seen1, 1, IceServerSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields were to return, this line throws a NullPointerException, so no
            // instance is ever built without urls.
            throw null;
        }
        this.urls = urls;
        if ((seen1 & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }

        if ((seen1 & 4) == 0) {
            this.credential = null;
        } else {
            this.credential = credential;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IceServer)) return false;
        IceServer server = (IceServer) other;
        if (!Objects3.equalsSafe(this.urls, server.urls)) return false;
        if (!Objects3.equalsSafe(this.username, server.username)) return false;
        return Objects3.equalsSafe(this.credential, server.credential);
    }

    @Override
    public final int hashCode() {
        // urls is hashed directly, while a null username or credential counts as 0.
        int result = this.urls.hashCode() * 31;
        String usernameValue = this.username;
        int usernameHash = usernameValue == null ? 0 : usernameValue.hashCode();
        result = (result + usernameHash) * 31;
        String credentialValue = this.credential;
        return result + (credentialValue == null ? 0 : credentialValue.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IceServer(urls=");
        builder.append(this.urls);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", credential=");
        return ReflectionUtils.appendTwoStrings(builder, this.credential, ")");
    }

    static {
        Companion = new IceServerCompanion();
        ObjectFactory2 factory = new ObjectFactory2(6);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Lazy firstSerializer = AppUtils.createFactory(mode, factory);
        // Index 0 holds a lazily built serializer in PUBLICATION mode, which may compute it more
        // than once but publishes a single value. The other two slots are null.
        serializers = new Lazy[]{firstSerializer, null, null};
    }
}
