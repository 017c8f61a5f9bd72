package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import kotlinx.serialization.KSerializer;

/**
 * This device as the server knows it (ApiDevice on the wire): its id, the build and features, the
 * profile entered at sign-up and its push token.
 */
public final class DeviceInfo {
    public static final Companion Companion = new Companion();
    public final String manufacturer;
    public final String model;
    public String uid;
    public String osVersion;
    public String appVersion;
    public boolean hasSim;
    public boolean hasAudio;
    public boolean hasVideo;
    public String firstName;
    public String lastName;
    /** The push token the servers reach this device by (push_id), null while none is stored. */
    public String pushId;

    /** This device read from the system: build, version of the app, SIM, microphone and camera. */
    public DeviceInfo(Context context) {
        this(Build.MANUFACTURER, Build.MODEL);
        PackageManager packageManager = context.getPackageManager();
        // os_version joins the release name and the SDK level, for example "13 (33)".
        this.osVersion = Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
        try {
            this.appVersion = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            this.appVersion = null;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.hasSim = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        this.hasAudio = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
        this.hasVideo = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** This device under its stored id, with the first and last name of the profile. */
    public static DeviceInfo create(Context context, String uid, String firstName, String lastName) {
        DeviceInfo info = new DeviceInfo(context);
        info.uid = uid;
        info.firstName = firstName;
        info.lastName = lastName;
        return info;
    }

    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) obj;
        // Both fields are dereferenced here, so null manufacturer or model throws.
        return this.manufacturer.equals(other.manufacturer) && this.model.equals(other.model);
    }

    @Override
    public final int hashCode() {
        // Equal objects give equal hashes because the same two fields feed equals.
        return this.model.hashCode() + (this.manufacturer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        return LayoutUtils.appendStringAndChar(sb, this.model, ')');
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceInfoSerializer.INSTANCE;
        }
    }
}
