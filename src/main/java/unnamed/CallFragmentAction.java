/*
 * Performs one of four actions for a CallFragment, chosen by an integer kind fixed at
 * construction. The actions are opening the app's system details settings, opening the app's store
 * listing, navigating to the parent consent route, or asking the fragment's permission requester
 * to request. Every branch returns Unit, so the object can be used as a no-argument callback.
 */
package unnamed;

import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallFragmentAction implements Function0 {
    /**
     * 0 opens settings, 1 opens the store listing and 2 navigates to consent; any other value
     * falls through to the permission request.
     */
    public final int kind;
    public final CallFragment fragment;

    public CallFragmentAction(CallFragment callFragment, int i) {
        this.kind = i;
        this.fragment = callFragment;
    }

    @Override
    public final Object invoke() {
        int requestParams = this.kind;
        Object summaryTitle = Unit2.INSTANCE;
        final CallFragment callFragment = this.fragment;
        switch (requestParams) {
            case 0:
                Context cachedStateLoader = callFragment.requireContext();
                try {
                    // The settings screen is addressed with a package: URI built from this app's
                    // own package name. If starting the activity throws, the error is sent to
                    // CrashReporter under "core" and not rethrown.
                    cachedStateLoader.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", cachedStateLoader.getPackageName(), null)));
                } catch (final Throwable th) {
                    CrashReporter.report("core", th);
                }
                return summaryTitle;
            case 1:
                Context cachedStateLoader2 = callFragment.requireContext();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Objects.requireNonNull(Uri.parse("market://details?id=" + cachedStateLoader2.getPackageName())))
                            .addFlags(1208483840);
                    intent.getClass();
                    cachedStateLoader2.startActivity(intent);
                } catch (Throwable th2) {
                    CrashReporter.report("core", th2);
                }
                return summaryTitle;
            case 2:
                // The nav controller is looked up from the fragment, and getClass() makes a null
                // controller fail here instead of inside navigate.
                NavController navController = ChatHostAccessor.navController(callFragment);
                navController.getClass();
                String route = NavRoutes.consentRoute;
                final AxaEventCoroutineBaseAndroidFrameContinuatin destination = new AxaEventCoroutineBaseAndroidFrameContinuatin("parent_consent", 1);
                route.getClass();
                // Navigates to the consent route with the destination built above and a
                // TaskDispatcher that holds the same controller.
                Group2.navigate(navController, route, destination, new TaskDispatcher(25, navController));
                return summaryTitle;
            default:
                callFragment.permissionRequester.request();
                return summaryTitle;
        }
    }
}
