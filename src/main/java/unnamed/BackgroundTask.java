/*
 * Runs one of four jobs chosen by kind: writing a settings snapshot to a file, creating an EGL
 * connection, loading a Lottie composition from an asset, or loading one from a stream.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.webrtc.EglBase;
import org.webrtc.EglBase10;
import org.webrtc.EglBase14;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Arguments are stored as first then second; call() casts them per kind, so a mismatched pair
     * fails with ClassCastException.
     */
    public BackgroundTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.kind;
        Object connection = null;
        switch (i) {
            case 0:
                SettingsStore store = (SettingsStore) this.first;
                SettingsSnapshot snapshot = (SettingsSnapshot) this.second;
                FileTarget target = store.fileTarget;
                // Locking the target keeps writes to the same file from interleaving; mode 0
                // truncates the file, so each write stores the full snapshot text as UTF-8.
                synchronized (target) {
                    FileOutputStream outputStream = target.context.openFileOutput(target.fileName, 0);
                    try {
                        outputStream.write(snapshot.data.toString().getBytes("UTF-8"));
                    } finally {
                        // Closing in finally releases the file even if write throws; the
                        // IOException then reaches the caller of call().
                        outputStream.close();
                    }
                }
                return null;
            case 1:
                EglBase.Context context = (EglBase.Context) this.first;
                int[] configAttributes = (int[]) this.second;
                // An EGL 1.4 or 1.0 context gets a connection of its kind; any other EGL context
                // type is rejected.
                connection = EglBase.EglConnection.create(context, configAttributes);
                return connection;
            case 2:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.first;
                String str = (String) this.second;
                ErrorLogger errorLogger = LottieAnimationView.D0;
                // When z0 is true the composition is loaded with the key "asset_" plus the asset
                // name, e.g. "asset_intro.json"; otherwise the key is null.
                if (lottieAnimationView.z0) {
                    Context context2 = lottieAnimationView.getContext();
                    HashMap map = CompositionFactory.CACHE;
                    return CompositionFactory.fromAsset(context2, str, "asset_" + str);
                }
                return CompositionFactory.fromAsset(lottieAnimationView.getContext(), str, null);
            default:
                return CompositionFactory.fromStream((InputStream) this.first, (String) this.second);
        }
    }
}
