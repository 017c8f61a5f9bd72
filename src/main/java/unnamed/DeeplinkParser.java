/*
 * Turns stored preferences or install-referrer data into DeepLink values. fetchReferrer suspends
 * until a referrer arrives, either from a non-empty debug string resource or from the Observer's
 * referrer request, and parseReferrer maps the utm_medium and utm_content query parameters to a
 * referral, item or invitation link.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.net.Uri;

import com.garvivel.android.messenger.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class DeeplinkParser {

    public static final Preferences.Key KEY = new Preferences.Key("deeplink");

    public static final DeepLink parseFrom(Preferences state) {
        String value = (String) state.get(KEY);
        // An absent deeplink preference yields null without any parsing.
        if (value == null) {
            return null;
        } else {
            return MessengerUtils.parseUriString(value);
        }
    }

    public static final Object fetchReferrer(Context context, Continuation call) {
        // Wraps the caller's continuation so either branch can resume it; getResult returns the
        // value if it was already resumed, or the suspended marker until a callback resumes it.
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(call), 1);
        cont.initCancellability();

        String testing = context.getString(R.string.debug_sponsor_utm);

        // A non-empty debug resource skips the real referrer lookup and resumes at once, with null
        // when parsing finds no link.
        if (testing.length() > 0) {
            DeepLink targetFrom = parseReferrer(testing);
            cont.resumeWith(targetFrom);
        }

        else {
            // Shared by both callbacks
            RepositoryHolder sessionHolder = new RepositoryHolder();

            ReferrerCallback onSuccess = new ReferrerCallback(28, sessionHolder, cont);

            ReferrerErrorCallback onReferrerError = new ReferrerErrorCallback(4, sessionHolder, cont);

            Observer observer = Observer.INSTANCE;
            observer.requestReferrer(context, onSuccess, onReferrerError);
        }

        return cont.getResult();
    }

    public static final DeepLink parseReferrer(String referrer) {
        try {
            if (AppLog.isLoggable(4, "onboarding")) {
                AppLog.println(4, "onboarding", "Install referrer data: ".concat(referrer), null);
            }

            // The raw referrer is taken as an already-encoded query, so
            // utm_medium=item&utm_content=abc yields an XavatarItemUrl built from abc.
            Uri uri = new Uri.Builder().encodedQuery(referrer).build();
            String medium = uri.getQueryParameter("utm_medium");
            if (medium != null) {
                DeepLink result = null;
                // Switching on the hash code narrows the candidates, and each case still checks
                // equals against the literal before building a link.
                switch (medium.hashCode()) {
                    case -1755956328:
                        if (medium.equals("friendlink")) {
                            String content = uri.getQueryParameter("utm_content");
                            if (content != null) {
                                result = new ReferralLink(content);
                            }
                        }
                        break;
                    case 3242771:
                        if (medium.equals("item")) {
                            String content = uri.getQueryParameter("utm_content");
                            if (content != null) {
                                result = new XavatarItemUrl(content);
                            }
                        }
                        break;
                    case 1195341721:
                        if (medium.equals("invitation")) {
                            String content = uri.getQueryParameter("utm_content");
                            // Unlike the other two media, an invitation also needs non-empty
                            // content; any other medium, or missing content, gives null.
                            if (content != null && content.length() > 0) {
                                result = new InvitationLink(content, 0);
                            }
                        }
                        break;
                }
                return result;
            }
        } catch (Throwable error) {
            CrashReporter.report("onboarding", error);
        }
        return null;
    }
}
