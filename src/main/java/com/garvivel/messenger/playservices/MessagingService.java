/*
 * A Firebase messaging service. Once, before super.onCreate, it takes a notifier and a service
 * locator from the singleton component. Each incoming message is logged with its priority, ttl and
 * sent time. A "json" data entry goes to the dispatcher together with the sent time. A
 * notification that has both a title and a body is shown through AppNotifier. New tokens and sent
 * message ids are each handed to a coroutine on AppScope, and the service does not wait for it.
 */
package com.garvivel.messenger.playservices;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.ServiceContainer;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DateFormatting;
import unnamed.CrashReporter;
import unnamed.KotlinChecks;
import unnamed.LogUtils;
import unnamed.MessagingServiceInjector;
import unnamed.MessagingTask;
import unnamed.NotificationChannelType;
import unnamed.AppNotifier;
import unnamed.Args3;
import unnamed.ParentConsentLauncher;
import unnamed.PlayServicesProvider;
import unnamed.ServiceLocator2;
import unnamed.PushNotificationManager;
import unnamed.PushTokensKt;
import unnamed.ServiceComponentHolder;
import unnamed.ServiceComponentImpl;
import unnamed.StringConcat;
import unnamed.Strings;
import unnamed.Texts;
import unnamed.TokenTask;
import dagger.hilt.internal.GeneratedComponentManager;

public final class MessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
	public volatile ServiceComponentHolder componentManager;
	public Args3 notifyManager;
	public ServiceLocator2 dispatcher;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		PlayServicesProvider.INSTANCE.getClass();
		String tag = PlayServicesProvider.TAG;
		// For example, priority 1, original priority 2 and ttl 60 give "on message received
		// (priority: 1/2, ttl: 60, sent: " followed by the formatted time and ")".
		int priority = remoteMessage.getPriority();
		int originalPriority = remoteMessage.getOriginalPriority();
		int ttl = remoteMessage.getTtl();
		String sentTime = DateFormatting.formatTimestamp(remoteMessage.getSentTime());
		String sb = StringConcat.builder("on message received (priority: ", priority, "/", originalPriority, ", ttl: ").append(ttl).append(", sent: ")
				.append(sentTime).append(")").toString();
		tag.getClass();
		if (LogUtils.isLoggable(4, tag)) {
			LogUtils.log(4, tag, sb, null);
		}
		// The crash reporter gets the line even when the level 4 check fails, prefixed with the
		// tag in brackets.
		CrashReporter.get().log("[" + tag + "] " + sb);
		// The data and notification parts are checked independently, so one message can trigger
		// both the dispatcher and a shown notification.
		String json = (String) remoteMessage.getData().get("json");
		if (json != null) {
			ServiceLocator2 dispatcher = this.dispatcher;
			// The dispatcher field is only assigned in onCreate, so this check covers a message
			// arriving before injection.
			if (dispatcher == null) {
				KotlinChecks.throwUninitialized("dispatcher");
				throw null;
			}
			dispatcher.handleSocketMessage(remoteMessage.getSentTime(), json);
		}
		RemoteMessage.Notification notification = remoteMessage.getNotification();
		if (notification != null) {
			String title = notification.getTitle();
			String body = notification.getBody();
			// A notification with a null title or body is not shown.
			if (title != null && body != null) {
				Args3 notifyManager = this.notifyManager;
				if (notifyManager == null) {
					KotlinChecks.throwUninitialized("notifyMgr");
					throw null;
				}
				// The callback wraps the same notifier instance that shows the notification.
				ParentConsentLauncher callback = new ParentConsentLauncher(notifyManager, 7);
				((AppNotifier) notifyManager).showNotification("push", 1, NotificationChannelType.Default, title, body, callback);
				return;
			}
		}
	}

	@Override
	public final void onNewToken(String str) {
		// getClass() makes a null token fail here with a NullPointerException before anything else
		// runs.
		str.getClass();
		e(str);
	}

	public final void e(String str) {
		str.getClass();
		PlayServicesProvider.INSTANCE.getClass();
		String tag = PlayServicesProvider.TAG;
		if (LogUtils.isLoggable(4, tag)) {
			// Only the first 16 characters of the token are logged, followed by an ellipsis. The
			// full token goes to the task.
			LogUtils.log(4, tag, Strings.concat("on new token ", Texts.take(16, str), "\u2026"), null);
		}
		PushNotificationManager requestContext = PushTokensKt.getPushNotificationManager(this);
		// The TokenTask gets the push notification manager and the whole token, and runs on
		// AppScope after this method returns.
		CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new TokenTask(requestContext, str, null, 0), 3);
	}

	@Override
	public final void onMessageSent(String str) {
		str.getClass();
		// The message id goes to a MessagingTask that holds this service.
		CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new MessagingTask(this, str, null, 10), 3);
	}

	@Override
	public final Object generatedComponent() {
		// Same double-checked, lock-guarded lazy creation as elsewhere. The volatile field makes
		// the finished holder visible across threads.
		if (componentManager == null) {
			Object lock;
			lock = this.componentManagerLock;
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ServiceComponentHolder(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final void onCreate() {
		// The injected flag makes injection happen at most once. Both fields are filled before
		// super.onCreate, by casting the component to reach its singleton container's providers.
		if (!injected) {
			injected = true;
			ServiceContainer singletonComponent = ((ServiceComponentImpl) (MessagingServiceInjector) generatedComponent()).singletonComponent;
			notifyManager = (Args3) singletonComponent.notifierProvider.get();
			dispatcher = (ServiceLocator2) singletonComponent.serviceLocatorProvider.get();
		}
		super.onCreate();
	}
}
