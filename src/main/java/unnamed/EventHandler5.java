/*
 * Handles screen events for a host, with behavior chosen by kind. Kind 0 takes an ActionResult: if
 * it needs registration, the host's navigator opens the parent refresh path with a
 * "register-child" slug; otherwise the host's error presenter shows it. Any other kind treats the
 * argument as a Uri and navigates to the URI route.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventHandler5 implements Function1 {
    public final int kind;
    public final ScreenHost context;

    public EventHandler5(ScreenHost host, int i) {
        this.kind = i;
        this.context = host;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        int i = this.kind;
        ScreenHost host = this.context;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                final ActionResult it = (ActionResult) p1;
                if (CallPendingIntentFactory.needsRegistration(it)) {
                    final RouteNavigator navigator = ChatHostAccessor.navigatorOf(host);
                    // Calling getClass throws a NullPointerException if the host has no navigator.
                    navigator.getClass();
                    Group2.navigateWithDefaults(navigator, ParentRoutes.PARENT_REFRESH_PATH, new SlugLambda("register-child", 27), null, 4);
                } else {
                    final ErrorPresenter presenter = MediaUtils2.errorPresenterOf(host);
                    // With no presenter the error is dropped silently.
                    if (presenter != null) {
                        presenter.showErrorFrom(it);
                    }
                }
                return unit;
            default:
                Uri it2 = (Uri) p1;
                RouteNavigator navigator2 = ChatHostAccessor.navigatorOf(host);
                navigator2.getClass();
                Group2.navigate(navigator2, UriRoute.INSTANCE, new UriArgs(it2, 0), new ActionDispatcher2(false, 5));
                return unit;
        }
    }
}
