package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Stand-in for Play services' dynamite module versions (DynamiteModule), which this build cannot
 * have: the remote version, which only Play services can tell, is always 0 (no module there); the
 * local version is read from the module descriptor bundled with the app, as DynamiteModule reads it.
 */
public final class IdentifierLookup {
    private static final String TAG = "DynamiteModule";

    private IdentifierLookup() {
    }

    /** The version of the module Play services would load: none without Play services. */
    public static int lookup(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    /**
     * The version of the module bundled with the app, from its ModuleDescriptor class; 0 when the
     * app bundles none or the descriptor names another module.
     */
    public static int lookupDefault(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field idField = descriptor.getDeclaredField("MODULE_ID");
            Field versionField = descriptor.getDeclaredField("MODULE_VERSION");
            Object id = idField.get(null);
            if (!moduleId.equals(id)) {
                Log.e(TAG, "Module descriptor id '" + id + "' didn't match expected id '" + moduleId + "'");
                return 0;
            }
            return versionField.getInt(null);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Local module descriptor class for " + moduleId + " not found.");
        } catch (Exception e) {
            Log.e(TAG, "Failed to load module descriptor class: " + e.getMessage());
        }
        return 0;
    }
}
