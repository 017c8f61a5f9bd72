package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose kind picks one of two actions on the host. Kind 0 takes a ConflictResponse and
 * pops the host's navigation stack back to the "children/" route, logging the move. Any other kind
 * takes a ResponseWrapperResult and shows it as an error through the host's snackbar provider.
 */
public final class NavigateBackAction implements Function1 {
    public final int kind;
    public final HostFragment host;

    public NavigateBackAction(HostFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit2.INSTANCE;
        HostFragment host = this.host;
        switch (kind) {
            case 0:
                ((ConflictResponse) value).getClass();
                NavHandle navigator = NavigatorLookup.find(host);
                navigator.getClass();
                String root = Routes.ROOT;
                // The message is always "navigating back to: children/". It goes to the local log
                // at level 4 under the tag "navigation" only when that level is loggable, but
                // always to the crash reporter with a "[navigation] " prefix.
                String message = "navigating back to: ".concat("children/");
                if (LogUtils.isLoggable(4, "navigation")) {
                    LogUtils.println(4, "navigation", message, null);
                }
                ClientCache.factory.crashReporter().log("[navigation] ".concat(message));
                NavStack stack = navigator.stack;
                stack.getClass();
                // Commits only if popUpTo reports success; if "children/" cannot be reached, the
                // stack is left uncommitted.
                if (stack.popUpTo("children/", false, false)) {
                    stack.commit();
                }
                break;
            default:
                ResponseWrapperResult errorResponse = (ResponseWrapperResult) value;
                errorResponse.getClass();
                ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(host);
                // With no snackbar provider, the error is dropped without being shown.
                if (snackbar != null) {
                    snackbar.showErrorFrom(errorResponse);
                }
                break;
        }
        return unit;
    }
}
