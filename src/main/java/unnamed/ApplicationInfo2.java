/*
 * Holds an application id and an eh value, and implements equals, hashCode and toString over them.
 * Those methods also use the device model and OS release read from android.os.Build, and a fixed
 * log environment. The Build values are the same for every instance in one process, so only appId
 * and androidAppInfo can tell two instances apart.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo2 {

    public final String appId;
    public final eh androidAppInfo;

    public ApplicationInfo2(final String appId, final eh androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ApplicationInfo2) {
                final ApplicationInfo2 application = (ApplicationInfo2) o;
                // Intrinsics.areEqual accepts nulls, so a null appId equals only another null
                // appId.
                if (Intrinsics.areEqual(this.appId, application.appId)) {
                    final String deviceModel = Build.MODEL;
                    if (Intrinsics.areEqual(deviceModel, deviceModel)) {
                        final String osVersion = Build.VERSION.RELEASE;
                        if (Intrinsics.areEqual(osVersion, osVersion) && this.androidAppInfo.equals(application.androidAppInfo)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.appId.hashCode() * 31;
        // Device model and OS release feed the hash even though they never vary between instances,
        // so they change the value without changing which instances collide.
        final int withOsVersion = q1c.p(((Build.MODEL.hashCode() + hashCode) * 31 + 48517566) * 31, 31, Build.VERSION.RELEASE);
        final int withEnvironment = (km7.LOG_ENVIRONMENT_PROD.hashCode() + withOsVersion) * 31;
        return this.androidAppInfo.hashCode() + withEnvironment;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApplicationInfo(appId=");
        sb.append(this.appId);
        sb.append(", deviceModel=");
        sb.append(Build.MODEL);
        sb.append(", sessionSdkVersion=3.0.7, osVersion=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", logEnvironment=");
        sb.append(km7.LOG_ENVIRONMENT_PROD);
        sb.append(", androidAppInfo=");
        sb.append(this.androidAppInfo);
        sb.append(')');
        return sb.toString();
    }
}
