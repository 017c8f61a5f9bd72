/*
 * Provides a shared contexts HashMap that starts empty and is created once at class load; the
 * static block also reads the process UID and PID.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ProcessInfo2
{
    public static final HashMap contexts;

    static {
        String[] reportTypes = new String[2];
        reportTypes[0] = "native";
        reportTypes[1] = "unity";

        new HashSet(Arrays.asList(reportTypes));

        contexts = new HashMap();

        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();

        ReflectionUtils.concatMixed("UID: [", uid, "]  PID: [", pid, "] ").concat("PlayCoreVersion");
    }
}
