/*
 * Turns a kind number into one background worker. createWorker reads the service container through
 * the component, then a switch on kind calls the constructor for that case. The context and
 * parameters given by WorkManager go through unchanged. The worker's other dependencies come from
 * three places: singletons taken from the container's providers and cast to the type each
 * constructor takes, objects from the container's create and API methods, and web service wrappers
 * built here from the app context and the HTTP client. Kind is final, so one factory instance
 * always builds the same worker type.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.bots.builtin.TipsUpdater;
import com.garvivel.messenger.bots.builtin.survey.RefreshSurveyWorker;
import com.garvivel.messenger.bots.server.ServerBotAck;
import com.garvivel.messenger.bots.server.ServerBotResync;
import com.garvivel.messenger.bots.server.ServerBotUpdater;
import com.garvivel.messenger.changeroom.wardrobe.WardrobeSyncWorker;
import com.garvivel.messenger.chats.messages.DeleteMessageWorker;
import com.garvivel.messenger.chats.messages.ReactionWorker;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.contacts.invite.StorePhoneBookWorker;
import com.garvivel.messenger.contacts.requests.FriendRequestFetcher;
import com.garvivel.messenger.contacts.requests.SharedRequestsCleaner;
import com.garvivel.messenger.contacts.suggestions.FetchSuggestionWorker;
import com.garvivel.messenger.contacts.suggestions.SendSuggestionWorker;
import com.garvivel.messenger.core.AccountStatusWorker;
import com.garvivel.messenger.main.HappeningsWorker;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.parent.ChildRequestsCleaner;
import com.garvivel.messenger.parent.FetchChildrenRequestsWorker;
import com.garvivel.messenger.parent.PendingRequestsCleaner;
import com.garvivel.messenger.quiz.QuizUpdateWorker;
import com.garvivel.messenger.webservices.UpdateDeviceWorker;
import com.garvivel.messenger.xavatar.catalog.FetchCatalogWorker;
import com.garvivel.messenger.xavatar.packs.DownloadArchivesWorker;
import com.garvivel.messenger.xavatar.store.FetchOrdersWorker;
import com.garvivel.messenger.xavatar.store.PruneOrderWorker;
import com.garvivel.messenger.xavatar.useritems.AckUserItemWorker;
import com.garvivel.messenger.xavatar.useritems.RefreshUserItemWorker;
import com.garvivel.messenger.xavatar.wishlist.FetchWishlistTargetsWorker;

/**
 * Builds the worker chosen by kind, taking its dependencies from the owning service container. The
 * kinds are unrelated to the ids of AppWorkerFactory, which builds the other workers.
 */
public final class IndexedWorkerFactory implements WorkerCreator {
    /**
     * Valid values are 0 to 29. Any other value is accepted here and only fails later, with an
     * AssertionError, when createWorker runs.
     */
    public final int kind;
    /**
     * Its container is read at the start of every createWorker call.
     */
    public final ServiceFactory component;

    /**
     * The parameters come as factory first and kind second, the reverse of the field order.
     */
    public IndexedWorkerFactory(ServiceFactory serviceFactory, int kind) {
        this.kind = kind;
        this.component = serviceFactory;
    }

    /**
     * Only context and workerParameters come from the caller. Every other constructor argument is
     * looked up in the container each time a worker is built.
     */
    @Override // unnamed.WorkerCreator
    public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Read once, so every case in the switch below uses the same container.
        ServiceContainer container = this.component.container;
        // Web services are built fresh for every worker from the shared app context and HTTP
        // client, as the container's own factory methods do.
        Context appContext = container.contextHolder.context;
        // appContext is read even for cases that never use it, such as kind 0. It is the
        // container's stored context, separate from the context argument that each worker
        // receives.
        switch (this.kind) {
            case 0:
                return new FetchChatsWorker(context, workerParameters, container.createPreferences(), (ChatRepository2) container.chatRepository.get());
            case 1:
                // Kinds 1, 9 and 25 each build their own ChildrenApi with new, so these workers
                // never share an API instance.
                return new FetchChildrenRequestsWorker(context, workerParameters, (DbOpener) container.dbOpenerSupplierB.get(), new ChildrenApi(appContext, httpClient(container)));
            case 2:
                // Built as the contacts view model factory builds its repository.
                return new FetchContactsWorker(context, workerParameters, new ContactsRepository(container.createFactory(), appContext), (DatabaseHolder) container.dbOpenerProviderD.get(), (RateLimiter) container.rateLimiter.get());
            case 3:
                return new FetchOrdersWorker(context, workerParameters, container.createMediaLoader(), (AvatarRepository) container.avatarRepository.get());
            case 4:
                return new FetchSuggestionWorker(context, workerParameters, (DatabaseHolder) container.dbOpenerProviderD.get(), container.createEventTracker());
            case 5:
                // The rate limiter guards the fetch with tryStart, markSucceeded and markFailed.
                return new FetchWishlistTargetsWorker(context, workerParameters, container.wishlistApi(), (RateLimiter) container.rateLimiter.get(), container.createSettingsProvider());
            case 6:
                // The value of dbOpenerProviderD is cast to DatabaseHolder for kinds 2, 4 and 20,
                // and to DbOpener here and for kinds 13, 26 and 29. Whatever that provider yields
                // must satisfy both casts, or the affected kinds throw ClassCastException.
                return new FriendRequestFetcher(context, workerParameters, container.friendLinkApi(), (DbOpener) container.dbOpenerProviderD.get());
            case 7:
                // This is the only case that passes the raw HTTP client straight to a worker,
                // alongside its API object and the database from provider53.
                return new HappeningsWorker(context, workerParameters, httpClient(container), (DbOpener) container.provider53.get(), container.happeningsApi());
            case 8:
                return new AccountStatusWorker(context, workerParameters, new AccountApi(appContext, httpClient(container)));
            case 9:
                return new PendingRequestsCleaner(context, workerParameters, new ChildrenApi(appContext, httpClient(container)), (DatabaseHolder) container.dbOpenerSupplierB.get());
            case 10:
                // Kinds 10, 12 and 27 all use primaryDbOpener. Kinds 10 and 12 cast its value to
                // DatabaseHolder, and kind 27 casts it to DbOpener.
                return new PruneOrderWorker(context, workerParameters, container.createMediaLoader(), (DatabaseHolder) container.primaryDbOpener.get());
            case 11:
                return new QuizUpdateWorker(context, workerParameters, (DatabaseHolder) container.quizDbProvider.get(), container.quizApi());
            case 12:
                return new AckUserItemWorker(context, workerParameters, (DatabaseHolder) container.primaryDbOpener.get(), container.userItemsApi());
            case 13:
                return new ReactionWorker(context, workerParameters, (DbOpener) container.dbOpenerProviderD.get(), container.createPreferences());
            case 14:
                return new RefreshSurveyWorker(context, workerParameters, (DatabaseHolder) container.dbOpenerProviderA.get(), container.surveyApi());
            case 15:
                // Unlike its sibling kind 12, this worker gets the audit logger and no database.
                return new RefreshUserItemWorker(context, workerParameters, (AuditLogger) container.auditLogger.get(), container.userItemsApi());
            case 16:
                return new SendSuggestionWorker(context, workerParameters, (SettingsLoader) container.settingsLoader.get(), container.createEventTracker());
            case 17:
                // Kinds 17, 18 and 19 take the same two dependencies and differ only in the worker
                // class built.
                return new ServerBotAck(context, workerParameters, (DbOpener) container.dbOpenerProviderA.get(), container.botsApi());
            case 18:
                return new ServerBotResync(context, workerParameters, (DbOpener) container.dbOpenerProviderA.get(), container.botsApi());
            case 19:
                return new ServerBotUpdater(context, workerParameters, (DbOpener) container.dbOpenerProviderA.get(), container.botsApi());
            case 20:
                return new SharedRequestsCleaner(context, workerParameters, new SharedRequestsApi(appContext, httpClient(container)), (DatabaseHolder) container.dbOpenerProviderD.get());
            case 21:
                // This worker needs nothing from the container except the message bus.
                return new StorePhoneBookWorker(context, workerParameters, container.createMessageBus());
            case 22:
                // Tips are a built-in bot, so they are kept in the bots database.
                return new TipsUpdater(context, workerParameters, (BotManager) container.botManagerProvider.get(), container.botsApi());
            case 23:
                return new UpdateDeviceWorker(context, workerParameters, new DeviceSdkApi(appContext, httpClient(container)));
            case 24:
                // KeyProvider is built from the app context and the client, the same way the web
                // services above are.
                return new WardrobeSyncWorker(context, workerParameters, container.createNotifier(), new KeyProvider(appContext, httpClient(container)));
            case 25:
                return new ChildRequestsCleaner(context, workerParameters, new ChildrenApi(appContext, httpClient(container)), (DbOpener) container.dbOpenerSupplierB.get());
            case 26:
                return new DeleteMessageWorker(context, workerParameters, (DbOpener) container.dbOpenerProviderD.get(), container.createPreferences());
            case 27:
                // ArchiveRepository takes the client first and the context second, the reverse of
                // the web service constructors in the other cases.
                return new DownloadArchivesWorker(context, workerParameters, new ArchiveRepository(httpClient(container), appContext), (DbOpener) container.primaryDbOpener.get(), container.archivesApi());
            case 28:
                return new FetchCatalogWorker(context, workerParameters, new CatalogWebService(appContext, httpClient(container)), (MessageSyncRepository) container.messageSyncRepository.get());
            case 29:
                // This worker takes the same rate limiter singleton as kinds 2 and 5.
                return new FetchChatMembersWorker(context, workerParameters, container.createPreferences(), (DbOpener) container.dbOpenerProviderD.get(), (RateLimiter) container.rateLimiter.get());
            default:
                // The AssertionError carries the kind as its message. Because it is an Error and
                // not an Exception, handlers that catch Exception will not stop it.
                throw new AssertionError(this.kind);
        }
    }

    /** Throws NullPointerException if the HTTP client provider yields null, as the container's factories do. */
    private static HttpClient httpClient(ServiceContainer container) {
        // The provider is read again on every call. Each case calls this method at most once.
        HttpClient client = (HttpClient) container.httpClientProvider.get();
        // getClass() is called only to dereference the client. Its result is thrown away.
        client.getClass();
        return client;
    }
}
