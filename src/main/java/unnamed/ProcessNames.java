package unnamed;

import java.lang.reflect.Method;

/**
 * The name of the running process where the platform has no public call for it (before SDK 28):
 * ActivityThread.currentProcessName(), reached by reflection as androidx.work's ProcessUtils does.
 */
public final class ProcessNames {
    private ProcessNames() {
    }

    /** The process name, or null when the hidden call is missing or fails. */
    public static String getCurrentProcessName() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, ProcessNames.class.getClassLoader());
            Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            Object name = currentProcessName.invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (Throwable th) {
            Log2.d("core", th);
            return null;
        }
    }
}
