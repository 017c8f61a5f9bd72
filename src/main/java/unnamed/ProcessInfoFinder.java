/*
 * Looks up records for running processes that share this app's uid, and for the calling process in
 * particular. The current-process lookup searches the same-uid list from ActivityManager by pid,
 * and only when nothing matches builds a record from the platform's process-name API. Each record
 * comes from a ProcessInfoBuilder filled with name, pid, importance and whether it is the app's
 * main process.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ProcessInfoFinder {
    /**
     * Shared instance; the class holds no other fields.
     */
    public static final ProcessInfoFinder INSTANCE = new ProcessInfoFinder();

    public final ProcessInfoBase currentProcessInfo(Context context) {
        int pid = android.os.Process.myPid();
        // The first record whose pid equals the caller's pid is returned; records are matched by
        // pid alone.
        Iterator it = findSameUidProcesses(context).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The cast assumes each built record is a ProcessInfo.
            if (((ProcessInfo) (ProcessInfoBase) obj).pid == pid) {
                break;
            }
        }
        ProcessInfoBase processInfoBase = (ProcessInfoBase) obj;
        if (processInfoBase != null) {
            return processInfoBase;
        }
        // Above API 33 the name comes from Process.myProcessName, on API 28 to 33 from
        // Application.getProcessName, below 28 it stays empty; on API 30, for example, the
        // Application call is used.
        String processName = Build.VERSION.SDK_INT > 33 ? android.os.Process.myProcessName() : Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : "";
        if (processName == null) {
            processName = "";
        }
        ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
        processInfoBuilder.processName = processName;
        processInfoBuilder.pid = pid;
        // setFlags gains bits 1, 2 and 4 as pid, importance and appProcess are assigned, the same
        // three bits set for each record in findSameUidProcesses.
        byte setFlags = (byte) (processInfoBuilder.setFlags | 1);
        // The fallback record uses importance 0 and is never marked as the main app process.
        processInfoBuilder.importance = 0;
        processInfoBuilder.appProcess = false;
        processInfoBuilder.setFlags = (byte) ((byte) (setFlags | 2) | 4);
        return processInfoBuilder.build();
    }

    public static ArrayList findSameUidProcesses(Context context) {
        // The app's uid and its default process name; the name decides which record is marked as
        // the main process.
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing or unexpected system service and a null process list both lead to an empty
        // result, not an exception.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        ArrayList mutableList = CollectionsKt.toMutableList(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object obj : mutableList) {
            // Only processes with this app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            String str2 = runningAppProcessInfo.processName;
            // One process without a name aborts the whole lookup: the error is logged and null is
            // returned instead of a partial list.
            if (str2 == null) {
                ErrorLog.logError("Null processName");
                return null;
            }
            processInfoBuilder.processName = str2;
            processInfoBuilder.pid = runningAppProcessInfo.pid;
            byte setFlags = (byte) (processInfoBuilder.setFlags | 1);
            processInfoBuilder.importance = runningAppProcessInfo.importance;
            processInfoBuilder.setFlags = (byte) (setFlags | 2);
            // A record is the main process only when its name equals the application's processName
            // exactly, so a name with an added :remote suffix does not count.
            processInfoBuilder.appProcess = Objects3.equal(str2, str);
            processInfoBuilder.setFlags |= 4;
            arrayList2.add(processInfoBuilder.build());
        }
        return arrayList2;
    }
}
