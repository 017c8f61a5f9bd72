package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's analytics events: each tracked event is stored in the analytics database by
 * AnalyticsSendCoroutine, which also schedules the upload, on a scope of its own so that a screen
 * going away does not drop the event. deviceId is the application version the events carry; the
 * analytics id is resolved on the first event and kept here.
 */
public class AnalyticsTracker implements Analytics {
    public final Context context;
    public final DbOpener dbOpener;
    public final String deviceId;
    public String analyticsId;
    private final CoroutineScope scope;

    public AnalyticsTracker(Context context, DbOpener dbOpener) {
        this.context = context;
        this.dbOpener = dbOpener;
        this.deviceId = versionOf(context);
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    private static String versionOf(Context context) {
        try {
            return String.valueOf(PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0)));
        } catch (PackageManager.NameNotFoundException e) {
            // The running package always exists; this keeps the event valid if the lookup fails.
            return "";
        }
    }

    @Override
    public final void track(String category, String action, boolean urgent, String data) {
        CoroutineLauncher.launch(scope, null, null, (eventScope, continuation) ->
                new AnalyticsSendCoroutine(this, category, action, data, urgent).invoke((CoroutineScope) eventScope, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public final void track(String category, String action) {
        track(category, action, false, null);
    }

    /**
     * Screen views are counted by Wysistat: the page goes to the reporter the application's graph
     * holds (the container's analytics is that reporter, which counts its pages itself).
     */
    @Override
    public void trackScreen(String page) {
        ServiceContainer graph = (ServiceContainer) ((GeneratedComponentManager) this.context.getApplicationContext()).generatedComponent();
        ((WysistatReporter) graph.analyticsProvider.get()).trackPage(page);
    }

    /**
     * Records a failed web-service call of the sign-in flow. The app has no analytics event for a
     * failed call, so it goes to the crash reporter: a failure with a cause is reported as
     * CrashReporter.report does (network failures only logged); an error the server answered is
     * put in the reporter's log.
     */
    public static void trackFailure(AnalyticsTracker tracker, ErrorBody failure) {
        Throwable cause = failure.getCause();
        if (cause != null) {
            CrashReporter.report("onboarding", cause);
        } else {
            CrashReporter.get().log("[onboarding] api error: " + failure);
        }
    }
}
