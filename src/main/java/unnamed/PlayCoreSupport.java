/*
 * Holds one static HashMap created when the class is initialized. The class is abstract and keeps
 * no instance state.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreSupport {
    public static final HashMap cache;

    static {
        new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        cache = new HashMap();
        StringParts.concat("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                .concat("PlayCoreVersion");
    }
}
