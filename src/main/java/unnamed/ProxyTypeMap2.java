/*
 * Maps java.net.Proxy.Type ordinals to case numbers, 1 for DIRECT and 2 for HTTP; any other type
 * keeps 0, including when a constant is missing at run time.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMap2 {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        try {
            iArr[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
