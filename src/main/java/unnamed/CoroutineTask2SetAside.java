package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.activity.result.ActivityResult;
import android.content.Intent;
import com.garvivel.android.messenger.R;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Unit;
import kotlin.uuid.Uuid;
import android.net.Uri;
import android.view.View;
import androidx.navigation.NavController;

/**
 * CoroutineTask2's set-aside kinds. This file stays out of the build: its lines are CoroutineTask2's
 * invoke() branches for these kinds as they stood (they read `captured` as the CoroutineTask2's; put
 * them back into its switch to restore a kind).
 *
 * Nothing creates these kinds: CoroutineTask2 is built with 0 and 7 (ObservedQueryLambda,
 * ChatRepository2), 5 (ColorPickerView), 6 (ViewHelpers), 8 (MediaFile), 15
 * (ClassicNameOnboardingFragment), 20 (BotChatFragment) and 28 (DelegatingSubscriber); no
 * `CoroutineTask2(N, ...)` outside the class names the kinds below, except 22, whose only builder is
 * DispatchTask2 kind 20 (created by nothing). Each needs more than small mends:
 *  2  ResultHost; 4 MultiStepCoroutine (SuspendDispatcher kind 11's block); 11 Styles, Argument.value;
 *  12 Config2, Key2, ItemSource2.values; 13 Screen (getPermissionState), ScreenContentLambda 14;
 *  14 Screen7; 16 DispatchResult; 18 ChildrenWrapper, ChildrenModel, SettingsHolder.settings.container;
 *  19 Screen4, Payload2, TextSetter; 21 Holder2; 22 Sink (DispatchTask2's CachingLoaderImpl);
 *  23 Mapper.map(Integer) (Mapper here maps an Updater: another class); 24 ProtocolUtils,
 *  DefaultOptions; 26 Category: all missing, their content shown nowhere.
 * The default branch (kind 29) returns with its screen: TypingFragment (not in the build) creates it
 * with itself as the capture; it needs Fragment2 (.host, finish()), which TypingFragment does not have.
 * Kind 15 returns with its screen: ClassicNameOnboardingFragment, its only creator, is created by no file (no
 * `new ClassicNameOnboardingFragment`, no navigation graph names it), and it needs more than small mends
 * (ClassicNameViewModel, ClassicNameBinding, OnboardingController, SharedViewModel, NameFocusHandler, TextNormalizer,
 * OnboardingSupport, EmptyNameState, CoroutineAction kinds 8-10: missing). Its privacyPolicy/uriFactory locals are
 * CoroutineTask2.invoke's.
 * Kinds 20 and 28. Kind 20 returns with its screen: BotChatFragment,
 * its only creator; the fragment is made only by BotChatSupport.newBotChatFragment, called only by
 * PaneFactories, which only MainSetupCoroutineSetAside.kt builds (nav_main.xml names it, but only
 * MainFragment.kt, which nothing creates, inflates that graph), and it needs BotChatViewModel,
 * BotChatBinding, HeaderBinding, InputFocusListener and InputStateMapper. Kind 28 and the
 * (Mutex, DelegatingSubscriber) constructor that alone builds it: its only creator is
 * DelegatingSubscriber, which nothing creates; DelegatingSubscriber is kotlinx MutexImpl's
 * CancellableContinuationWithOwner and needs library-private members (SUSPEND_FUNC_ENABLED,
 * tryResume, resumeMode).
 * CoroutineTask2's switch now throws for these kinds.
 */
final class CoroutineTask2SetAside {
    // CoroutineTask2's constructor for kind 28 (DelegatingSubscriber's unlock), as it stood.
    /**
     * The owner argument is not stored, so case 28 later unlocks the mutex with a null owner.
     */
    public CoroutineTask2(Mutex mutex, DelegatingSubscriber owner) {
        this.caseId = 28;
        this.captured = mutex;
    }

    static Object invokeSetAside(CoroutineTask2 self, Object arg) {
            Object captured = self.captured;
            int i = self.caseId;
            boolean fallback = true;
            Unit outcome = null;
            Unit unit = Unit.INSTANCE;
            PathType privacyPolicy = PathType.PrivacyPolicy;
            PathLookup uriFactory = PathType.LOOKUP;
            switch (i) {
                case 2:
                    ResultHost resultHost = (ResultHost) captured;
                    ActivityResult result = (ActivityResult) arg;
                    result.getClass();
                    // -1 is Activity.RESULT_OK; any other result code is ignored.
                    if (result.getResultCode() == -1) {
                        String message = null;
                        Intent data = result.getData();
                        if (data != null) {
                            message = data.getStringExtra("message");
                        }
                        // A snackbar appears only for an OK result that carries a "message" extra,
                        // and only when a snackbar host is found.
                        if (message != null) {
                            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(resultHost);
                            if (snackbar != null) {
                                snackbar.showSnackbar(R.color.ok, message);
                            }
                        }
                    }
                    return unit;
                case 4:
                    ServiceHolder2 serviceHolder = (ServiceHolder2) captured;
                    Uuid chatUuid = (Uuid) arg;
                    chatUuid.getClass();
                    return new SuspendDispatcher(11, new MultiStepCoroutine(serviceHolder, chatUuid, null, 24));
                case 11:
                    Argument argument = (Argument) captured;
                    Styles.apply((SemanticsPropertyReceiver) arg, (String) argument.value);
                    return unit;
                case 12:
                    Config2 config = (Config2) captured;
                    ItemSource2 source = (ItemSource2) arg;
                    source.getClass();
                    Key2 keyHolder = Key2.instance;
                    Long stored = (Long) source.values.get(Key2.key);
                    // A missing stored value counts as 0, so with a non-negative limit the result
                    // is false. It is true only when the stored time exceeds the limit in
                    // milliseconds.
                    return Boolean.valueOf((stored != null ? stored.longValue() : 0L) <= TimeUtils.toMillis(config.limit) ? false : fallback);
                case 13:
                    Screen screen = (Screen) captured;
                    PermissionResult permissionResult = (PermissionResult) arg;
                    permissionResult.getClass();
                    // Branches on ordinal, so reordering PermissionResult changes the behaviour. 0
                    // is granted, 1 is denied, 2 is denied with an alert, and any other value
                    // fails.
                    int ordinal = permissionResult.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // If fail() returns instead of throwing, the result is null, not
                                // Unit.
                                IllegalStateHelper.fail();
                                return outcome;
                            }
                            screen.getPermissionState().onDenied(false);
                            AppUiHelpers.showAlertDialog(screen, "messenger.alert", new ScreenContentLambda(14));
                        } else {
                            screen.getPermissionState().onDenied(false);
                        }
                    } else {
                        screen.getPermissionState().onGranted();
                    }
                    outcome = unit;
                    return outcome;
                case 14:
                    Screen7 errorScreen = (Screen7) captured;
                    ApiResult response = (ApiResult) arg;
                    response.getClass();
                    if (response instanceof ResponseWrapperResult) {
                        ErrorSnackbar errorSnackbar = MediaUtils2.findSnackbarProvider(errorScreen);
                        if (errorSnackbar != null) {
                            errorSnackbar.showErrorFrom((ResponseWrapperResult) response);
                        }
                    }
                    return unit;
                case 15:
                    ClassicNameOnboardingFragment onboardingFragment = (ClassicNameOnboardingFragment) captured;
                    ((View) arg).getClass();
                    NavController onboardingScope = NavControllers.find(onboardingFragment);
                    Uri onboardingUri = PathLookup.buildUri(uriFactory, onboardingFragment, privacyPolicy);
                    onboardingScope.getClass();
                    Group2.navigate(onboardingScope, WebViewRoutes.WEBVIEW_URI, new UriAction(onboardingUri, 0), new ActionDispatcher2(false, 5));
                    return unit;
                case 16:
                    CallTarget selectedTarget = (CallTarget) captured;
                    ((Unit) arg).getClass();
                    return new DispatchResult(selectedTarget);
                case 18:
                    ChildrenWrapper wrapper = (ChildrenWrapper) captured;
                    SettingsHolder container = (SettingsHolder) arg;
                    container.getClass();
                    return new ChildrenModel(wrapper, (ChildrenRepository) container.settings.container.childrenRepository.get());
                case 19:
                    Screen4 titleScreen = (Screen4) captured;
                    Payload2 payload = (Payload2) arg;
                    payload.getClass();
                    // The incoming text is applied only while the title is still empty, so a title
                    // the user already has is never overwritten.
                    if (titleScreen.getContent().title.length() == 0) {
                        String text = payload.text;
                        // A null text becomes the empty string, which leaves the title empty.
                        TextSetter.set(titleScreen, text == null ? "" : text);
                    }
                    return unit;
                case 20:
                    BotChatFragment policyScreen = (BotChatFragment) captured;
                    ((View) arg).getClass();
                    NavController policyScope = NavControllers.find(policyScreen);
                    Uri policyUri = PathLookup.buildUri(uriFactory, policyScreen, privacyPolicy);
                    policyScope.getClass();
                    Group2.navigate(policyScope, WebViewRoutes.WEBVIEW_URI, new UriAction(policyUri, 0), new ActionDispatcher2(false, 5));
                    return unit;
                case 21:
                    Holder2 valueHolder = (Holder2) captured;
                    Void unused = (Void) arg;
                    return valueHolder.value;
                case 22:
                    Sink sink = (Sink) captured;
                    // The mapped value is published synchronously on the calling thread.
                    sink.publish(sink.function.invoke(arg));
                    return unit;
                case 23:
                    return ((Mapper) captured).map((Integer) arg);
                case 24:
                    HttpRequestBuilder builder = (HttpRequestBuilder) captured;
                    ((Item) arg).getClass();
                    ProtocolUtils.configure(builder, DefaultOptions.instance);
                    return unit;
                case 26:
                    Category category = (Category) captured;
                    ContentValuesWriter reasonWriter = (ContentValuesWriter) arg;
                    reasonWriter.getClass();
                    // A null category writes a null "category" value rather than leaving the key
                    // out.
                    reasonWriter.putValue("category", category != null ? category.id : null);
                    // "reason" is always written as null.
                    reasonWriter.putValue("reason", null);
                    return unit;
                case 28:
                    Mutex mutex = (Mutex) captured;
                    Throwable unlockError = (Throwable) arg;
                    // The unlock happens whatever the error, so the lock is released on both
                    // success and failure.
                    mutex.unlock(null);
                    return unit;
                default:
                    Fragment2 fragment = (Fragment2) captured;
                    ((ConflictResponse) arg).getClass();
                    androidx.fragment.app.Fragment host = fragment.host;
                    // With no host, no snackbar is shown, but the fragment still finishes.
                    if (host != null) {
                        ErrorSnackbar phoneSnackbar = MediaUtils2.findSnackbarProvider(host);
                        if (phoneSnackbar != null) {
                            ErrorSnackbar.showSuccess(phoneSnackbar, R.string.settings_phone_updated);
                        }
                    }
                    fragment.finish();
                    return unit;
            }
    }
}
