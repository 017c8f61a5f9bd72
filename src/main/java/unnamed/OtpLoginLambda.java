/*
 * Compose content for the parent setup fragment, with the branch picked by kind. Kind 0 collects
 * the SetupViewModel state and remembers an int state. It reacts once to each MessageResult by
 * navigating, setting the int state or showing a snackbar. It then draws an AppScaffold whose
 * content is OtpScreenContent. Any other kind wraps a new kind-0 instance inside supportedRegions,
 * so the screen body runs as that wrapper's content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

public final class OtpLoginLambda implements SuspendFunction2 {
    /**
     * Picks the branch in invoke: 0 builds the screen, and any other value wraps a kind-0
     * instance.
     */
    public final int kind;
    public final SetupParentFragment viewModel;

    public OtpLoginLambda(SetupParentFragment setupParentFragment, int i) {
        this.kind = i;
        this.viewModel = setupParentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is the changed-flags word. When its low two bits equal 2, no
                // input changed, and the composer uses bit 0 to decide whether the body may be
                // skipped. For example, flags 2 can lead to the else branch, which skips the
                // group.
                if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    composer.startReplaceGroup(-1859017248);
                    SetupParentFragment setupParentFragment = this.viewModel;
                    State state = StateCollectors.collectAsState(((SetupViewModel) setupParentFragment.viewModelLazy.getValue()).state, composer);
                    // The int-state factory is stored once in this composition slot; Empty.VALUE
                    // marks a slot that is not yet filled.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Empty.VALUE) {
                        remembered = StateFactories.intStateFactory;
                        composer.updateRememberedValue(remembered);
                    }
                    // This int state is handed to OtpScreenContent and set to 1 on a 409 error, so
                    // the screen can react to the conflict.
                    MutableIntState mutableIntState = (MutableIntState) CanvasHelpers.lookupByClassName(MutableIntState.class, (Function0) remembered, composer, 48);
                    Object value = state.getValue();
                    // each result is handled only once
                    if (value instanceof MessageResult) {
                        MessageResult messageResult = (MessageResult) value;
                        Object payload = messageResult.value;
                        if (!messageResult.handled) {
                            // The flag is set before acting, so a recomposition that sees the same
                            // state object neither navigates nor shows the snackbar a second time.
                            messageResult.handled = true;
                            ApiResult serverResponse = messageResult.response;
                            if (serverResponse instanceof ConflictResponse) {
                                String str = ((Text3) payload).value;
                                // A conflict response with a password leads to the password route.
                                // Without one, it leads to the OTP route, with an
                                // ActionDispatcher2 passed as the navigation options.
                                if (((CallerIdentity) ((ConflictResponse) serverResponse).data).hasPassword) {
                                    Object controller = NavigationUtils.findNavigator(setupParentFragment);
                                    NavController navigator = (NavController) controller;
                                    navigator.getClass();
                                    Group2.navigate(navigator, "parent/password/", null, null, 6);
                                } else {
                                    Object controller2 = NavigationUtils.findNavigator(setupParentFragment);
                                    NavController navigator2 = (NavController) controller2;
                                    navigator2.getClass();
                                    Group2.navigate(navigator2, "parent/otp/", null, new ActionDispatcher2(4), 2);
                                }
                            } else if (serverResponse instanceof ResponseWrapperResult) {
                                String str2 = ((Text3) payload).value;
                                ApiError apiError = ((ResponseWrapperResult) serverResponse).response;
                                // Status 409 sets the int state to 1 instead of showing an error.
                                // A null error or any other code shows the wrapper's message, but
                                // only if a snackbar provider is found.
                                if (apiError != null && apiError.code() == 409) {
                                    mutableIntState.setIntValue(1);
                                } else {
                                    ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(setupParentFragment);
                                    if (snackbar != null) {
                                        snackbar.showErrorMessage(((ResponseWrapperResult) serverResponse).message);
                                    }
                                }
                            } else {
                                // Any other response type goes to IllegalStateHelper.fail, and
                                // this branch returns null instead of Unit.
                                IllegalStateHelper.fail();
                                return null;
                            }
                        }
                    }
                    // The Android context is read from the composition and passed to the scaffold
                    // content, together with the int state, the fragment and the collected state.
                    Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
                    ComposableLambda content = ComposeLambdaFactory.create(1430509133, new OtpScreenContent(mutableIntState, setupParentFragment, context, state, 2), composer);
                    AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.background, null, content, composer, 24576, 11);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Builds a fresh kind-0 lambda for the same fragment on each run and gives it
                    // to supportedRegions as content.
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.create(-975464251, new OtpLoginLambda(this.viewModel, 0), composer2), composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
