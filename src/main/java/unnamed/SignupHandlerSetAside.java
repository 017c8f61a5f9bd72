package unnamed;

/*
 * SignupHandler's set-aside kinds: 1 and 2 (the former default branch), with the constructor only
 * they use. This file stays out of the build.
 * Nothing creates these kinds: the only SignupHandler built outside the class is kind 0, the
 * signup graph's callback (OnboardingCoroutine kind 12, and OnboardingActionTask kind 3), through
 * the (MutablePreferences, account, OnboardingActivity, CallTracker) constructor; no file calls the
 * (ScreenScope, cf8, cf8, int) constructor. Each needs more than small mends: ScreenScope, cf8,
 * ResponseWrapperResult, ErrorPayload(s), ErrorResponse, ErrorSnackbar and Controller are missing
 * and nothing shows their content. The lines below are SignupHandler's constructor and invoke
 * branches for these kinds as the first commit has them; SignupHandler now throws
 * "SignupHandler kind N" for them. The constructor stands here as SignupHandler had it.
 */
final class SignupHandlerSetAside {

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

    static Object invokeSetAside(SignupHandler self, Object p1, Object p2) {
        Integer status;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object obj = self.target;
        Object obj2 = self.holder;
        Object obj3 = self.source;
        switch (self.kind) {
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
