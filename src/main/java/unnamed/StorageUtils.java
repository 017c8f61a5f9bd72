/*
 * Keeps a context, and sums file sizes in bytes over a whole directory tree by recursion.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    public final Context context;

    public StorageUtils(Context context) {
        this.context = context;
    }

    public static long directorySize(File directory) {
        if (!directory.isDirectory()) {
            return directory.length();
        }
        long result = 0;
        File[] children = directory.listFiles();
        // listFiles can return null, for example on an I/O error; that directory then adds 0.
        if (children != null) {
            for (File child : children) {
                result += directorySize(child);
            }
        }
        return result;
    }
}
