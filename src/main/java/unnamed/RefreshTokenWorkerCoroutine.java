/*
 * One suspend-lambda class holds two coroutine bodies, chosen by the index fixed at construction.
 * Both take a pair argument stored by create. Body 0 works on a token pair. With no first value,
 * and push services not reported unavailable, it enqueues a unique one-time token refresh work
 * request that needs a connected network. Otherwise, when the second value is present, it enqueues
 * a device update. Body 1 starts the application's work scheduler when the second value is present
 * and the setup state is not Suspended. It stops the scheduler in every other case.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.work.WorkManager;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import android.os.Build;

import com.garvivel.messenger.main.MessengerApplication.RefreshMessagingTokenWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.SetsKt;

public final class RefreshTokenWorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final int index;
    public final MessengerApplication application;

    public RefreshTokenWorkerCoroutine(MessengerApplication messengerApp, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.application = messengerApp;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        Argument optionalHolder = (Argument) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.index) {
            case 0:
                ((RefreshTokenWorkerCoroutine) create(optionalHolder, continuation)).invokeSuspend(unit2);
                return unit2;
            default:
                ((RefreshTokenWorkerCoroutine) create(optionalHolder, continuation)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.index;
        MessengerApplication messengerApp = this.application;
        switch (i) {
            case 0:
                RefreshTokenWorkerCoroutine coroutine = new RefreshTokenWorkerCoroutine(messengerApp, continuation, 0);
                coroutine.argument = obj;
                return coroutine;
            default:
                RefreshTokenWorkerCoroutine coroutine2 = new RefreshTokenWorkerCoroutine(messengerApp, continuation, 1);
                coroutine2.argument = obj;
                return coroutine2;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        int i = this.index;
        MessengerApplication messengerApp = this.application;
        Argument optionalHolder = (Argument) this.argument;
        switch (i) {
            case 0:
                // A failed resumed value is rethrown before any work is done. Neither body
                // suspends, so each finishes in this one call.
                ResultUtils.throwOnFailure(obj);
                String str = (String) optionalHolder.first;
                String str2 = (String) optionalHolder.second;
                if (str == null) {
                    int state = MessengerApplication.NONE;
                    // No token is asked for where the platform's push services are missing for good.
                    if (!(((PlatformProvider) ClientCache.factory).resolveStatus(messengerApp) instanceof StatusUnavailable)) {
                        // The request targets RefreshMessagingTokenWorker and carries the
                        // package-name tag, so it can be looked up by that tag.
                        DiskCacheEditorHandle diskCacheEditorHandle = new DiskCacheEditorHandle(RefreshMessagingTokenWorker.class);
                        ((Set) diskCacheEditorHandle.tags).add("com.garvivel.messenger");
                        Object obj2 = NetworkRequirement.DEFAULT;
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        NetworkRequestCompat requirements = new NetworkRequestCompat(null);
                        // The trigger set is empty in both cases: on API 24 and up the empty set
                        // built above is copied, and below that the empty set is used directly.
                        Set set = Build.VERSION.SDK_INT >= 24 ? ListOperations.toSet(linkedHashSet) : SetsKt.emptySet();
                        Object none = Constraints.NONE;
                        NetworkType connectivity = NetworkType.CONNECTED;
                        // Only a connected network is required. The four false flags add no
                        // device-state requirements, and the two -1 values leave the trigger
                        // delays unset.
                        Constraints constraints = new Constraints(requirements, connectivity, false, false, false, false, -1L, -1L, set);
                        ((WorkSpec) diskCacheEditorHandle.spec).constraints = constraints;
                        OneTimeWorkRequest workRequest = diskCacheEditorHandle.build();
                        WorkManager queue = WorkManager.getInstance(messengerApp);
                        queue.getClass();
                        // With KEEP under one fixed unique name, a request that is still pending
                        // is left in place and this one is dropped, so repeated calls do not stack
                        // refreshes.
                        queue.enqueueUniqueWork("messaging.token", ExistingWorkPolicy.KEEP, workRequest);
                        // Returning here skips the device update, even when a second value is
                        // present.
                        return unit2;
                    }
                }
                // Reached when the first value is present or push services are unavailable. In
                // those cases only a present second value triggers the device update.
                if (str2 != null) {
                    ContextHelpers.enqueueDeviceUpdate(messengerApp);
                }
                return unit2;
            default:
                ResultUtils.throwOnFailure(obj);
                app.messenger.core.Settings.SetupState chatId = (app.messenger.core.Settings.SetupState) optionalHolder.first;
                String str3 = (String) optionalHolder.second;
                // Any other combination, either no second value or the Suspended state, takes the
                // stop branch below.
                if (str3 != null && chatId != app.messenger.core.Settings.SetupState.Suspended) {
                    WorkScheduler2 workScheduler2 = messengerApp.scheduler;
                    if (workScheduler2 == null) {
                        ErrorHandler.throwUninitialized("scheduler");
                        throw null;
                    }
                    // The started flag makes starting and stopping idempotent: the handler is
                    // added as a lifecycle observer only once, and removed only if it was added.
                    if (!workScheduler2.started) {
                        workScheduler2.started = true;
                        if (AppLog.isLoggable(4, "core.work-scheduler")) {
                            AppLog.println(4, "core.work-scheduler", "Starting Work Scheduler", null);
                        }
                        // The handler observes the whole process lifecycle, so it sees the app
                        // move between foreground and background rather than one screen's
                        // lifecycle.
                        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(workScheduler2.handler);
                    }
                } else {
                    WorkScheduler2 workScheduler22 = messengerApp.scheduler;
                    if (workScheduler22 == null) {
                        ErrorHandler.throwUninitialized("scheduler");
                        throw null;
                    }
                    if (workScheduler22.started) {
                        ProcessLifecycleOwner.Companion.get().getLifecycle().removeObserver(workScheduler22.handler);
                        if (AppLog.isLoggable(4, "core.work-scheduler")) {
                            AppLog.println(4, "core.work-scheduler", "Work Scheduler Stopped", null);
                        }
                        workScheduler22.started = false;
                    }
                }
                return unit2;
        }
    }
}
