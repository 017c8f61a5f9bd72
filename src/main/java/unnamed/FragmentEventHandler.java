package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A screen's observer of its view model's request outcomes outside the composition (handed to
 * FlowCollectors.collect, which calls it with each value and a continuation). Kind 10 is
 * SetupParentFragment's: SetupViewModel.flow() emits the parent phone request's state (null,
 * Loading, then the MessageResult of the request), and an outcome not yet handled goes to the
 * screen's own navigation and error path, as its composition (OtpLoginLambda kind 0) does: an
 * account that has a password goes on to "parent/password/", any other to "parent/otp/"; an error
 * other than 409 goes to the snackbar. A 409 is left to the composition, which shows it inline.
 * Whichever sees the outcome first marks it handled, so it is acted on once.
 */
public final class FragmentEventHandler implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public FragmentEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 10: {
                SetupParentFragment fragment = (SetupParentFragment) this.target;
                if (!(value instanceof MessageResult)) {
                    return Unit.INSTANCE;
                }
                MessageResult result = (MessageResult) value;
                if (result.handled) {
                    return Unit.INSTANCE;
                }
                ApiResult response = result.response;
                if (response instanceof ConflictResponse) {
                    result.handled = true;
                    NavController navigator = NavigationUtils.findNavigator(fragment);
                    if (((CallerIdentity) ((ConflictResponse) response).data).hasPassword) {
                        Group2.navigate(navigator, "parent/password/", null, null, 6);
                    } else {
                        Group2.navigate(navigator, "parent/otp/", null, new ActionDispatcher2(4), 2);
                    }
                } else if (response instanceof ResponseWrapperResult) {
                    ResponseWrapperResult failure = (ResponseWrapperResult) response;
                    ApiError apiError = failure.response;
                    if (apiError == null || apiError.code() != 409) {
                        result.handled = true;
                        ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(fragment);
                        if (snackbar != null) {
                            snackbar.showErrorMessage(failure.message);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FragmentEventHandler kind " + this.kind);
        }
    }
}
