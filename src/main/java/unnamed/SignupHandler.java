package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import com.garvivel.messenger.onboarding.OnboardingActivity;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

// kind selects which of the three handlers below runs.
public final class SignupHandler implements Function2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object holder;

    /**
     * Used for kinds 1 and 2; the fields are read back under kind-specific casts, so the order of
     * state, handle and callback must match what r expects.
     */
    public SignupHandler(ScreenScope state, cf8 handle, cf8 callback, int kind) {
        this.kind = kind;
        this.source = state;
        this.target = handle;
        this.holder = callback;
    }

    /**
     * Always kind 0; the activity argument is not stored.
     */
    public SignupHandler(MutablePreferences registration, Account2 account, OnboardingActivity activity, CallTracker apiError) {
        this.kind = 0;
        this.source = registration;
        this.target = account;
        this.holder = apiError;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Integer status;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.holder;
        Object obj3 = this.source;
        switch (this.kind) {
            case 0:
                ChatComponent state = (ChatComponent) p1;
                boolean complete = ((Boolean) p2).booleanValue();
                state.getClass();
                // Each step is added only when the earlier answer exists, so a partly filled
                // registration adds a prefix of the steps and stops at the first missing value.
                if (complete) {
                    MutablePreferences registration = (MutablePreferences) obj3;
                    Account2 a = (Account2) obj;
                    if (f09.getFirstName(registration) != null && f09.getLastName(registration) != null) {
                        Group2.addItem(state, ApiPaths.AVATAR, null, null, 6);
                        Group2.addItem(state, ApiPaths.FIRST_NAME, null, null, 6);
                        if (f09.getAvatar(registration) != null) {
                            Group2.addItem(state, ApiPaths.DATE_OF_BIRTH, null, null, 6);
                            LocalDate it = f09.getDateOfBirth(registration);
                            if (it != null) {
                                // A minor is sent to the parent phone step and never reaches last
                                // name, phone or phone verification.
                                if (ItemSlugCodec.isMinor(state.context, it)) {
                                    Group2.addItem(state, ApiPaths.PARENT_PHONE, null, null, 6);
                                } else {
                                    Group2.addItem(state, ApiPaths.LAST_NAME, null, null, 6);
                                    if (f09.getPhone(registration) != null) {
                                        Group2.addItem(state, ApiPaths.PHONE, null, null, 6);
                                        // A null account counts as no pending phone verification.
                                        if ((a == null ? null : a.phoneVerification) != null) {
                                            Group2.addItem(state, ApiPaths.PHONE_VERIFICATION, null, null, 6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The sign-in item is added whatever the value of complete, as long as a value is
                // held.
                String str2 = (String) ((CallTracker) obj2).value;
                int i17 = OnboardingActivity.STABLE_FLAGS;
                if (str2 != null) {
                    Group2.addItem(state, ApiPaths.SIGN_IN, new SlugLambda(str2, 28), null, 4);
                }
                return unit;
            case 1:
                ResponseWrapperResult result = (ResponseWrapperResult) p1;
                ErrorPayload error = (ErrorPayload) p2;
                result.getClass();
                error.getClass();
                ApiError it2 = result.getResponse();
                if (it2 != null) {
                    status = it2.getStatus();
                } else {
                    status = null;
                }
                // Status 400, 404 and 449 go to the controller and error holder; anything else,
                // including a missing response, shows a snackbar instead.
                if ((status == null || status.intValue() != 400) && ((status == null || status.intValue() != 404) && (status == null || status.intValue() != 449))) {
                    // If no snackbar provider is found, the error is dropped silently.
                    ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider((ScreenScope) obj3);
                    if (findSnackbarProvider != null) {
                        findSnackbarProvider.showErrorFrom(result);
                    }
                } else {
                    ((Controller) obj).onStatusChanged(status);
                    ((cf8) obj2).setValue(error);
                }
                return unit;
            default:
                ResponseWrapperResult result2 = (ResponseWrapperResult) p1;
                ErrorResponse resp = (ErrorResponse) p2;
                result2.getClass();
                resp.getClass();
                ErrorPayload parse = ErrorPayloads.from(resp);
                ApiError it3 = result2.getResponse();
                // 423 is handled only when the payload parses; an unparsable 423 falls through to
                // the 401 check and then to the snackbar.
                if (it3 != null && it3.getStatus() == 423 && parse != null) {
                    ((cf8) obj).setValue(parse);
                } else {
                    ApiError it4 = result2.getResponse();
                    if (it4 != null && it4.getStatus() == 401) {
                        ((cf8) obj2).setValue(result2.getMessage().getDetail());
                    } else {
                        ApiError it5 = result2.getResponse();
                        // 421 is deliberately swallowed: no holder is set and no snackbar shown.
                        if (it5 == null || it5.getStatus() != 421) {
                            ErrorSnackbar findSnackbarProvider2 = MediaUtils2.findSnackbarProvider((ScreenScope) obj3);
                            if (findSnackbarProvider2 != null) {
                                findSnackbarProvider2.showErrorFrom(result2);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
