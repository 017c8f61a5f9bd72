package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.material.appbar.AppBarLayout;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * BackgroundTask3's set-aside kinds 0, 1, 3, 4 and 5 (the else branch of run), with acknowledgeMessage
 * (kind 4's body). This file stays out of the build. BackgroundTask3 is R8's merge of several small
 * Runnables; app code creates only kind 2 (TypefaceLoader: new BackgroundTask3(), the font reply
 * runnable; grep of "BackgroundTask3" over src and stubs, Java and Kotlin). Nothing creates the other
 * kinds, and each needs library internals or classes whose content nothing shows: kind 0 is
 * material's AppBarLayout fling runnable (AppBarLayout.BaseBehavior is not visible, its obfuscated
 * members B, y, x0, e, f), kind 1 Crashlytics' ReportQueue.ReportRunnable (its ReportRateLimiter copy
 * needs the datatransport runtime copies TransportRequestSender, MessagingTaskRunner, QueueSettings),
 * kind 3 a billing response (ResponseProcessor), kind 4 the FCM message acknowledgement (CloudMessage
 * b()/c(), IpcClient, GlobResolver) and kind 5 ML Kit's logging config (ConfigBuilder, ListenerRegistry5,
 * ProcessingStage, ...). The lines below are BackgroundTask3's own, unchanged; BackgroundTask3.run
 * throws for these kinds.
 */
final class BackgroundTask3SetAside {
    private BackgroundTask3SetAside() {
    }

    // BackgroundTask3.acknowledgeMessage() (kind 4).
    static void acknowledgeMessage(BackgroundTask3 self) {
        GlobResolver globResolver;
        CloudMessage cloudMessage = (CloudMessage) this.second;
        // Without a message id, no IPC request is sent and the result completes with null. In both
        // cases the latch goes to the completion listener.
        if (TextUtils.isEmpty(cloudMessage.b())) {
            globResolver = LayoutUtils3.forResult(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("google.message_id", cloudMessage.b());
            Integer productId = cloudMessage.c();
            if (productId != null) {
                bundle.putInt("google.product_id", productId.intValue());
            }
            Context context = (Context) this.first;
            bundle.putBoolean("supports_message_handled", true);
            IpcClient ipcClient = IpcClient.getInstance(context);
            int requestId;
            // The id is taken under the client's lock, so concurrent acknowledgements here get
            // distinct ids.
            synchronized (ipcClient) {
                requestId = ipcClient.nextRequestId++;
            }
            globResolver = ipcClient.send(new OneWayRequest(requestId, 2, bundle));
        }
        globResolver.addOnCompleteListener(DirectExecutor2.DIRECT, new RequestTracker(22, (CountDownLatch) this.third));
    }

    // The set-aside branches of BackgroundTask3.run().
    static void run(BackgroundTask3 self) {
        int i = self.type;
        if (i == 0) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
            FlingState flingState = (FlingState) this.third;
            View view = (View) this.second;
            // Nothing happens when the view or the scroller is null. While the scroller runs, each
            // frame applies the offset and reposts this task. Once the scroll stops, the fling is
            // finalised.
            if (view != null && flingState.scroller != null) {
                if (flingState.scroller.computeScrollOffset()) {
                    flingState.setHeaderTopBottomOffset(coordinatorLayout, view, flingState.scroller.getCurrY());
                    view.postOnAnimation(this);
                } else {
                    AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) flingState;
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    baseBehavior.B(coordinatorLayout, appBarLayout);
                    if (appBarLayout.x0) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                    }
                }
            }
        } else if (i == 1) {
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) this.first;
            ReportRateLimiter reportRateLimiter = (ReportRateLimiter) this.third;
            TaskCallback taskCallback = (TaskCallback) this.second;
            reportRateLimiter.enqueueReport(reportWithSessionId, taskCallback);
            AtomicInteger atomicInteger = (AtomicInteger) reportRateLimiter.reporter.droppedCount;
            atomicInteger.set(0);
            // Example: ratePerMinute 60 gives 1000 ms. With decayFactor 2 and rate 3 the delay is
            // 8000 ms. The delay is capped at 3600000 ms.
            double baseDelay = 60000.0d / reportRateLimiter.ratePerMinute;
            double min = Math.min(3600000.0d, Math.pow(reportRateLimiter.decayFactor, reportRateLimiter.computeRate()) * baseDelay);
            StringBuilder sb = new StringBuilder();
            sb.append("Delay for: ");
            sb.append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)));
            sb.append(" s for report: ");
            sb.append(reportWithSessionId.sessionId);
            String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            try {
                // Blocks this thread, truncating to whole milliseconds. An interrupt ends the wait
                // early and is swallowed.
                Thread.sleep((long) min);
            } catch (InterruptedException ignored) {
            }
        } else if (i == 3) {
            ResponseProcessor.handle((ResponseProcessor) this.first, (RequestTracker) this.second, (BillingResponseHandler) this.third);
        } else if (i == 4) {
            acknowledgeMessage();
        } else {
            ConfigSource configSource = (ConfigSource) this.first;
            TaskDispatcher5 taskDispatcher5 = (TaskDispatcher5) this.second;
            ProcessingStage processingStage = ProcessingStage.INPUT_IMAGE_CONSTRUCTION;
            String sdkName = (String) this.third;
            ListenerRegistry5 listenerRegistry5 = (ListenerRegistry5) taskDispatcher5.value;
            listenerRegistry5.stage = processingStage;
            SettingsSnapshot settingsSnapshot = (SettingsSnapshot) listenerRegistry5.settings;
            String version;
            if (settingsSnapshot != null) {
                version = settingsSnapshot.version;
                int defaultValue = Defaults.VALUE;
                // A missing settings snapshot, or a null or empty version, is reported as "NA".
                if (version == null || version.isEmpty()) {
                    version = "NA";
                }
            } else {
                version = "NA";
            }
            ConfigBuilder builder = new ConfigBuilder();
            builder.appName = configSource.appName;
            builder.appVersion = configSource.appVersion;
            ImmutableArrayList languages;
            // The system language tags are collected once and cached for all later tasks.
            synchronized (ConfigSource.class) {
                languages = ConfigSource.cachedLanguages;
                if (languages == null) {
                    LocaleListWrapper localeList = ConfigurationHelper.getLocales(Resources.getSystem().getConfiguration());
                    Object[] tags = new Object[4];
                    int count = 0;
                    for (int index = 0; index < localeList.locales.size(); index++) {
                        Locale locale = localeList.locales.get(index);
                        StringCheck check = StringPreconditions.DEFAULT;
                        String tag = locale.toLanguageTag();
                        int newCount = count + 1;
                        int capacity = tags.length;
                        if (capacity < newCount) {
                            // Growth is 1.5 times plus one, so capacity 4 becomes 7. A negative
                            // overflowed capacity clamps to Integer.MAX_VALUE.
                            int newCapacity = capacity + (capacity >> 1) + 1;
                            if (newCapacity < newCount) {
                                int highestOneBit = Integer.highestOneBit(count);
                                newCapacity = highestOneBit + highestOneBit;
                            }
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                            tags = Arrays.copyOf(tags, newCapacity);
                        }
                        tags[count] = tag;
                        count = newCount;
                    }
                    ListIteratorBase emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
                    if (count == 0) {
                        languages = ImmutableArrayList.EMPTY;
                    } else {
                        languages = new ImmutableArrayList(count, tags);
                    }
                    ConfigSource.cachedLanguages = languages;
                }
            }
            builder.languages = languages;
            builder.clearcutClient = Boolean.TRUE;
            builder.sdkVersion = version;
            builder.sdkName = sdkName;
            // An explicit instance id takes precedence over the id source.
            builder.instanceId = configSource.optionalInstanceId.isPresent() ? (String) configSource.optionalInstanceId.get() : configSource.instanceIdSource.getId();
            builder.buildLevel = 10;
            builder.moduleVersion = configSource.moduleVersion;
            // The builder must be stored on the dispatcher before it is logged.
            taskDispatcher5.state = builder;
            configSource.logger.log(taskDispatcher5);
        }
    }
}
