package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.layout.Placeable;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.airbnb.lottie.LottieAnimationView;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.fragment.app.FragmentActivity;

/*
 * SwitchLambda2's set-aside kinds 3-8, 10, 11, 13, 14, 17, 19 and its default branch. This file
 * stays out of the build. SwitchLambda2 is R8's merge of many small one-argument lambdas; app code
 * creates kinds 0 (ContentLambda2), 9 (EmotionPickerFragment), 16 (ContentLambda11), 18
 * (MultiTaskRunner), 21 (DelegatingScope.kt) and 22 (QuizUiKt); kinds 1, 2, 12 and 20 compile as
 * they stand. Nothing creates the kinds below (grep of "SwitchLambda2(" over src and stubs, Java
 * and Kotlin, and of Kotlin import aliases; no kind above 22 reaches the default branch), and each
 * needs more than small mends: missing classes whose content nothing shows (ErrorHandling, Screen,
 * ProgressIndicator, Result, ...) and members their receivers lack (listener,
 * Intrinsics.throwUninitialized, ItemSlugCodec.isSupported, ...). The lines below are
 * SwitchLambda2's own invoke branches, unchanged; SwitchLambda2 throws for these kinds.
 * Kinds 0 and 16: kind 0's only creator is ContentLambda2SetAside (set
 * aside), kind 16's is ContentLambda11, the content of AppSettingsFragment, which nothing creates (only WrappedSupplier
 * case 5 casts to it); they need Host, EmailFragment and SnackbarProviders, shown nowhere. SwitchLambda2 throws for them.
 * Kind 15 returned to SwitchLambda2: it is SetupParentFragment's submit, which the
 * phone-entry body OtpScreenContent creates (SetupParentFragment is live: the onboarding graph names it).
 */
final class SwitchLambda2SetAside {
    private SwitchLambda2SetAside() {
    }

    // The set-aside branches of public final Object invoke(Object obj).
    static Object setAside0(SwitchLambda2 switchLambda2, Object... args) {
        Object obj = args[0];
        Object obj2 = switchLambda2.captured;
        Object unit = Unit.INSTANCE;
        switch (switchLambda2.kind) {
            case 0:
                ResponseWrapperResult responseWrapperResult = (ResponseWrapperResult) obj;
                // A response that needs sign-in redirects instead of showing an error; the
                // snackbar is skipped silently when the host has none.
                if (CallPendingIntentFactory.needsSignIn(responseWrapperResult)) {
                    CoroutineScope scopeFor = ScopeProvider.scopeFor((Host) obj2);
                    Group2.launch(scopeFor, Dispatchers.MAIN, new SlugLambda("signin", 27), null, 4);
                } else {
                    ErrorSnackbar errorSnackbar = SnackbarProviders.find((Host) obj2);
                    if (errorSnackbar != null) {
                        errorSnackbar.showErrorFrom(responseWrapperResult);
                    }
                }
                return unit;
            case 16:
                ResponseWrapperResult responseWrapperResult3 = (ResponseWrapperResult) obj;
                if (CallPendingIntentFactory.needsSignIn(responseWrapperResult3)) {
                    CoroutineScope scopeFor3 = ScopeProvider.scopeFor((EmailFragment) obj2);
                    Group2.launch(scopeFor3, Dispatchers.MAIN, new SlugLambda("email", 27), null, 4);
                } else {
                    ErrorSnackbar errorSnackbar2 = SnackbarProviders.find((EmailFragment) obj2);
                    if (errorSnackbar2 != null) {
                        errorSnackbar2.showErrorFrom(responseWrapperResult3);
                    }
                }
                return unit;
            case 3:
                ((LottieAnimationView) ((AnimationOverlayView) obj2).binding.animationView).c();
                return unit;
            case 4:
                CameraViewModel cameraViewModel = (CameraViewModel) obj2;
                cameraViewModel.getClass();
                // A failing close is only logged, so the session is still cleared below and a
                // later open starts fresh.
                try {
                    CameraSession cameraSession = cameraViewModel.session;
                    if (cameraSession != null) {
                        cameraSession.close();
                    }
                } catch (Throwable th) {
                    Log2.error("camera", th);
                }
                cameraViewModel.session = null;
                return unit;
            case 5:
                CaptureCallbackRequest captureCallbackRequest = (CaptureCallbackRequest) obj;
                ResumeDispatcher resumeDispatcher = (ResumeDispatcher) obj2;
                TotalCaptureResult2 result = captureCallbackRequest.getResult();
                CaptureCallback captureCallback = new CaptureCallback(result, resumeDispatcher);
                FrameSink frameSink = resumeDispatcher.sink;
                result.data.getFrameNumber();
                return Futures.of(new FrameSinkTask(frameSink, captureCallback), true);
            case 6:
                String str = ((ItemKey2) obj).slug;
                ThrottledRefreshTask throttledRefreshTask = (ThrottledRefreshTask) obj2;
                throttledRefreshTask.getClass();
                AuditLogger auditLogger = throttledRefreshTask.state;
                auditLogger.getClass();
                CoroutineLauncher.launch(Dispatchers3.DEFAULT, null, null, new SuspendTask5(auditLogger, str, null, 12), 3);
                // Set after the audit launch is queued, not after it finishes, since the launch
                // does not wait.
                throttledRefreshTask.hasPending = true;
                return unit;
            case 7:
                ResponseWrapperResult responseWrapperResult2 = (ResponseWrapperResult) obj;
                ErrorHandling.handle((Screen) obj2, responseWrapperResult2);
                return unit;
            case 8:
                ContactsRequest contactsRequest = (ContactsRequest) obj;
                ((StateViewModel) ((ContactsFragment) obj2).stateModel.getValue()).fetch(contactsRequest, ItemSlugValue.DeviceContacts);
                return unit;
            case 10:
                ((ProgressIndicator) obj2).hide();
                return unit;
            case 11:
                NotificationPayload notificationPayload = (NotificationPayload) obj;
                if (notificationPayload != null) {
                    ContinuationRunner.run((Channel) obj2, notificationPayload);
                }
                return unit;
            case 13:
                PreferencesHolder preferencesHolder = (PreferencesSource) obj;
                ChannelConfig channelConfig = (ChannelConfig) obj2;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Value of = Values.of(channelConfig.collectData);
                // A null from Values.of is stored as Empty so all four keys are always present in
                // the preferences map.
                linkedHashMap.put("collect_data", of == null ? Empty.INSTANCE : of);
                Value of2 = Values.of(channelConfig.lastName);
                linkedHashMap.put("last_name", of2 == null ? Empty.INSTANCE : of2);
                Value of3 = Values.of(channelConfig.notifyXavatar);
                linkedHashMap.put("notify_xavatar", of3 == null ? Empty.INSTANCE : of3);
                Value of4 = Values.of(channelConfig.notifyItem);
                linkedHashMap.put("notify_item", of4 == null ? Empty.INSTANCE : of4);
                MapValue mapValue = new MapValue(linkedHashMap);
                preferencesHolder.entries.put("preferences", mapValue);
                return unit;
            case 14:
                ConfigEditor configEditor = (ConfigEditor) obj;
                configEditor.serverConfig = (ServerConfig) obj2;
                return unit;
            case 17:
                Uri uri = (Uri) obj;
                Fragment2 fragment2 = (Fragment2) obj2;
                CoroutineScope scopeFor4 = ScopeProvider.scopeFor(fragment2);
                Group2.launchWithResult(scopeFor4, Dispatchers4.IO, new UriLambda(uri, 0), new ActionDispatcher2(false, 5));
                return unit;
            case 19:
                CallTracker callTracker = (CallTracker) obj2;
                Object obj5 = callTracker.listener;
                if (obj5 != null) {
                    ((GuardedPlayerListener) obj5).failed.set(true);
                    return unit;
                }
                // A listener that was never set is an error, not a no-op.
                Intrinsics.throwUninitialized("listener");
                throw null;
            default:
                MutablePreferences callNotificationTarget = ((Result) obj).value;
                LocalDate localDate = Result.toLocalDate(callNotificationTarget);
                boolean z = false;
                if (localDate != null && ItemSlugCodec.isSupported((Context) obj2, localDate)) {
                    z = true;
                }
                // True when the date is missing or not supported for this context.
                return Boolean.valueOf(true ^ z);
        }
        throw new IllegalStateException("SwitchLambda2 kind " + switchLambda2.kind);
    }
}
