/*
 * Builds and sends a support email about SMS resending. The body is made from localized labels
 * plus the app version and build, the passed identifier and phone number, the default region's ISO
 * code, and the network operator name when one is found. Key.sendEmail is tried first. If it
 * throws, the error is logged and Key.sendEmailWithFallback is tried with the same recipient,
 * subject and body. A second failure is only logged, so no send error leaves the method.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.media.ImageReader;
import android.telephony.TelephonyManager;
import android.view.View;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;

public abstract class SupportHelper {
    /**
     * Delays in milliseconds: 120000 is two minutes and 300000 is five minutes.
     */
    public static final long[] backoffDelaysMillis = {120000L, 300000L};

    /**
     * str is the phone number and str2 the identifier written into the body; each getClass call
     * throws NullPointerException on a null argument before any text is built.
     */
    public static void sendResendSupportEmail(Context context, String str, String str2, PhoneNumberHelper phoneNumberHelper) {
        String networkOperatorName;
        context.getClass();
        str.getClass();
        str2.getClass();
        phoneNumberHelper.getClass();
        String string = context.getString(R.string.core_sms_resend_support_subject);
        string.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.core_sms_resend_support_body));
        sb.append("\n-------------------\n - ");
        sb.append(context.getString(R.string.core_sms_resend_support_version));
        // The non-breaking space keeps each label on the same line as its colon.
        sb.append("\u00a0: ");
        AppVersion currentVersion = TimeUtils.currentVersion(context);
        sb.append(currentVersion.toDisplayString() + " (" + currentVersion.build + ")");
        sb.append(" android\n - ");
        sb.append(context.getString(R.string.core_sms_resend_support_identifier));
        sb.append("\u00a0: ");
        sb.append(str2);
        sb.append("\n - ");
        sb.append(context.getString(R.string.core_sms_resend_support_phone_number));
        sb.append("\u00a0: ");
        sb.append(str);
        sb.append("\n - ");
        sb.append(context.getResources().getString(R.string.core_sms_resend_support_country));
        sb.append("\u00a0: ");
        sb.append(phoneNumberHelper.getDefaultRegion(context).isoCode);
        sb.append("\n");
        String str3 = null;
        // A missing TelephonyManager, or any Throwable from the lookup, leaves the carrier null,
        // so the carrier line is left out of the body.
        try {
            TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
            networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        } catch (Throwable unused) {
            networkOperatorName = null;
        }
        if (networkOperatorName != null) {
            sb.append(" - ");
            sb.append(context.getResources().getString(R.string.core_sms_resend_support_carrier));
            sb.append("\u00a0: ");
            sb.append(networkOperatorName);
            sb.append("\n");
        }
        sb.append("-------------------\n\n");
        String sb2 = sb.toString();
        try {
            String string2 = context.getString(R.string.core_sms_resend_support_email);
            string2.getClass();
            Key.sendEmail(context, string2, string, sb2);
        } catch (Throwable th) {
            Log2.error("coreui", th);
            try {
                String string3 = context.getString(R.string.core_sms_resend_support_email);
                string3.getClass();
                // str3 is still null here, so the fallback always receives null as its last
                // argument.
                Key.sendEmailWithFallback(context, string3, string, sb2, str3);
            } catch (Throwable th2) {
                Log2.error("coreui", th2);
            }
        }
    }
}
