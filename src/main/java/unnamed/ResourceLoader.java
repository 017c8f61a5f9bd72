package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.garvivel.android.messenger.R;

/**
 * The version line of the settings screen (ProfileFragment's toolbar extra, WorkDispatcher kind 1),
 * as SettingsFragment's footer shows it: "settings_version" with the installed version name and
 * version code, read from the package manager of the given context.
 */
public final class ResourceLoader {
    public final Context context;

    private ResourceLoader(Context context) {
        this.context = context;
    }

    public static ResourceLoader forContext(Context context) {
        return new ResourceLoader(context);
    }

    public final CharSequence getText() {
        PackageInfo info;
        try {
            info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs.
            throw new IllegalStateException(e);
        }
        return this.context.getString(R.string.settings_version, info.versionName, PackageInfoCompat.getLongVersionCode(info));
    }
}
