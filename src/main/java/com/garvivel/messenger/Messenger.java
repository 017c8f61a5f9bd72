/*
 * Application class that builds its dependency container once when it starts, registers a map from
 * class name to factory for its background workers, and takes shared services such as the work
 * scheduler and notifier from that container before the superclass startup runs. onCreate runs
 * that injection first. It then reads two boolean resources to turn performance-trace collection
 * and crash collection on or off. The constructor assigns ClientCache.factory before any of this,
 * and onCreate later reads it for both the slot and the crash reporter. The one component holder
 * serves both injectDependencies and generatedComponent.
 */
package com.garvivel.messenger;

import android.util.Log;

import com.garvivel.android.messenger.R;
import com.google.common.collect.ImmutableMap;

import unnamed.ClientCache;
import unnamed.CollectionEnabledFlag;
import unnamed.ComponentManagerHolder;
import unnamed.ConstructorReference2;
import pushservices.PushServices;
import unnamed.CrashReporter;
import unnamed.EmptySlot;
import unnamed.EventSink;
import unnamed.MapWorkerFactory;
import unnamed.AppNotifier;
import unnamed.PerfController;
import unnamed.PerfCore;
import unnamed.PerfMonitor;
import unnamed.PlayServicesProvider;
import unnamed.ProviderMap;
import unnamed.ProviderUtils;
import unnamed.ServiceContainer;
import unnamed.ServiceContainerSupplier;
import unnamed.ServiceProvider;
import unnamed.Validation;
import unnamed.WorkScheduler2;
import unnamed.GarvivelApplication;

public final class Messenger extends GarvivelApplication implements EventSink {
    /**
     * Set on the first injectDependencies call so the container is queried and the worker map
     * built only once per instance; later calls skip straight to super.onCreate.
     */
    public boolean workersScheduled = false;
    /**
     * Holds the container built from a ServiceContainerSupplier over this application;
     * injectDependencies and generatedComponent both reach it through generatedComponent.
     */
    public final ComponentManagerHolder component = new ComponentManagerHolder(new ServiceContainerSupplier(this));

    public Messenger() {
        // Assigned in the constructor, ahead of onCreate, because onCreate reads
        // ClientCache.factory for both the slot and the crash reporter.
        ClientCache.factory = PlayServicesProvider.INSTANCE;
        // The push token service of the same platform: ::PlatformBridge builds the Firebase one.
        PushServices.register(ConstructorReference2.INSTANCE);
    }

    public final void injectDependencies() {
        if (!this.workersScheduled) {
            this.workersScheduled = true;
            // The cast assumes the holder's component is a ServiceContainer; every provider read
            // below comes from this single instance.
            final ServiceContainer workerComponent = (ServiceContainer) this.component.generatedComponent();
            // Worker class name -> provider of its factory
            Validation.checkNonnegative(49, "expectedSize");
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(49);
            // Keys are fully qualified names in binary form, with $ separating nested classes as
            // in AnalyticsImpl$Worker, which is the form Class.getName() returns.
            builder.put("com.garvivel.messenger.core.AccountStatusWorker", workerComponent.accountStatusWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.useritems.AckUserItemWorker", workerComponent.ackUserItemWorkerProvider);
            builder.put("com.garvivel.messenger.analytics.AnalyticsImpl$Worker", workerComponent.analyticsWorkerProvider);
            builder.put("com.garvivel.messenger.messages.ChatWebService$SetChatArchiveWorker", workerComponent.setChatArchiveWorkerProvider);
            builder.put("com.garvivel.messenger.parent.ChildRequestsCleaner", workerComponent.childRequestsCleanerProvider);
            builder.put("com.garvivel.messenger.chats.messages.DeleteMessageWorker", workerComponent.deleteMessageWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.packs.DownloadArchivesWorker", workerComponent.downloadArchivesWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.catalog.FetchCatalogWorker", workerComponent.fetchCatalogWorkerProvider);
            builder.put("com.garvivel.messenger.messages.chats.FetchChatMembersWorker", workerComponent.fetchChatMembersWorkerProvider);
            builder.put("com.garvivel.messenger.messages.chats.FetchChatsWorker", workerComponent.fetchChatsWorkerProvider);
            builder.put("com.garvivel.messenger.parent.FetchChildrenRequestsWorker", workerComponent.fetchChildrenRequestsWorkerProvider);
            builder.put("com.garvivel.messenger.parent.FetchChildrenWorker", workerComponent.fetchChildrenWorkerProvider);
            builder.put("com.garvivel.messenger.contacts.FetchContactsWorker", workerComponent.fetchContactsWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.store.FetchOrdersWorker", workerComponent.fetchOrdersWorkerProvider);
            builder.put("com.garvivel.messenger.contacts.suggestions.FetchSuggestionWorker", workerComponent.fetchSuggestionWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.wishlist.FetchWishlistTargetsWorker", workerComponent.fetchWishlistTargetsWorkerProvider);
            builder.put("com.garvivel.messenger.contacts.requests.FriendLinkWorker", workerComponent.friendLinkWorkerProvider);
            builder.put("com.garvivel.messenger.contacts.requests.FriendRequestFetcher", workerComponent.friendRequestFetcherProvider);
            builder.put("com.garvivel.messenger.main.HappeningsWorker", workerComponent.happeningsWorkerProvider);
            builder.put("com.garvivel.messenger.messages.links.LinkMetaRepository$Worker", workerComponent.linkMetaWorkerProvider);
            builder.put("com.garvivel.messenger.messages.MessageWebService$BatchNotify", workerComponent.batchNotifyProvider);
            builder.put("com.garvivel.messenger.messages.MessageWebService$NotifyDistributed", workerComponent.notifyDistributedProvider);
            builder.put("com.garvivel.messenger.main.MessengerApplication$RefreshMessagingTokenWorker", workerComponent.refreshMessagingTokenWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.packs.PacksCleanerWorker", workerComponent.packsCleanerWorkerProvider);
            builder.put("com.garvivel.messenger.parent.PendingRequestsCleaner", workerComponent.pendingRequestsCleanerProvider);
            builder.put("com.garvivel.messenger.webservices.PongWorker", workerComponent.pongWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.store.PruneOrderWorker", workerComponent.pruneOrderWorkerProvider);
            builder.put("com.garvivel.messenger.quiz.QuizStateWorker", workerComponent.quizStateWorkerProvider);
            builder.put("com.garvivel.messenger.quiz.QuizUpdateWorker", workerComponent.quizUpdateWorkerProvider);
            builder.put("com.garvivel.messenger.chats.messages.ReactionWorker", workerComponent.reactionWorkerProvider);
            builder.put("com.garvivel.messenger.bots.builtin.survey.RefreshSurveyWorker", workerComponent.refreshSurveyWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.useritems.RefreshUserItemWorker", workerComponent.refreshUserItemWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.wishlist.SaveWishlistWorker", workerComponent.saveWishlistWorkerProvider);
            builder.put("com.garvivel.messenger.messages.SendMessageWorker", workerComponent.sendMessageWorkerProvider);
            builder.put("com.garvivel.messenger.contacts.suggestions.SendSuggestionWorker", workerComponent.sendSuggestionWorkerProvider);
            builder.put("com.garvivel.messenger.bots.builtin.survey.SendSurveyReplyWorker", workerComponent.sendSurveyReplyWorkerProvider);
            builder.put("com.garvivel.messenger.bots.server.ServerBotAck", workerComponent.serverBotAckProvider);
            builder.put("com.garvivel.messenger.bots.server.ServerBotResync", workerComponent.serverBotResyncProvider);
            builder.put("com.garvivel.messenger.bots.server.ServerBotUpdater", workerComponent.serverBotUpdaterProvider);
            builder.put("com.garvivel.messenger.core.SetInviteHelpShownWorker", workerComponent.setInviteHelpShownWorkerProvider);
            builder.put("com.garvivel.messenger.contacts.requests.SharedRequestsCleaner", workerComponent.sharedRequestsCleanerProvider);
            builder.put("com.garvivel.messenger.onboarding.SmsVerification$SmsVerificationReceiver$Worker", workerComponent.smsVerificationWorkerProvider);
            builder.put("com.garvivel.messenger.contacts.invite.StorePhoneBookWorker", workerComponent.storePhoneBookWorkerProvider);
            builder.put("com.garvivel.messenger.bots.builtin.TipsUpdater", workerComponent.tipsUpdaterProvider);
            builder.put("com.garvivel.messenger.webservices.UpdateDeviceWorker", workerComponent.updateDeviceWorkerProvider);
            builder.put("com.garvivel.messenger.xavatar.changeroom.UpdateXavatarWorker", workerComponent.updateXavatarWorkerProvider);
            builder.put("com.garvivel.messenger.attachments.downloads.VideoDownloader", workerComponent.videoDownloaderProvider);
            builder.put("com.garvivel.messenger.changeroom.wardrobe.WardrobeSyncWorker", workerComponent.wardrobeSyncWorkerProvider);
            builder.put("com.garvivel.messenger.analytics.wysistat.WysistatWorker", workerComponent.wysistatWorkerProvider);
            // buildOrThrow rejects duplicate keys with IllegalArgumentException, so listing a
            // worker twice fails here at startup instead of silently keeping one entry.
            ProviderMap workerFactories = new ProviderMap(builder.buildOrThrow());
            // The worker factory and the services below are all assigned before super.onCreate
            // runs at the end of this method.
            appComponent = new MapWorkerFactory(workerFactories);
            scheduler = (WorkScheduler2) workerComponent.workSchedulerProvider.get();
            notifications = (AppNotifier) workerComponent.notifierProvider.get();
            // Unlike the scheduler and notifier, which are fetched at once with get(), these two
            // are wrapped with ProviderUtils.lazy.
            chatRepository = ProviderUtils.lazy(workerComponent.chatRepository);
            softwareUpdateManager = ProviderUtils.lazy(workerComponent.softwareUpdateManagerProvider);
        }
        // Sits outside the guard, so it runs on every call; a second call skips injection but
        // still reaches the superclass startup.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.component.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Must come first, because the superclass onCreate is invoked from inside
        // injectDependencies once the worker factory and services are set.
        this.injectDependencies();

        // ClientCache.factory is the provider set in the constructor; its slot kind decides
        // whether the trace setting is applied at all.
        EmptySlot slot = ClientCache.factory.getSlot();
        // Read before the switch but used only when the slot kind is 3; for any other kind this
        // resource value is ignored.
        boolean traceCollection = this.getResources().getBoolean(R.bool.trace_collection_enabled);
        switch (slot.kind) {
            case 3:
                {
                    PerfMonitor monitor = PerfMonitor.getInstance();
                    // Boxed from a primitive, so it is never null and the TRUE and FALSE checks
                    // below always see exactly true or false.
                    Boolean enabled = traceCollection;
                    // Every update to the monitor's config and flag happens under its lock; a
                    // break from inside releases the lock and leaves the switch.
                    synchronized (monitor) {
                        try {
                            // Serves only as a readiness check: if it throws
                            // IllegalStateException, the setting is skipped and nothing is logged.
                            PerfCore.getInstance();
                        } catch (IllegalStateException e) {
                            // Not initialized: leave the setting untouched
                            break;
                        }
                        // A permanently deactivated config overrides the resource: nothing is
                        // stored and collectionEnabled keeps its previous value.
                        if (monitor.config.isDeactivated()) {
                            if (PerfMonitor.logger.enabled) {
                                Log.i("FirebasePerformance", "Firebase Performance is permanently disabled");
                            }
                            break;
                        }
                        PerfController config = monitor.config;
                        if (!config.isDeactivated()) {
                            CollectionEnabledFlag.getInstance();
                            // Stores the flag in the config cache under isEnabled; for example, a
                            // resource value of false stores false here, and the Disabled message
                            // below is then logged.
                            config.cache.setValue("isEnabled", Boolean.TRUE.equals(enabled));
                        }
                        // Set whether or not logging is on, because the log lines below depend
                        // only on logger.enabled.
                        monitor.collectionEnabled = enabled;
                        if (Boolean.TRUE.equals(enabled)) {
                            if (PerfMonitor.logger.enabled) {
                                Log.i("FirebasePerformance", "Firebase Performance is Enabled");
                            }
                        } else if (Boolean.FALSE.equals(monitor.collectionEnabled) && PerfMonitor.logger.enabled) {
                            Log.i("FirebasePerformance", "Firebase Performance is Disabled");
                        }
                        break;
                    }
                }
            default:
                break;
        }

        ServiceProvider cache = ClientCache.factory;
        // Crash collection is set for every slot kind, unlike trace collection, and it reads its
        // own boolean resource.
        CrashReporter reporter = cache.crashReporter();
        boolean crashReporterEnabled = this.getResources().getBoolean(R.bool.crash_collection_enabled);
        reporter.setCollectionEnabled(crashReporterEnabled);
    }
}
