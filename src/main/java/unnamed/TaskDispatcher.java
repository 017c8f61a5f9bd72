/*
 * Single-argument callback whose invoke picks its behaviour by kind, casting target and the
 * argument to the types that case expects, so kind and target must be paired correctly or a
 * ClassCastException follows. Kinds 7 and 8 react to a finishing Ktor engine job, 15 returns
 * target unchanged, 23 tests a Bundle for a missing key, 25 fills navigation options, and 26, 28
 * and every other value handle permission results held in a CatalogResult. Any Throwable from a
 * case leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import com.garvivel.messenger.core.util.NotificationStatusHelper$Model;
import notifications.NotificationStateMonitor;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.util.ByteArrayWrapper;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.SetsKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function1;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TaskDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; values without a case run the default, multi-permission
     * branch.
     */
    public final int kind;
    /**
     * Captured object that each branch casts to its own type; its meaning changes with kind.
     */
    public final Object target;

    /**
     * This constructor always selects kind 7, the case that reacts to a failure by cancelling the
     * client's engine; config is not kept.
     */
    public TaskDispatcher(HttpClient client, HttpClientConfig config) {
        this.kind = 7;
        this.target = client;
    }

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            PermissionResult permissionResult = PermissionResult.DeniedPermanently;
            PermissionResult permissionResult2 = PermissionResult.DeniedOnce;
            PermissionResult permissionResult3 = PermissionResult.Granted;
            boolean z = true;
            kotlin.Unit unit = Unit.INSTANCE;
            Object obj3 = this.target;
            switch (this.kind) {
                case 7:
                    HttpClient client = (HttpClient) obj3;
                    // A null argument means the job completed normally, so the engine is cancelled
                    // only on failure.
                    if (((Throwable) obj) != null) {
                        CoroutineScopeKt.cancel(client.getEngine(), null);
                    }
                    return unit;
                case 8:
                    CompletableJob requestJob = (CompletableJob) obj3;
                    Throwable th2 = (Throwable) obj;
                    Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle");
                    // The request job ends whenever the engine job ends: cancelled with the cause
                    // on failure, or via complete on normal completion.
                    if (th2 != null) {
                        logger.trace("Cancelling request because engine Job failed with error: ".concat(th2.toString()));
                        JobKt.cancel(requestJob, "Engine failed", th2);
                    } else {
                        logger.trace("Cancelling request because engine Job completed");
                        requestJob.complete();
                    }
                    return unit;
                case 15:
                    ((Integer) obj).getClass();
                    return obj3;
                case 23:
                    BaseBundle bundle = (Bundle) obj3;
                    String str = (String) obj;
                    str.getClass();
                    // True when the key is absent; for example a bundle holding only "id" gives
                    // true for "name" and false for "id". A null key throws before the lookup.
                    return Boolean.valueOf(!bundle.containsKey(str));
                case 25:
                    NavController navController2 = (NavController) obj3;
                    NavigationBuilder optionsBuilder = (NavigationBuilder) obj;
                    optionsBuilder.getClass();
                    // Single top avoids stacking a second copy of the destination; the back stack
                    // is popped to, but not including, the graph's start route, which must be
                    // non-null.
                    optionsBuilder.launchSingleTop = true;
                    String str3 = (String) navController2.getGraph().getStartDestinationRoute();
                    str3.getClass();
                    optionsBuilder.popUpTo(str3);
                    optionsBuilder.popUpToId = -1;
                    optionsBuilder.inclusive = false;
                    NavAnimOptions navOptionsBuilder = optionsBuilder.optionsBuilder;
                    navOptionsBuilder.enterAnim = R.anim.nav_default_enter_anim;
                    navOptionsBuilder.exitAnim = R.anim.nav_default_exit_anim;
                    navOptionsBuilder.popEnterAnim = R.anim.nav_default_pop_enter_anim;
                    navOptionsBuilder.popExitAnim = R.anim.nav_default_pop_exit_anim;
                    return unit;
                case 26:
                    CatalogResult permissionRequester = (CatalogResult) obj3;
                    PermissionResult permissionResult4 = (PermissionResult) obj;
                    permissionResult4.getClass();
                    // Branches on enum position, not named constants: 0 refreshes the notification
                    // monitor on API 33 and later, 1 does nothing, 2 shows an alert whose action
                    // is DispatchFunction2 kind 18, and any other position reaches
                    // noWhenBranchMatched and returns null instead of Unit.
                    int ordinal = permissionResult4.ordinal();
                    if (ordinal == 0) {
                        NotificationStateMonitor callback = ((NotificationStatusHelper$Model) ((LazyValue) permissionRequester.getSecond()).getValue()).monitor;
                        if (Build.VERSION.SDK_INT >= 33) {
                            callback.refresh();
                        } else {
                            // Below API 33 the monitor is only null-checked; nothing is refreshed.
                            callback.getClass();
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            IllegalStateHelper.noWhenBranchMatched();
                            return null;
                        }
                        AppUiHelpers.showDefaultAlert((androidx.fragment.app.Fragment) permissionRequester.getFirst(), new DispatchFunction2(18, permissionRequester));
                    }
                    return unit;
                case 28:
                    CatalogResult permissionRequester2 = (CatalogResult) obj3;
                    // Unboxing a null result would throw NullPointerException.
                    boolean granted = (Boolean) obj;
                    if (LogUtils.isLoggable(4, "permissions")) {
                        LogUtils.log(4, "permissions", "on activity result: " + granted, null);
                    }
                    PermissionWaiter permissionState = permissionRequester2.permissionModel();
                    Function1 resultCallback = (Function1) permissionRequester2.getThird();
                    // Checked once; it decides between the two denial results when not granted.
                    boolean showRationale = permissionState.isAssumedGranted();
                    // For example granted false with isAssumedGranted true yields DeniedOnce; both
                    // false yields DeniedPermanently.
                    if (granted) {
                        resultCallback.invoke(permissionResult3);
                    } else if (showRationale) {
                        resultCallback.invoke(permissionResult2);
                    } else {
                        resultCallback.invoke(permissionResult);
                    }
                    return unit;
                default:
                    CatalogResult permissionRequester3 = (CatalogResult) obj3;
                    Map map = (Map) obj;
                    map.getClass();
                    if (LogUtils.isLoggable(4, "permissions")) {
                        LogUtils.log(4, "permissions", "on activity result: ".concat(map.toString()), null);
                    }
                    // Read once for the whole batch, so every denied entry gets the same result.
                    boolean showRationale2 = permissionRequester3.permissionModel().isAssumedGranted();
                    HashMap hashMap = new HashMap();
                    // An empty map skips the callback entirely, so the caller hears nothing rather
                    // than an empty result.
                    if (!map.isEmpty()) {
                        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                            // Example: {a: true, b: false} with isAssumedGranted false becomes {a:
                            // Granted, b: DeniedPermanently}; a null value throws on unboxing.
                            hashMap.put((String) entry2.getKey(), ((Boolean) entry2.getValue()).booleanValue() ? permissionResult3 : showRationale2 ? permissionResult2 : permissionResult);
                        }
                        ((Function1) permissionRequester3.getThird()).invoke(hashMap);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable, checked or not, as itself; no RuntimeException is ever
            // returned, and the throw statement only lets the method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) unchanged and unwrapped.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so no cast check runs and the
        // original exception object is thrown.
        throw (T) thrown;
    }
}
