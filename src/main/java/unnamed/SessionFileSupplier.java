/*
 * A Function0 whose kind picks its result. Kinds 0 and 1 return one of two data store files under
 * the firebaseSessions path, each passed to FileHelper.check. Any other kind returns whether a
 * full-screen settings screen can be opened.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class SessionFileSupplier implements Function0 {

    public final int kind;
    public final Context context;

    public SessionFileSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                File datastoreFile = ProfileComposables2.getDataStoreFile(context, "firebaseSessions/"
                                + "sessionConfigsDataStore"
                                + ".data");
                FileHelper.check(datastoreFile);
                return datastoreFile;
            case 1:
                Context context2 = this.context;
                File datastoreFile2 = ProfileComposables2.getDataStoreFile(context2, "firebaseSessions/"
                                + "sessionDataStore"
                                + ".data");
                FileHelper.check(datastoreFile2);
                return datastoreFile2;
            default:
                Context context3 = this.context;
                boolean z = false;
                int i = Build.VERSION.SDK_INT;
                // Below API 34 the result stays false without building the intent.
                if (i >= 34) {
                    try {
                        if (AppUiHelpers3.createFullScreenSettingsIntent(context3)
                                        .resolveActivity(context3.getPackageManager())
                                != null) {
                            z = true;
                        }
                    } catch (Throwable throwable) {
                        // Any failure while building or resolving the intent is logged under the
                        // tag coreui, and the result is false.
                        Log2.d("coreui", throwable);
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
