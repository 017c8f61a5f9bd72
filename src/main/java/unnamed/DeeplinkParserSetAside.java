package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.net.Uri;
import com.garvivel.android.messenger.R;

/*
 * DeeplinkParser's set-aside members fetchReferrer and parseReferrer (members no file
 * calls), set aside; this file stays out of the build. No file calls
 * fetchReferrer, and only fetchReferrer calls parseReferrer. They need the Play install-referrer
 * client (Observer.requestReferrer and its ReferrerCallback/ReferrerErrorCallback, an outside
 * service) and CancellableCont, Holder, Intercepts, DeeplinkTarget, FriendLink and InvitationLink,
 * whose content nothing shows. The lines below are DeeplinkParser's own, unchanged.
 */
final class DeeplinkParserSetAside {
    private DeeplinkParserSetAside() {
    }

    /**
     * Suspending call. A non-empty debug referrer resource is used in place of the real install
     * referrer.
     */
    public static final Object fetchReferrer(Context context, PendingCall call) {
        CancellableCont cont = new CancellableCont(1, Intercepts.intercepted(call));
        cont.initCancellability();

        String testing = context.getString(R.string.debug_sponsor_utm);

        if (testing.length() > 0) {
            DeeplinkTarget targetFrom = parseReferrer(testing);
            cont.resume(targetFrom);
        }

        else {
            // Shared by both callbacks
            Holder sessionHolder = new Holder();

            // Both callbacks resume the same continuation.
            ReferrerCallback onSuccess = new ReferrerCallback(28, sessionHolder, cont);

            ReferrerErrorCallback onReferrerError = new ReferrerErrorCallback(4, sessionHolder, cont);

            Observer observer = Observer.INSTANCE;
            observer.requestReferrer(context, onSuccess, onReferrerError);
        }

        return cont.getResult();
    }

    /**
     * Reads utm_medium and utm_content from the referrer query. Returns null for an unknown
     * medium, missing content or any exception, which is reported rather than thrown.
     */
    public static final DeeplinkTarget parseReferrer(String referrer) {
        try {
            if (AppLog.isLoggable(4, "onboarding")) {
                AppLog.println(4, "onboarding", "Install referrer data: ".concat(referrer), null);
            }

            Uri uri = new Uri.Builder().encodedQuery(referrer).build();
            String medium = uri.getQueryParameter("utm_medium");
            if (medium != null) {
                DeeplinkTarget result = null;
                // Switches on the string hash first; the equals check guards against hash
                // collisions.
                switch (medium.hashCode()) {
                    case -1755956328:
                        if (medium.equals("friendlink")) {
                            String content = uri.getQueryParameter("utm_content");
                            if (content != null) {
                                result = new FriendLink(content);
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
                            // An invitation link, unlike the other two, also rejects empty
                            // content.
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
