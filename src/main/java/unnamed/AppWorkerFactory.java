/*
 * Builds the WorkManager worker for one fixed worker id. Each instance stores the id it was
 * created with and the ServiceFactory whose container holds the shared providers. createWorker
 * switches on that id and fetches database openers, HTTP clients, preferences and repositories
 * from the container on every call. It then constructs the matching worker with the Context and
 * WorkerParameters the caller passed in. Ids 0 to 15 each have their own case, and every other
 * value falls through to the default branch, so an unexpected id still returns a worker instead of
 * failing.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.analytics.AnalyticsImpl;
import com.garvivel.messenger.analytics.wysistat.WysistatWorker;
import com.garvivel.messenger.attachments.downloads.VideoDownloader;
import com.garvivel.messenger.bots.builtin.survey.SendSurveyReplyWorker;
import com.garvivel.messenger.contacts.requests.FriendLinkWorker;
import com.garvivel.messenger.core.SetInviteHelpShownWorker;
import com.garvivel.messenger.messages.ChatWebService;
import com.garvivel.messenger.messages.MessageWebService;
import com.garvivel.messenger.messages.SendMessageWorker;
import com.garvivel.messenger.messages.links.LinkMetaRepository;
import com.garvivel.messenger.onboarding.SmsVerification;
import com.garvivel.messenger.parent.FetchChildrenWorker;
import com.garvivel.messenger.quiz.QuizStateWorker;
import com.garvivel.messenger.webservices.PongWorker;
import com.garvivel.messenger.xavatar.changeroom.UpdateXavatarWorker;
import com.garvivel.messenger.xavatar.wishlist.SaveWishlistWorker;

public final class AppWorkerFactory implements WorkerCreator {
    /**
     * Selects the switch branch in createWorker. Values 0 through 15 have dedicated cases, and any
     * other value, negative ones included, builds the default worker.
     */
    public final int workerId;
    /**
     * Read on each createWorker call rather than at construction, so every new worker gets
     * whatever the container's providers return at that moment.
     */
    public final ServiceFactory component;

    public AppWorkerFactory(ServiceFactory serviceFactory, int i) {
        this.workerId = i;
        this.component = serviceFactory;
    }

    @Override // unnamed.WorkerCreator
    public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Every branch re-reads component.container and pulls dependencies through provider get()
        // calls, so workers built one after another may share or not share instances depending on
        // how each provider is scoped.
        switch (this.workerId) {
            case 0:
                ServiceContainer serviceContainer = this.component.container;
                // The API client is built with the container's own context, not the context
                // argument, and a new ChildrenApi is created for each worker.
                return new FetchChildrenWorker(context, workerParameters, (DbOpener) serviceContainer.dbOpenerSupplierB.get(), new ChildrenApi(serviceContainer.contextHolder.context, (HttpClient) serviceContainer.httpClientProvider.get()));
            case 1:
                ServiceContainer serviceContainer2 = this.component.container;
                return new FriendLinkWorker(context, workerParameters, (DbOpener) serviceContainer2.dbOpenerProviderD.get(), serviceContainer2.friendLinkApi());
            case 2:
                ServiceContainer serviceContainer3 = this.component.container;
                // Two different types share the simple name LinkMetaRepository, so the store is
                // cast with its package-qualified name. The worker class itself is nested in the
                // imported class.
                return new LinkMetaRepository.Worker(context, workerParameters, new LinkMetaApi(serviceContainer3.contextHolder.context, (HttpClient) serviceContainer3.httpClientProvider.get()), (unnamed.LinkMetaRepository) serviceContainer3.linkMetaStoreProvider.get());
            case 3:
                ServiceContainer serviceContainer4 = this.component.container;
                // Cases 3 and 4 take exactly the same dependencies: the same opener provider and a
                // fresh preferences object. Only the worker class differs.
                return new MessageWebService.BatchNotify(context, workerParameters, (DbOpener) serviceContainer4.dbOpenerProviderD.get(), serviceContainer4.createPreferences());
            case 4:
                ServiceContainer serviceContainer5 = this.component.container;
                return new MessageWebService.NotifyDistributed(context, workerParameters, (DbOpener) serviceContainer5.dbOpenerProviderD.get(), serviceContainer5.createPreferences());
            case 5:
                ServiceContainer serviceContainer6 = this.component.container;
                return new PongWorker(context, workerParameters, new DeviceSdkApi(serviceContainer6.contextHolder.context, (HttpClient) serviceContainer6.httpClientProvider.get()));
            case 6:
                ServiceContainer serviceContainer7 = this.component.container;
                return new QuizStateWorker(context, workerParameters, (DbOpener) serviceContainer7.quizDbProvider.get(), serviceContainer7.quizApi());
            case 7:
                ServiceContainer serviceContainer8 = this.component.container;
                return new SaveWishlistWorker(context, workerParameters, (DbOpener) serviceContainer8.primaryDbOpener.get(), serviceContainer8.wishlistApi());
            case 8:
                ServiceContainer serviceContainer9 = this.component.container;
                // Shares linkMetaStoreProvider with case 2, so both workers get their link
                // metadata store from the same provider.
                return new SendMessageWorker(context, workerParameters, (DbOpener) serviceContainer9.dbOpenerProviderD.get(), serviceContainer9.createPreferences(), (unnamed.LinkMetaRepository) serviceContainer9.linkMetaStoreProvider.get(), (AttachmentRepository) serviceContainer9.attachmentRepository.get());
            case 9:
                ServiceContainer serviceContainer10 = this.component.container;
                return new SendSurveyReplyWorker(context, workerParameters, (DbOpener) serviceContainer10.dbOpenerProviderA.get(), serviceContainer10.surveyApi());
            case 10:
                ServiceContainer serviceContainer11 = this.component.container;
                // Cases 10 and 15 both read the analytics database provider. Case 15 uses a
                // separate HTTP client provider for its sender.
                return new AnalyticsImpl.Worker(context, workerParameters, new TrackBatchRequest(serviceContainer11.contextHolder.context, (HttpClient) serviceContainer11.httpClientProvider.get()), (DbOpener) serviceContainer11.analyticsDbProvider.get());
            case 11:
                // Cases 11 and 13 each receive a new factory from createFactory instead of
                // resolved dependencies.
                return new SetInviteHelpShownWorker(context, workerParameters, this.component.container.createFactory());
            case 12:
                ServiceContainer serviceContainer12 = this.component.container;
                return new SmsVerification.SmsVerificationReceiver.Worker(context, workerParameters, (AnalyticsTracker) serviceContainer12.analyticsProvider.get(), serviceContainer12.smsVerificationApi(), (Args3) serviceContainer12.notifierProvider.get());
            case 13:
                return new UpdateXavatarWorker(context, workerParameters, this.component.container.createFactory());
            case 14:
                ServiceContainer serviceContainer13 = this.component.container;
                DbOpener dbOpener = (DbOpener) serviceContainer13.downloadDbProvider.get();
                DbOpener dbOpener2 = (DbOpener) serviceContainer13.dbOpenerProviderD.get();
                Context context2 = serviceContainer13.contextHolder.context;
                MediaCache mediaCache = (MediaCache) serviceContainer13.mediaCacheProvider.get();
                ChatProcessor chatProcessor = ChatProcessor.INSTANCE;
                // getClass() throws NullPointerException here if the cache provider returned null,
                // so the failure surfaces before the cache is handed to the data source factory.
                mediaCache.getClass();
                // The HTTP client for video downloads comes from MediaModule.createImageLoader on
                // the container context, not from httpClientProvider, and is built anew for each
                // worker.
                HttpClient httpClient = MediaModule.createImageLoader(context2);
                HttpSourceFactory httpSourceFactory = new HttpSourceFactory(httpClient);
                // Upstream reads go through DefaultDataSource, which hands network URIs to the
                // HTTP source factory built just above.
                DefaultDataSource.Factory upstreamSourceFactory = new DefaultDataSource.Factory(context2, httpSourceFactory);
                CacheDataSource.Factory cacheSourceConfig = new CacheDataSource.Factory();
                cacheSourceConfig.setCacheKeyFactory(new CacheKeyFactory(11));
                cacheSourceConfig.setCache(mediaCache);
                // In Media3, a null cache-write sink factory makes this CacheDataSource read-only:
                // it serves data already in mediaCache and fetches the rest upstream without
                // writing it to the cache.
                cacheSourceConfig.setCacheWriteDataSinkFactory(null);
                cacheSourceConfig.setUpstreamDataSourceFactory(upstreamSourceFactory);
                // The worker receives two separate database openers: one from the download
                // database provider and one from the shared opener provider used by most cases.
                return new VideoDownloader(context, workerParameters, dbOpener, dbOpener2, new CachedDownloadSource(cacheSourceConfig));
            case 15:
                ServiceContainer serviceContainer14 = this.component.container;
                return new WysistatWorker(context, workerParameters, new WysistatSender(serviceContainer14.contextHolder.context, (HttpClient) serviceContainer14.wysistatHttpClientProvider.get()), (DbOpener) serviceContainer14.analyticsDbProvider.get());
            default:
                // Reached for any id other than 0 to 15.
                ServiceContainer serviceContainer15 = this.component.container;
                return new ChatWebService.SetChatArchiveWorker(context, workerParameters, (DbOpener) serviceContainer15.dbOpenerProviderD.get(), serviceContainer15.createPreferences());
        }
    }
}
