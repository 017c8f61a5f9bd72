/*
 * Gathers static wrappers over Android platform calls: notification permission, device protected
 * storage and user unlock, platform locale lists, content-triggered job data, test harness
 * detection, a debug resource flag and HTML parsing. Two converters turn Compose locale lists into
 * platform ones for editor hints and text paints. Most methods are one-line forwards, and only
 * fromHtml checks the SDK level itself, so callers of the others must know the running platform
 * provides them.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import com.garvivel.android.messenger.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class PlatformCompat {
    /**
     * Check whether this app may post notifications.
     */
    public static boolean notificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }

    /**
     * Get a context backed by device protected storage.
     */
    public static Context deviceProtectedContext(Context c) {
        return c.createDeviceProtectedStorageContext();
    }

    /**
     * Wrap the given locales in an android.os.LocaleList.
     */
    public static LocaleList localeListOf(Locale... locales) {
        return new LocaleList(locales);
    }

    /**
     * Get the default android.os.LocaleList.
     */
    public static LocaleList defaultLocales() {
        return LocaleList.getDefault();
    }

    /**
     * Get the locales of the given configuration.
     */
    public static LocaleList localesOf(Configuration c) {
        return c.getLocales();
    }

    public static String[] triggeredAuthorities(JobParameters params) {
        return params.getTriggeredContentAuthorities();
    }

    public static Uri[] triggeredUris(JobParameters params) {
        return params.getTriggeredContentUris();
    }

    /**
     * True when the app runs under an automated test harness or the UI exerciser monkey: the
     * analytics workers then only log their events and count them as sent.
     */
    public static boolean isMockEnabled(Context context) {
        return ActivityManager.isRunningInTestHarness() || ActivityManager.isUserAMonkey();
    }

    public static final boolean isDebugBuild(Context context) {
        // Reads the R.bool.debug resource, so the answer follows whatever value the resources
        // define for the current configuration.
        return context.getResources().getBoolean(R.bool.debug);
    }

    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static boolean isUserUnlocked2(Context context) {
        // Looks up UserManager by class and asks whether the current user is unlocked.
        return ((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked();
    }

    // directionality of the locale's zero digit
    public static byte textDirection(androidx.compose.ui.text.intl.Locale locale) {
        // ICU symbols for the platform locale give the zero digit; for a locale using Arabic-Indic
        // digits that is U+0660, whose directionality is DIRECTIONALITY_ARABIC_NUMBER. The cast
        // keeps the Character.DIRECTIONALITY_* byte.
        char zeroDigit = DecimalFormatSymbols.getInstance(locale.getPlatformLocale()).getZeroDigit();
        return (byte) Character.getDirectionality(zeroDigit);
    }


    public static void setHintLocales(EditorInfo editorInfo, androidx.compose.ui.text.intl.LocaleList value) {
        // An empty Compose list clears the hint with null instead of setting an empty platform
        // list.
        if (Objects3.equal(value, androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty())) {
            editorInfo.hintLocales = null;
            return;
        }
        // collectionSizeOrDefault uses the size of value when it is a Collection and 10 otherwise,
        // only as initial capacity.
        ArrayList javaLocales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (androidx.compose.ui.text.intl.Locale locale : (List<androidx.compose.ui.text.intl.Locale>) value.getLocaleList()) {
            javaLocales.add(locale.getPlatformLocale());
        }
        Locale[] arr = (Locale[]) javaLocales.toArray(new Locale[]{});
        // The copy keeps the order, so the first Compose locale stays first in the platform list.
        Locale[] localeArr2 = Arrays.copyOf(arr, arr.length);
        editorInfo.hintLocales = new LocaleList(localeArr2);
    }

    public static void setTextLocales(Paint target, androidx.compose.ui.text.intl.LocaleList value) {
        ArrayList javaLocales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (androidx.compose.ui.text.intl.Locale locale : (List<androidx.compose.ui.text.intl.Locale>) value.getLocaleList()) {
            javaLocales.add(locale.getPlatformLocale());
        }
        Locale[] arr = (Locale[]) javaLocales.toArray(new Locale[]{});
        // Same conversion as setHintLocales but with no empty check: an empty Compose list passes
        // an empty array to ApiFactories.createLocaleList.
        target.setTextLocales(ApiFactories.createLocaleList(Arrays.copyOf(arr, arr.length)));
    }

    public static Spanned fromHtml(String value) {
        Spanned spanned;
        // From API 24 flag 0, FROM_HTML_MODE_LEGACY, is passed; older releases only have the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(value, 0);
        } else {
            spanned = Html.fromHtml(value);
        }
        return spanned;
    }
}
