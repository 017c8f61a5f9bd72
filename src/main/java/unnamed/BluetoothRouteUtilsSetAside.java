package unnamed;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Icon;
import android.hardware.HardwareBuffer;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.icu.text.DecimalFormatSymbols;
import android.media.Image;
import android.net.NetworkRequest;
import androidx.work.impl.utils.NetworkRequestCompat;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelUuid;
import android.telecom.CallAudioState;
import android.text.PrecomputedText;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.widget.TextView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * BluetoothRouteUtils's uncalled members currentAudioRoute, getDisplayCutoutCompat, set aside: this file stays out of the build.
 * BluetoothRouteUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: RouteIds, DisplayCutoutChecks, LogHolder.
 * The lines are BluetoothRouteUtils's own, unchanged.
 *
 * BluetoothRouteUtils's uncalled members removeWiredHeadsetEntries, getTextMetricsParams, set aside: this file stays out of the build.
 * BluetoothRouteUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: RemovalPredicate, TextMetricsSource.
 * The lines are BluetoothRouteUtils's own, unchanged.
 *
 * BluetoothRouteUtils's uncalled member hasAvailableNonWearableDevice, set aside: no file calls it
 * (grep of the name over src and stubs, Java and Kotlin), and it needs SwitchInvokable, its endpoint-to-device
 * lookup, which still fails in every kind it is built with (DsBuffer, XavatarWriter, ByteWriter, UuidListMap,
 * BlobKey, OrderRecord, ...: classes whose content nothing shows). It was BluetoothRouteUtils's only use of
 * SwitchInvokable. The lines are BluetoothRouteUtils's own, unchanged.
 */
final class BluetoothRouteUtilsSetAside {
    private BluetoothRouteUtilsSetAside() {
    }

    /**
     * This is the reverse of the mapping in applyAudioRoute; an unknown route becomes type -1.
     */
    public static Endpoint currentAudioRoute(CallAudioState callAudioState, int n) {
        int type;
        int route = callAudioState.getRoute();

        switch (route) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 4:
                type = 3;
                break;
            case 8:
                type = 4;
                break;
            case 16:
                type = 5;
                break;
            default:
                type = -1;
                break;
        }

        // The active device is only queried from API 28, and only when the route is Bluetooth.
        if (type == 2 && Build.VERSION.SDK_INT >= 28 && callAudioState.getActiveBluetoothDevice() != null) {
            BluetoothDevice btDevice = callAudioState.getActiveBluetoothDevice();
            btDevice.getClass();
            return toBluetoothRoute(btDevice, n);
        } else {
            String name = audioRouteName(type);
            AtomicInteger counter = RouteIds.NEXT_ID;
            // The route id comes from n, the type and an empty name.
            ParcelUuid uuid = RouteIds.createUuid(n, type, "");
            Endpoint endpoint = new Endpoint(name, type, uuid);
            return endpoint;
        }
    }

    /**
     * Returns null when the reflection fails for one of the listed reasons; any other exception is
     * rethrown.
     */
    public static final DisplayCutout getDisplayCutoutCompat(Display display) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        try {
            // Read the cutout from the hidden DisplayInfo through reflection.
            Class displayInfoClass = Class.forName("android.view.DisplayInfo");
            Constructor constructor = displayInfoClass.getConstructor();
            constructor.setAccessible(true);
            Object displayInfoInstance = constructor.newInstance();

            Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfoInstance.getClass());
            getDisplayInfo.setAccessible(true);
            getDisplayInfo.invoke(display, displayInfoInstance);

            Field cutoutField = displayInfoInstance.getClass().getDeclaredField("displayCutout");
            cutoutField.setAccessible(true);
            Object cutoutValue = cutoutField.get(displayInfoInstance);

            DisplayCutout cutout = null;
            // Returns null when the field holds anything other than a DisplayCutout.
            if (DisplayCutoutChecks.isCutoutInstance(cutoutValue)) {
                cutout = (DisplayCutout) cutoutValue;
            }
            return cutout;

        } catch (Exception exception) {
            if (exception instanceof ClassNotFoundException
                    || exception instanceof NoSuchMethodException
                    || exception instanceof NoSuchFieldException
                    || exception instanceof IllegalAccessException
                    || exception instanceof InvocationTargetException
                    || exception instanceof InstantiationException) {

                LogHolder.instance.getClass();
                android.util.Log.w(VersionedBackend.TAG, exception);
                return null;
            } else {
                throw exception;
            }
        }
    }

    /**
     * Removes every wired-headset entry (type 3), but only when at least one is present; the scan
     * stops at the first match.
     */
    public static void removeWiredHeadsetEntries(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((Endpoint) it.next()).type == 3) {
                    SnackbarDismiss removalCheck = new SnackbarDismiss(26);
                    arrayList.removeIf(new RemovalPredicate(1, removalCheck));
                    return;
                }
            }
        }
    }

    public static PrecomputedText.Params getTextMetricsParams(TextMetricsSource textMetricsSource) {
        return textMetricsSource.getTextMetricsParams();
    }

    /**
     * Without the connect permission, the name heuristic is used instead. With it, the first
     * Bluetooth endpoint whose class is not wearable returns true.
     */
    public static boolean hasAvailableNonWearableDevice(Context context, List list, SwitchInvokable switchInvokable) {
        BluetoothDevice device;
        context.getClass();
        list.getClass();

        if (!hasBluetoothConnectPermission(context)) {
            android.util.Log.i(LogTags.TAG, "hasAvailableNonWearableDevice: Permission denied. Falling back to name heuristic.");
            return isNonWearableByName(list);
        } else {
            try {
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Endpoint endpoint = (Endpoint) it.next();

                        if ((endpoint.type == 2)) {
                            device = (BluetoothDevice) switchInvokable.invoke(endpoint);

                            // The permission is checked again for each device, since it can be
                            // revoked while the loop runs; losing it counts as a device being
                            // present.
                            if (!hasBluetoothConnectPermission(context)) {
                                android.util.Log.w(LogTags.TAG, "Permission denied. Assuming a BT device could be present.");
                                return true;
                            }

                            if (device != null) {
                                try {
                                    // 1792 is the wearable major device class; such devices are skipped.
                                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                                    if (bluetoothClass != null && bluetoothClass.getMajorDeviceClass() == 1792) {
                                        continue;
                                    }
                                } catch (SecurityException exception) {
                                    android.util.Log.w(LogTags.TAG, "isWearableDevice: Permission denied", exception);
                                    return true;
                                }
                            }

                            // A device that cannot be resolved (null) also counts as non-wearable.
                            return true;
                        }
                    }
                }
            } catch (SecurityException exception) {
                android.util.Log.i(LogTags.TAG, "hasAvailableNonWearableDevice: Security Exception hit. Falling back to name heuristic.");
                return isNonWearableByName(list);
            }

            return false;
        }
    }
}
