package unnamed;

import android.content.Context;

/*
 * AppComponent's set-aside member, set aside; its lines
 * stand here unchanged, and this file stays out of the build.
 *
 * newMessageRepository(): only ComponentFactory2's set-aside cases call it (indexes 5, 73-75, 77-79 and 81,
 * in ComponentFactory2SetAside.java); no case in the build does. It needs MessageRepository, which
 * no file declares, and Scope (the lazyFactory3 binding, index 3's ConversationManager /
 * SignInCoordinator.kt's AuthRepository), whose content nothing shows. It returns with those cases.
 *
 * newNotificationBuilder(), set aside: only ComponentFactory2's set-aside cases call
 * it (indexes 15, 28, 48, 90 and 96 there, in ComponentFactory2SetAside.java; 96 went there this
 * session); no case in the build does. It needs a NotificationBuilder built from a context and the
 * media cache's CacheDataSource.Factory (ServiceContainer.createDatabase), a class whose content
 * nothing shows: unnamed.NotificationBuilder is a NotificationCompat.Builder taking a channel id.
 * It returns with those cases.
 *
 * It is an instance method of a subclass so that its `this.` reads (appScope, lazyFactory3, both
 * public final fields of AppComponent) keep working. AppComponent is a final class, so when this
 * member returns it goes back into AppComponent itself (or AppComponent's `final` goes).
 */
abstract class AppComponentSetAside extends AppComponent {
	public final MessageRepository newMessageRepository() {
		ServiceContainer container = this.appScope;
		// The scope comes from the double-checked provider 3, so every repository shares the same
		// instance.
		Scope scope = (Scope) this.lazyFactory3.get();
		Telemetry telemetry = (Telemetry) container.analyticsProvider.get();
		// The logger and network client are created new for each call; only scope and telemetry
		// come from providers.
		return new MessageRepository(scope, telemetry, container.createLogger(), container.createNetworkClient(), container.contextHolder.context);
	}

	public final NotificationBuilder newNotificationBuilder() {
		ServiceContainer container = this.appScope;
		Context context = container.contextHolder.context;
		// A new database object is created for each builder.
		return new NotificationBuilder(context, container.createDatabase());
	}
}
