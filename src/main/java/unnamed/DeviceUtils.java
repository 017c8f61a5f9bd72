/*
 * Static helpers over Android system services: getSameUidProcesses feeds getCurrentProcess, a set
 * of checks reads device features, SIM state and background restriction, and signing-certificate
 * lookup branches by API level. The rest are thin wrappers over Bundle, text layout,
 * cursor-anchor, shortcut and input-method calls that exist only on newer platform levels. Several
 * methods call context.getClass() first, which throws NullPointerException for a null context
 * before any service is queried.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class DeviceUtils {
    /**
     * Returns the running processes whose uid matches this app's, as ProcessDetails in the order
     * the activity service reports them. A missing activity service or a null process list yields
     * an empty result.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        context.getClass();
        int myUid = context.getApplicationInfo().uid;
        String myProcessName = context.getApplicationInfo().processName;

        // The instanceof check turns a missing or unexpected service object into null instead of a
        // ClassCastException.
        Object systemService = context.getSystemService("activity");
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningProcesses;
        // Both failure cases fall back to an empty list, so the loops below run zero times and an
        // empty ArrayList is returned.
        if (manager == null || (runningProcesses = manager.getRunningAppProcesses()) == null) {
            runningProcesses = EmptyList.INSTANCE;
        }

        ArrayList list = ListCopies.toArrayList(runningProcesses);
        ArrayList destination = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object processInfo = list.get(i);
            if (((ActivityManager.RunningAppProcessInfo) processInfo).uid == myUid) {
                destination.add(processInfo);
            }
        }

        int mapCapacity = CollectionUtilsKt.sizeOrDefault(destination, 10);
        ArrayList result = new ArrayList<>(mapCapacity);
        int count = destination.size();
        for (int i = 0; i < count; i++) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) destination.get(i);
            String processName = info.processName;
            // A process entry without a name throws NullPointerException here and aborts the whole
            // call.
            processName.getClass();
            // The flag is true only for the entry whose name equals the application's own
            // processName; other processes under the same uid get false.
            result.add(
                    new ProcessDetails(
                            info.pid,
                            info.importance,
                            processName,
                            Objects3.isEqual(info.processName, myProcessName)
                    )
            );
        }

        return result;
    }

    /**
     * Requires hasMicrophone to pass as well as the any-camera feature, so a device with a camera
     * that fails the microphone check reports false.
     */
    public static boolean hasCamera(Context context) {
        context.getClass();
        return hasMicrophone(context) && context.getPackageManager().hasSystemFeature("android.hardware.camera.any");
    }

    /**
     * Below API 34, or on devices declaring telephony or telecom, the answer is the microphone
     * feature flag; on API 34+ without either it is whether FOREGROUND_SERVICE is granted (0 is
     * PERMISSION_GRANTED).
     */
    public static boolean hasMicrophone(Context context) {
        context.getClass();
        return (Build.VERSION.SDK_INT < 34
                || context.getPackageManager().hasSystemFeature("android.hardware.telephony")
                || (Build.VERSION.SDK_INT >= 33 && context.getPackageManager().hasSystemFeature("android.software.telecom")))
                ? context.getPackageManager().hasSystemFeature("android.hardware.microphone")
                : PermissionHelper.checkSelfPermission(context, "android.permission.FOREGROUND_SERVICE") == 0;
    }

    /**
     * Finds this process by pid in the same-uid list; when it is not listed, builds a
     * ProcessDetails with importance 0 and the main-process flag false from a name chosen by API
     * level.
     */
    public static ProcessDetails getCurrentProcess(Context context) {
        String processName;

        context.getClass();
        int myPid = android.os.Process.myPid();

        ArrayList list = getSameUidProcesses(context);
        ProcessDetails processDetails = null;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ProcessDetails candidate = (ProcessDetails) list.get(i);
            if (candidate.pid == myPid) {
                processDetails = candidate;
                break;
            }
        }

        if (processDetails == null) {
            // API 34+ uses Process.myProcessName; API 28 to 33 tries Application.getProcessName
            // then ProcessNames; older levels use ProcessNames alone, with an empty name when it
            // has none.
            if (Build.VERSION.SDK_INT > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = ProcessNames.getCurrentProcessName();
                    if (processName == null) {
                        return new ProcessDetails(myPid, 0, "", false);
                    }
                }
            } else {
                processName = ProcessNames.getCurrentProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            return new ProcessDetails(myPid, 0, processName, false);
        }
        return processDetails;
    }

    /**
     * PackageInfoFlags exists only from API 33, so callers must check the level; flags 0 request
     * no optional sections.
     */
    public static PackageInfo getPackageInfo2(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Returns this package's signing certificates, or null when API 28+ reports no signingInfo;
     * older levels read the signatures field. NameNotFoundException from the package manager
     * propagates.
     */
    public static Signature[] getSigningCertificates(Context context) throws PackageManager.NameNotFoundException {
        Signature[] signingCertificateHistory;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo;
            // API 33+ passes the flags through the long-based PackageInfoFlags form; API 28 to 32
            // uses the int flag GET_SIGNING_CERTIFICATES.
            if (Build.VERSION.SDK_INT >= 33) {
                signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(134217728L)).signingInfo;
            } else {
                signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            }
            if (signingInfo == null) {
                return null;
            }
            // Signing history applies only to a single signer, so multi-signer packages return the
            // current APK signers instead.
            if (signingInfo.hasMultipleSigners()) {
                signingCertificateHistory = signingInfo.getApkContentsSigners();
            } else {
                signingCertificateHistory = signingInfo.getSigningCertificateHistory();
            }
            return signingCertificateHistory;
        }
        return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * These class-checked Bundle getters exist only from API 33; each returns the value for key
     * only when it matches cls.
     */
    public static Object getParcelable(Bundle bundle, String key, Class cls) {
        return bundle.getParcelable(key, cls);
    }

    public static Object[] getParcelableArray(Bundle bundle, String key, Class cls) {
        return bundle.getParcelableArray(key, cls);
    }

    public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class cls) {
        return bundle.getParcelableArrayList(key, cls);
    }

    public static Serializable getSerializable(Bundle bundle, String key, Class cls) {
        return bundle.getSerializable(key, cls);
    }

    public static SparseArray getSparseParcelableArray(Bundle bundle, String key, Class cls) {
        return bundle.getSparseParcelableArray(key, cls);
    }

    /**
     * Returns false below API 28, where the call does not exist, or when no ActivityManager is
     * available; otherwise returns the platform's background-restriction state.
     */
    public static boolean isBackgroundRestricted(Context context) {
        context.getClass();
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        ActivityManager am = context.getSystemService(ActivityManager.class);
        if (am == null) {
            return false;
        }
        return am.isBackgroundRestricted();
    }

    public static final BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes useFallbackLineSpacing true and no reusable metrics object; the result is null
        // when the text cannot be drawn by BoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static final boolean isFallbackLineSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isFallbackLineSpacing(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * Returns true when any modem slot, or the default slot, reports SIM_STATE_READY; zero modems
     * give false, and any Throwable is logged under "core" and treated as no SIM.
     */
    public static boolean hasSimCard(Context context) {
        context.getClass();
        try {
            TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
            if (telephonyManager == null) {
                return false;
            }
            int phoneCount;
            // getActiveModemCount is used from API 30; getPhoneCount on older levels.
            if (Build.VERSION.SDK_INT >= 30) {
                phoneCount = telephonyManager.getActiveModemCount();
            } else {
                phoneCount = telephonyManager.getPhoneCount();
            }
            int i = phoneCount;
            if (i == 0) {
                return false;
            }
            // Per-slot getSimState(int) needs API 26; with two slots where only slot 1 is ready,
            // the loop returns true on its second pass.
            if (Build.VERSION.SDK_INT >= 26) {
                for (int i2 = 0; i2 < i; i2++) {
                    // 5 is SIM_STATE_READY
                    if (telephonyManager.getSimState(i2) == 5) {
                        return true;
                    }
                }
            }
            // Reached below API 26, or when no slot was ready; checks the default slot only.
            return telephonyManager.getSimState() == 5;
        } catch (Throwable th) {
            Log2.error("core", th);
            return false;
        }
    }

    /**
     * Sets the same rectangle as both editor and handwriting bounds.
     */
    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, Bounds2 bounds) {
        builder.setEditorBoundsInfo(TextLayoutFactory.createEditorBoundsBuilder().setEditorBounds(ComposeHelpers.toRect(bounds)).setHandwritingBounds(ComposeHelpers.toRect(bounds)).build());
    }

    /**
     * Has the same effect as applyEditorBoundsInfo: one rectangle for both bounds.
     */
    public static final void applyHandwritingBoundsInfo(CursorAnchorInfo.Builder builder, Bounds2 bounds) {
        builder.setEditorBoundsInfo(TextLayoutFactory.createEditorBoundsBuilder().setEditorBounds(ComposeHelpers.toRect(bounds)).setHandwritingBounds(ComposeHelpers.toRect(bounds)).build());
    }

    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        // Passing 0 excludes the shortcut from no surface.
        builder.setExcludedFromSurfaces(0);
    }

    /**
     * LineBreakConfig exists only from API 33; both style values are passed unchanged.
     */
    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }

    public static void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
