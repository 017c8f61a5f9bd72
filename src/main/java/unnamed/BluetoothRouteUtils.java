/*
 * Static helpers for call audio routing, plus thin pass-throughs to platform APIs for cameras,
 * network requests, notifications, display cutouts, text views and icons. The routing helpers turn
 * a CallAudioState's Bluetooth devices into type-2 Endpoint records (getBluetoothDevices,
 * toBluetoothRoute) and inspect endpoint lists by type (earpiece 1, speaker 4, wearable name
 * check). They also apply a chosen Endpoint to a CallConnection, matching Bluetooth endpoints
 * against the raw device list that updateBluetoothDevices refills. The class holds no fields, and
 * device addresses are logged only through maskAddress.
 */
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
import androidx.core.telecom.CallControlResult;
import kotlin.reflect.KClass;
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

public abstract class BluetoothRouteUtils {

    public static boolean hasCapability(NetworkRequest networkRequest, int n) {
        // Calling getClass() on an argument acts as a null check: null throws NullPointerException
        // before the platform call is made, and the same idiom recurs throughout this class.
        networkRequest.getClass();
        return networkRequest.hasCapability(n);
    }

    /**
     * On API 31 and above only BLUETOOTH_CONNECT is checked, below that the legacy BLUETOOTH
     * permission; a result of 0 means granted, and anything else gives false.
     */
    public static boolean hasBluetoothConnectPermission(Context context) {
        context.getClass();
        if (Build.VERSION.SDK_INT >= 31) {
            return PermissionCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0;
        }
        return PermissionCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == 0;
    }

    public static boolean hasTransport(NetworkRequest networkRequest, int n) {
        networkRequest.getClass();
        return networkRequest.hasTransport(n);
    }

    /**
     * False for null; type 1 is the earpiece, as audioRouteName labels it.
     */
    public static boolean isEarpieceRoute(Endpoint endpoint) {
        return endpoint != null && endpoint.type == 1;
    }

    /**
     * Returns true as soon as one Bluetooth endpoint (type 2) has a lowercase name containing none
     * of the terms, so one headset among several watches is enough. Endpoints of other types are
     * skipped, and an empty list gives false. Example: a type-2 "sport watch" followed by a type-2
     * "car audio" returns true at the second entry; with only the first, the result is false.
     */
    public static boolean isNonWearableByName(List list) {
        list.getClass();
        Set smartWatchTerms = ArrayAccess.toSet(new String[]{"watch", "wearable", "smartwatch", "smartband", "fitness tracker", "ticwatch", "suunto", "fossil", "skagen", "montblanc", "tag heuer", "garmin", "fenix", "forerunner", "epix", "instinct", "venu", "amazfit", "bip", "t-rex", "fitbit"});

        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Endpoint endpoint = (Endpoint) it.next();
                boolean isNonWearable = false;
                if (endpoint.type == 2) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so the
                    // lowercase terms match the same way everywhere.
                    String lowerCase = endpoint.name.toString().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();

                    boolean containsMatch = false;
                    Iterator termIt = smartWatchTerms.iterator();
                    while (termIt.hasNext()) {
                        String term = (String) termIt.next();
                        if (StringSplitter.contains(lowerCase, term, false)) {
                            containsMatch = true;
                            break;
                        }
                    }

                    // A name without any wearable term counts as a non-wearable device.
                    isNonWearable = !containsMatch;
                    Log.i(LogTags.TAG, "isNonWearableDeviceByHeuristic: Endpoint name=[" + lowerCase + "] isNonWearable=[" + isNonWearable + "]");
                }
                // The first non-wearable ends the scan; later endpoints are neither checked nor
                // logged.
                if (isNonWearable) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * False for null; type 4 is the speaker route.
     */
    public static boolean isSpeakerRoute(Endpoint endpoint) {
        return endpoint != null && endpoint.type == 4;
    }

    /**
     * State callbacks run on the given executor; only the executor is null-checked here, and
     * CameraAccessException from the manager propagates.
     */
    public static final void openCamera(CameraManager cameraManager, String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        executor.getClass();
        cameraManager.openCamera(str, executor, stateCallback);
    }

    /**
     * Refills the caller's list in place rather than returning a new one, so any holder of that
     * list, such as the one later passed to applyAudioRoute, sees the currently supported devices.
     */
    public static final void updateBluetoothDevices(ArrayList arrayList, CallAudioState callAudioState) {
        arrayList.getClass();
        arrayList.clear();
        arrayList.addAll(callAudioState.getSupportedBluetoothDevices());
    }

    public static final void registerCameraAvailability(CameraManager cameraManager, Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        cameraManager.getClass();
        executor.getClass();
        cameraManager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    /**
     * These four getters return the cutout's safe inset on one edge, in pixels; the cutout must be
     * non-null.
     */
    public static int bottomSafeInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int leftSafeInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int rightSafeInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int topSafeInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    /**
     * Applies an endpoint to the call. A Bluetooth endpoint must be resolved to a concrete
     * BluetoothDevice from the list and is requested by device, while every other type is
     * converted to a route value and set directly.
     */
    public static final CallControlResult applyAudioRoute(Endpoint endpoint, CallConnection callConnection, ArrayList arrayList) {
        endpoint.getClass();
        arrayList.getClass();
        int type = endpoint.type;
        int targetRoute;
        String logTag = LogTags.TAG;

        if (type == 2) {
            Iterator iterator = arrayList.iterator();
            iterator.getClass();
            BluetoothDevice matchingDevice = null;

            while (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                BluetoothDevice btDevice = (BluetoothDevice) next;
                String btName = "";

                // getName may throw SecurityException when the Bluetooth permission is missing;
                // btName then stays empty, so this device can still match by address but not by a
                // non-empty name.
                try {
                    btName = btDevice.getName();
                    if (btName == null) {
                        btName = "";
                    }
                } catch (SecurityException exception) {
                }

                String btAddress = btDevice.getAddress();
                String maskedBtAddress = maskAddress(btAddress);
                CharSequence endpointName = endpoint.name;
                String maskedEndpointAddress = maskAddress(endpoint.address);

                // Both addresses are masked before logging, so only their last four characters
                // appear.
                StringBuilder debugMsg = CanvasHelpers.buildFiveStrings("{btName=[", btName, "], btAddress=", maskedBtAddress, "},{eName=[");
                Log.i("bDME", debugMsg.append((Object) endpointName).append("], eAddress=").append(maskedEndpointAddress).append("}").toString());

                // Match by address when both sides have one, otherwise by name.
                if (Objects3.isEqual(endpoint.address, "-1") || btAddress == null ?
                        endpoint.name.equals(btName) :
                        Objects3.isEqual(endpoint.address, btAddress)) {
                    // The first device that matches wins; for example, an endpoint with address
                    // "-1" and name "car kit" selects the first listed device named "car kit",
                    // whatever its address.
                    matchingDevice = btDevice;
                    break;
                }
            }

            if (matchingDevice != null) {
                callConnection.requestBluetoothAudio(matchingDevice);
                return new CallControlResult.Success();
            } else {
                // With no match, nothing is requested and an Error carrying code 8 is returned.
                return new CallControlResult.Error(8);
            }
        }

        // Endpoint types become single-bit route values: 1 to 1, 3 to 4, 4 to 8, 5 to 16; any
        // other type falls back to 1, the same as the earpiece.
        switch (endpoint.type) {
            case 1:
                targetRoute = 1;
                break;
            case 2:
                targetRoute = 2;
                break;
            case 3:
                targetRoute = 4;
                break;
            case 4:
                targetRoute = 8;
                break;
            case 5:
                targetRoute = 16;
                break;
            default:
                targetRoute = 1;
                break;
        }

        // Success is returned right after setAudioRoute; no outcome from the connection is
        // checked.
        callConnection.setAudioRoute(targetRoute);
        return new CallControlResult.Success();
    }

    public static void setFirstBaselineHeight(TextView textView, int n) {
        textView.setFirstBaselineToTopHeight(n);
    }

    public static final void setInputConfig(SessionConfiguration sessionConfiguration, InputConfiguration inputConfiguration) {
        sessionConfiguration.setInputConfiguration(inputConfiguration);
    }

    public static void setMaxTextLength(ViewStructure viewStructure, int n) {
        viewStructure.setMaxTextLength(n);
    }

    public static final void setPhysicalCameraIdOf(OutputConfiguration outputConfiguration, String str) {
        outputConfiguration.setPhysicalCameraId(str);
    }

    public static final void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.getClass();
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * 0 is Notification.Action.SEMANTIC_ACTION_NONE, so the action is given no semantic meaning.
     */
    public static void clearSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static final void setSessionParams(SessionConfiguration sessionConfiguration, CaptureRequest captureRequest) {
        sessionConfiguration.getClass();
        sessionConfiguration.setSessionParameters(captureRequest);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Returns the image's HardwareBuffer only when the requested class key equals HardwareBuffer's
     * KClass; any other key yields null without touching the image.
     */
    public static final Object getImageHardwareBuffer(Image image, KClass classKey) {
        return classKey.equals(KotlinReflection.createKClass(HardwareBuffer.class)) ? image.getHardwareBuffer() : null;
    }

    public static void addPersonToBuilder(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static final void clearClipboard(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    public static Bitmap pictureToBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    public static final void createSession(CameraDevice cameraDevice, SessionConfiguration sessionConfiguration) throws CameraAccessException {
        cameraDevice.createCaptureSession(sessionConfiguration);
    }

    /**
     * Builds the request in three passes: add every requested capability, strip any of the first
     * three default capabilities that were not requested, then add the transports. A capability
     * the builder rejects is skipped with a warning instead of failing the whole request.
     */
    public static NetworkRequestCompat buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();

        for (int cap : capabilities) {
            try {
                builder.addCapability(cap);
            } catch (IllegalArgumentException exception) {
                TaggedLogger logger = TaggedLogger.getInstance();
                String msg = ReflectionUtils.buildMessage("Ignoring adding capability '", cap, '\'');
                String tag = NetworkRequestCompat.Companion.getTAG();
                // 5 is the value of Log.WARN, so the warning is written only when the logger's
                // level is warning or more verbose.
                if (logger.logLevel <= 5) {
                    android.util.Log.w(tag, msg, exception);
                }
            }
        }

        // Drop the default capabilities that were not asked for.
        int[] defaults = DefaultCapabilities.CAPABILITIES;
        // Only the first three entries of DefaultCapabilities.CAPABILITIES are examined. Example:
        // if capabilities is {c} and c is one of those three, c stays and the other two are
        // removed; an empty capabilities array removes all three.
        for (int i = 0; i < 3; i++) {
            int cap = defaults[i];
            if (!ArrayAccess.contains(capabilities, cap)) {
                try {
                    builder.removeCapability(cap);
                } catch (IllegalArgumentException exception) {
                    TaggedLogger logger = TaggedLogger.getInstance();
                    String msg = ReflectionUtils.buildMessage("Ignoring removing default capability '", cap, '\'');
                    String tag2 = NetworkRequestCompat.Companion.getTAG();
                    if (logger.logLevel <= 5) {
                        android.util.Log.w(tag2, msg, exception);
                    }
                }
            }
        }

        // Transports are not wrapped in try/catch, so an IllegalArgumentException from
        // addTransportType reaches the caller.
        for (int transport : transports) {
            builder.addTransportType(transport);
        }

        NetworkRequest request = builder.build();
        NetworkRequestCompat capabilityRequest = new NetworkRequestCompat(Objects.requireNonNull(request));
        return capabilityRequest;
    }

    /**
     * Labels endpoint types 1 to 5 as used across this class; any other value goes through
     * TextConcat.concat3 with the "UNKNOWN (" and ")" parts.
     */
    public static String audioRouteName(int n) {
        String name;
        switch (n) {
            case 1:
                name = "EARPIECE";
                break;
            case 2:
                name = "Bluetooth Device";
                break;
            case 3:
                name = "WIRED_HEADSET";
                break;
            case 4:
                name = "SPEAKER";
                break;
            case 5:
                name = "EXTERNAL";
                break;
            default:
                name = TextConcat.concat3(n, "UNKNOWN (", ")");
                break;
        }

        return name;
    }

    public static final List getPhysicalCameraRequestKeys(CameraCharacteristics cameraCharacteristics) {
        return cameraCharacteristics.getAvailablePhysicalCameraRequestKeys();
    }

    public static final List getSessionKeys(CameraCharacteristics cameraCharacteristics) {
        return cameraCharacteristics.getAvailableSessionKeys();
    }

    /**
     * Converts each supported device, in the platform's order, into a type-2 Endpoint via
     * toBluetoothRoute, passing n through unchanged; no supported devices gives an empty list.
     */
    public static final ArrayList getBluetoothDevices(CallAudioState callAudioState, int n) {
        ArrayList deviceList = new ArrayList();

        for (BluetoothDevice device : callAudioState.getSupportedBluetoothDevices()) {
            device.getClass();
            deviceList.add(toBluetoothRoute(device, n));
        }

        return deviceList;
    }

    /**
     * Builds a Bluetooth Endpoint whose id comes from RouteIds.createUuid with n, type 2 and the
     * device name, and whose address field carries the device address.
     */
    public static final Endpoint toBluetoothRoute(BluetoothDevice device, int n) {
        String deviceName = null;
        String deviceAddress = null;

        // If getName throws, getAddress is never reached and both values stay null; if only
        // getAddress throws, the name already read is kept.
        try {
            deviceName = device.getName();
            deviceAddress = device.getAddress();
        } catch (SecurityException exception) {
            exception.printStackTrace();
        }

        if (deviceName == null) {
            deviceName = "Bluetooth Device";
        }

        if (deviceAddress == null) {
            // Without an address, a fresh random UUID string is used, so repeated conversions of
            // the same device produce different addresses; only its masked form is logged.
            deviceAddress = UUID.randomUUID().toString();
            String maskedAddr = maskAddress(deviceAddress);
            String tag = LogTags.TAG;
            android.util.Log.i("BluetoothApi28PlusImpl", "setting mac_address[" + maskedAddr + "]");
        }

        deviceAddress.getClass();
        AtomicInteger counter = RouteIds.NEXT_ID;
        ParcelUuid uuid = RouteIds.createUuid(n, 2, deviceName);
        Endpoint endpoint = new Endpoint(deviceName, 2, uuid);
        endpoint.address = deviceAddress;
        return endpoint;
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * Null yields an empty string. Otherwise the suffix is the last four characters, or the whole
     * string when it is shorter: for "ABCDEFGH" (length 8) startIndex is 4 and the suffix is
     * "EFGH"; for "AB" startIndex is 0 and "AB" is kept.
     */
    public static String maskAddress(String str) {
        if (str == null) {
            return "";
        } else {
            int length = str.length();

            // Keep only the last four characters.
            int startIndex = length - (4 > length ? length : 4);
            String suffix = str.substring(startIndex);

            return TextConcat.join("[**:**:**:**:", suffix, "]");
        }
    }

    public static final int getMaxSharedSurfaceCount(OutputConfiguration outputConfiguration) {
        return outputConfiguration.getMaxSharedSurfaceCount();
    }

    /**
     * The returned id set is null-checked, so a null from the platform fails here rather than in
     * the caller.
     */
    public static final Set getPhysicalCameraIdSet(CameraCharacteristics cameraCharacteristics) {
        Set physicalCameraIds = cameraCharacteristics.getPhysicalCameraIds();
        physicalCameraIds.getClass();
        return physicalCameraIds;
    }

    public static final Map getPhysicalCameraResults(TotalCaptureResult totalCaptureResult) {
        return totalCaptureResult.getPhysicalCameraResults();
    }

    /**
     * The icon getters cast their argument to Icon, so any other object throws ClassCastException.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    /**
     * Returns the first speaker endpoint (type 4) in list order, or null when there is none or the
     * list is empty.
     */
    public static Endpoint findSpeakerRoute(List list) {
        list.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Endpoint endpoint = (Endpoint) it.next();
            if (endpoint.type == 4) {
                return endpoint;
            }
        }
        return null;
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }
}
