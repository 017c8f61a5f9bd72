/*
 * Maps java.net.Proxy.Type ordinals to switch case numbers: SOCKS to 1, HTTP to 2, and every other
 * type, such as DIRECT, to 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        // Each assignment is guarded so a constant absent at runtime leaves its slot 0 instead of
        // failing class initialization.
        try {
            iArr[Proxy.Type.SOCKS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
