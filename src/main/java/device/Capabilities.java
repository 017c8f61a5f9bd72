package device;

import android.content.Context;

/**
 * The invite screen's check for a contact picker (see {@link DeviceFeatures}).
 */
public final class Capabilities {
    private Capabilities() {
    }

    public static boolean hasContactPicker(Context context) {
        return DeviceFeatures.canPickContact(context);
    }
}
