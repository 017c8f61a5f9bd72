/*
 * Reports the vendor API level of the window extensions, returning 0 when the extension classes
 * are absent, when they are a stub that throws UnsupportedOperationException, or when they fail
 * with a NullPointerException. Each fallback writes a debug log line only when the configured log
 * level equals LogLevel.LOG.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class EmbeddingExtensionVersion {
    public static final String TAG = KotlinReflection.createKClass(EmbeddingExtensionVersion.class).getSimpleName();

    public static int getVendorApiLevel2() {
        LogLevel logLevel = LogLevel.LOG;
        String tag = TAG;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (ReviewFlowUtils.getLogLevel() == logLevel) {
                Log.d(tag, "Embedding extension version not found");
            }
            return 0;
        } catch (UnsupportedOperationException e) {
            if (ReviewFlowUtils.getLogLevel() == logLevel) {
                Log.d(tag, "Stub Extension");
            }
            return 0;
        } catch (NullPointerException e) {
            if (ReviewFlowUtils.getLogLevel() == logLevel) {
                Log.d(tag, "Error with Extension implementation");
            }
            return 0;
        }
    }
}
