package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The kind of device the app runs on, read from the configuration's UI mode: 1 normal, 2 desk,
 * 3 car, 4 television, 5 appliance, 6 watch (Configuration.UI_MODE_TYPE_*).
 */
public final class DeviceTypes {
    private DeviceTypes() {
    }

    public static int getUiModeType(Context context) {
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
    }
}
