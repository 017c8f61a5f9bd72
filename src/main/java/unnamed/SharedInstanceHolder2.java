/*
 * Offers a static EMPTY instance made at class load and a volatile instance field that starts as
 * null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedInstanceHolder2 {
    public static final SharedInstanceHolder2 EMPTY;
    public static volatile SharedInstanceHolder2 instance;

    static {
        SharedInstanceHolder2 sharedInstanceHolder2 = new SharedInstanceHolder2();
        Map stubList = Collections.EMPTY_MAP;
        EMPTY = sharedInstanceHolder2;
    }
}
