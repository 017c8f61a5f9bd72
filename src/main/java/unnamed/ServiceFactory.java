/*
 * Builds the object selected by a pair of numbers. The variant picks a table and the id picks an
 * entry in it. get() switches first on variant and then on id, builds the chosen object from the
 * container's Android context and from other services fetched through the container's providers,
 * and casts the result to T. Variants 0 and 1 each hold only ids 0 and 1; every other variant uses
 * one table of ids 0 to 109, split by id / 100. An unknown id throws AssertionError carrying the
 * id. Several entries open named database files, and many return worker factories that receive
 * this ServiceFactory itself.
 */
package unnamed;

import io.ktor.client.HttpClient;
import app.messenger.core.Help;

import android.content.Context;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.analytics.AnalyticsDatabase;
import com.garvivel.messenger.bots.model.BotsDatabase;
import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;
import com.garvivel.messenger.model.happening.HappeningDatabase;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.parent.model.ParentDatabase;
import com.garvivel.messenger.quiz.model.QuizDatabase;
import com.garvivel.messenger.xavatar.XavatarDatabase;
import com.garvivel.messenger.animations.AnimationManager;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * One instance stands for one entry. All three fields are final, so an instance always resolves
 * the same (variant, id) pair, and reaching another entry takes another ServiceFactory.
 */
public final class ServiceFactory<T> implements Provider2<T> {
    /**
     * Selects the table. Values 0 and 1 have their own two-entry tables; any other value, negative
     * ones included, uses the large table.
     */
    public final int variant;
    /**
     * Supplies the Android context (contextHolder.context) and the providers whose get() yields
     * each dependency. It is public, so objects that are handed this ServiceFactory can read it as
     * well.
     */
    public final ServiceContainer container;
    /**
     * Entry number within the chosen table. In the large table it must lie in 0..109. Because Java
     * integer division truncates toward zero, ids from -99 to -1 give id / 100 == 0 and fail in
     * block 0's default, not in the outer default.
     */
    public final int id;

    /**
     * Builds the object on every call and keeps no state between calls. Cases that use new
     * therefore hand out a fresh instance each time they are reached.
     */
    @Override
    public final T get() {
        // Left null only if a case breaks before assigning it. The database cases do that when
        // their empty-name check fires and Errors.illegalArgument returns.
        Object result = null;
        // Outer dispatch: the variant decides which id table is consulted. Each branch ends in
        // break, so control always reaches the single cast and return at the end.
        switch (this.variant) {
            case 0: {
                switch (this.id) {
                    case 0: {
                        // Id 0 of variant 0 needs no dependencies from the container.
                        result = new NoOpStore();
                        break;
                    }
                    case 1: {
                        // The three dependencies are fetched left to right before the constructor
                        // runs. If any provider's get() throws, the exception leaves this method
                        // and nothing is built.
                        result = new AvatarImageStore((AvatarCache)this.container.avatarCache.get(), (DbOpener)this.container.dbOpenerSupplier.get(), (ResourceHolder)this.container.resourceHolder.get());
                        break;
                    }
                    default: {
                        // Any other id in this two-entry table throws, and the id becomes the
                        // AssertionError's message. For example, variant 0 with id 2 fails here.
                        throw new AssertionError(this.id);
                    }
                }
                break;
            }
            // Variant 1 builds no service itself. Its two entries return provider objects that are
            // given this ServiceFactory.
            case 1: {
                switch (this.id) {
                    case 0: {
                        // Passing this lets the created provider read this factory's public
                        // container, id and variant fields.
                        result = new FactoryProviderA(this);
                        break;
                    }
                    case 1: {
                        result = new FactoryProviderB(this);
                        break;
                    }
                    default: {
                        throw new AssertionError(this.id);
                    }
                }
                break;
            }
            // Reached for every variant other than 0 and 1, for example 2 or -1.
            default: {
                // ids are grouped in blocks of 100
                switch (this.id / 100) {
                    case 0: {
                        switch (this.id) {
                            case 0: {
                                // The second argument chooses what the created provider builds;
                                // the same number means different things for IndexedWorkerFactory and
                                // AppWorkerFactory, so 8 here and AppWorkerFactory(this, 8) at id
                                // 69 are unrelated.
                                result = new IndexedWorkerFactory(this, 8);
                                break;
                            }
                            case 1: {
                                // Both arguments are built from the same context. A
                                // ContextResolver made with the argument 2 is passed to
                                // ValueFactory.create, and the entry's result is whatever
                                // ValueFactory.create returns.
                                result = ValueFactory.create(this.container.contextHolder.context, new ContextResolver(this.container.contextHolder.context, 2));
                                break;
                            }
                            case 2: {
                                result = new IndexedWorkerFactory(this, 12);
                                break;
                            }
                            case 3: {
                                // Opens a database file in a fixed sequence that recurs for each
                                // .db entry below. It logs at level 4 under the model tag, rejects
                                // an empty name, creates a DatabaseBuilder from the database
                                // class, its factory singleton, the name and the context, enables
                                // destructive fallback, sets the query executor, applies
                                // SnackbarDismiss(11), and wraps the builder in a DbOpener.
                                Context context = this.container.contextHolder.context;
                                XavatarDatabaseFactory databaseFactory = XavatarDatabaseFactory.INSTANCE;
                                // The message is printed only when AppLog reports level 4 as
                                // loggable for the model tag.
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: xavatars.db", null);
                                }
                                // Rejects an empty file name before a builder is created. The
                                // literal xavatars.db is not empty, so the check passes and
                                // construction continues.
                                if (StringSplitter.isEmpty("xavatars.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                // getOrCreateKotlinClass turns the Java class into the Kotlin
                                // class object that DatabaseBuilder takes. The file name appears
                                // in the log text, the check, this call and the DbOpener call, so
                                // renaming the file means changing all four literals together.
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(XavatarDatabase.class), "xavatars.db", databaseFactory, context);
                                // Runs before the builder is wrapped, so DbOpener receives it
                                // already configured. bots.db (id 66) is the one database in this
                                // method that skips this call.
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                // Sets DatabaseDispatchers.EXECUTOR as the executor that runs
                                // queries for this database.
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                // SnackbarDismiss is built with 11, and its invoke receives the
                                // builder itself. It can therefore change the builder before the
                                // DbOpener is created.
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // The third DbOpener argument is true here and for analytics,
                                // messages, parent and happening. It is false for schools, quiz,
                                // bots and wardrobe, so match it deliberately when copying this
                                // block.
                                result = new DbOpener(context, "xavatars.db", true, databaseBuilder);
                                break;
                            }
                            case 4: {
                                // AppWorkerFactory and IndexedWorkerFactory both take this factory
                                // plus a number. Across this table IndexedWorkerFactory uses each
                                // of 0 to 29 exactly once and AppWorkerFactory each of 0 to 16
                                // exactly once.
                                result = new AppWorkerFactory(this, 10);
                                break;
                            }
                            case 5: {
                                // Same sequence as id 3, here for analytics.db with
                                // AnalyticsDatabase and its factory singleton.
                                Context context = this.container.contextHolder.context;
                                AnalyticsDatabaseFactory databaseFactory = AnalyticsDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: analytics.db", null);
                                }
                                if (StringSplitter.isEmpty("analytics.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(AnalyticsDatabase.class), "analytics.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // analytics.db passes true as the third DbOpener argument, like
                                // xavatars.db.
                                result = new DbOpener(context, "analytics.db", true, databaseBuilder);
                                break;
                            }
                            case 6: {
                                result = new AppWorkerFactory(this, 16);
                                break;
                            }
                            case 7: {
                                // Same sequence for messages.db with MessagesDatabase.
                                Context context = this.container.contextHolder.context;
                                MessagesDatabaseFactory databaseFactory = MessagesDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: messages.db", null);
                                }
                                if (StringSplitter.isEmpty("messages.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(MessagesDatabase.class), "messages.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // messages.db also passes true as the third argument.
                                result = new DbOpener(context, "messages.db", true, databaseBuilder);
                                break;
                            }
                            case 8: {
                                // Worker factory entry; like every numbered worker factory, it is
                                // handed this ServiceFactory so it can reach the container.
                                result = new IndexedWorkerFactory(this, 25);
                                break;
                            }
                            case 9: {
                                // Same sequence for parent.db with ParentDatabase.
                                Context context = this.container.contextHolder.context;
                                ParentDatabaseFactory databaseFactory = ParentDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: parent.db", null);
                                }
                                if (StringSplitter.isEmpty("parent.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(ParentDatabase.class), "parent.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // parent.db passes true as the third argument.
                                result = new DbOpener(context, "parent.db", true, databaseBuilder);
                                break;
                            }
                            case 10: {
                                result = new IndexedWorkerFactory(this, 26);
                                break;
                            }
                            case 11: {
                                result = new IndexedWorkerFactory(this, 27);
                                break;
                            }
                            case 12: {
                                result = new IndexedWorkerFactory(this, 28);
                                break;
                            }
                            case 13: {
                                // MessageSyncRepository depends only on the avatarCache provider
                                // and the context.
                                result = new MessageSyncRepository((AvatarCache)this.container.avatarCache.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 14: {
                                // AvatarCache is built over the opener from primaryDbOpener. Other
                                // entries ask the container's avatarCache provider for one:
                                // variant 0 id 1 and ids 13, 23, 34, 35 and 95.
                                result = new AvatarCache((DbOpener)this.container.primaryDbOpener.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 15: {
                                result = new IndexedWorkerFactory(this, 29);
                                break;
                            }
                            case 16: {
                                // The CallSettings handed to RateLimiter comes from
                                // createSessionStore on each call, not from the callSettings
                                // provider that ids 19 and 36 use.
                                CallSettings callSettings = this.container.createSessionStore();
                                result = new RateLimiter(callSettings);
                                break;
                            }
                            case 17: {
                                // Building CallSettings first resolves the serviceLocatorProvider
                                // and settingsSourceProvider, in that order.
                                result = new CallSettings(this.container.contextHolder.context, (ServiceLocator2)this.container.serviceLocatorProvider.get(), (SettingsSource)this.container.settingsSourceProvider.get());
                                break;
                            }
                            case 18: {
                                // Unlike the other entries, none of these thirteen dependencies is
                                // fetched with get() here. Each provider is handed over wrapped by
                                // LazyProvider4.of, and the context comes last.
                                result = new ServiceLocator2(LazyProvider4.of(this.container.callStore), LazyProvider4.of(this.container.popUpRepositoryProvider), LazyProvider4.of(this.container.avatarRepository), LazyProvider4.of(this.container.provider25), LazyProvider4.of(this.container.exportHandler), LazyProvider4.of(this.container.classroomManager), LazyProvider4.of(this.container.childrenRepository), LazyProvider4.of(this.container.provider35), LazyProvider4.of(this.container.auditLogger), LazyProvider4.of(this.container.provider37), LazyProvider4.of(this.container.settingsLoader), LazyProvider4.of(this.container.friendRequestRepository), LazyProvider4.of(this.container.sharedRequestRepository), this.container.contextHolder.context);
                                break;
                            }
                            case 19: {
                                // CallStore's five provider-backed arguments are fetched in
                                // argument order before the context is appended. A failure in any
                                // one aborts the construction.
                                result = new CallStore((DbOpener)this.container.dbOpenerProviderD.get(), (CallSettings)this.container.callSettings.get(), (AnalyticsTracker)this.container.analyticsProvider.get(), (Args3)this.container.notifierProvider.get(), (ApiClient)this.container.apiClientProvider.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 20: {
                                // Width starts at 0 and keeps that value if reading the display
                                // metrics throws.
                                int n = 0;
                                Context context = this.container.contextHolder.context;
                                DbOpener dbOpener = (DbOpener)this.container.analyticsDbProvider.get();
                                // The options object is filled field by field before the reporter
                                // is created, so WysistatReporter receives it fully populated.
                                WysistatOptions wysistatOptions = new WysistatOptions(0);
                                wysistatOptions.context = context;
                                wysistatOptions.dbOpener = dbOpener;
                                // The DataStore comes from the first entry of
                                // WysistatDataStores.delegatedProperties, resolved against this
                                // context and wrapped in a WysistatStore.
                                wysistatOptions.store = new WysistatStore((androidx.datastore.core.DataStore) WysistatDataStores.dataStoreDelegate.getValue(context, WysistatDataStores.delegatedProperties[0]));
                                // The account name is read from the wysistat_account string
                                // resource through this context.
                                String string = context.getString(R.string.wysistat_account);
                                wysistatOptions.accountName = string;
                                wysistatOptions.tag = "";
                                try {
                                    // Resources.getSystem() gives system-level metrics, so this is
                                    // the display width in pixels independent of this app's
                                    // configuration.
                                    n = Resources.getSystem().getDisplayMetrics().widthPixels;
                                }
                                catch (Throwable e) {
                                    // The error goes through ErrorLogger under the
                                    // "analytics.wysistat" tag.
                                    ErrorLogger.logError("analytics.wysistat", e);
                                }
                                // For example, on a display 1080 pixels wide, width is 1080; if
                                // the lookup threw, it is 0.
                                wysistatOptions.width = n;
                                // analyticsDbProvider.get() is called a second time here. Whether
                                // the options and the reporter hold the same opener depends on
                                // that provider.
                                result = new WysistatReporter(context, wysistatOptions, (DbOpener)this.container.analyticsDbProvider.get());
                                break;
                            }
                            case 21: {
                                // AppNotifier is built from a new MultiRoleHelper made with 17 and
                                // the context; no provider is consulted.
                                result = new AppNotifier(new MultiRoleHelper(17), this.container.contextHolder.context);
                                break;
                            }
                            case 22: {
                                // The container's httpClientProvider also feeds the
                                // ClassroomService and ChildrenApi objects built inline by ids 29,
                                // 31 and 102.
                                result = new ApiClient(this.container.contextHolder.context, (HttpClient)this.container.httpClientProvider.get());
                                break;
                            }
                            case 23: {
                                result = new PopUpRepository((AvatarCache)this.container.avatarCache.get(), (Args3)this.container.notifierProvider.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 24: {
                                // The remote source comes from the container method
                                // createMediaLoader rather than from a provider field. The avatar
                                // data itself goes through the primaryDbOpener opener.
                                AvatarRemoteSource avatarRemoteSource = this.container.createMediaLoader();
                                result = new AvatarRepository(avatarRemoteSource, (DbOpener)this.container.primaryDbOpener.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 25: {
                                result = new AccountVerificationNotifier((Args3)this.container.notifierProvider.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 26: {
                                // ExportHandler combines the dbOpenerProviderD opener, the chat
                                // repository, an account repository from createAccountRepository,
                                // and the lifecycle holder.
                                result = new ExportHandler((DbOpener)this.container.dbOpenerProviderD.get(), (ChatRepository2)this.container.chatRepository.get(), this.container.createAccountRepository(), (LifecycleHolder)this.container.lifecycleHolderProvider.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 27: {
                                // The NetworkClient comes from createPreferences. Ids 70 and 103
                                // obtain theirs the same way.
                                NetworkClient networkClient = this.container.createPreferences();
                                result = new ChatRepository2((DbOpener)this.container.dbOpenerProviderD.get(), networkClient, (RateLimiter)this.container.rateLimiter.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 28: {
                                result = new LifecycleHolder();
                                break;
                            }
                            case 29: {
                                // A new ClassroomService is created inline for each
                                // ClassroomManager. The manager also receives two openers, from
                                // dbOpenerSupplier and from dbOpenerProviderD.
                                result = new ClassroomManager((DbOpener)this.container.dbOpenerSupplier.get(), (RateLimiter)this.container.rateLimiter.get(), new ClassroomService(this.container.contextHolder.context, (HttpClient)this.container.httpClientProvider.get()), (Args3)this.container.notifierProvider.get(), (DbOpener)this.container.dbOpenerProviderD.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 30: {
                                // Same sequence for schools.db. The file name differs from the
                                // database class, ClassroomsDatabase.
                                Context context = this.container.contextHolder.context;
                                ClassroomsDatabaseFactory databaseFactory = ClassroomsDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: schools.db", null);
                                }
                                if (StringSplitter.isEmpty("schools.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(ClassroomsDatabase.class), "schools.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // Unlike the five databases above, schools.db passes false as the
                                // third DbOpener argument.
                                result = new DbOpener(context, "schools.db", false, databaseBuilder);
                                break;
                            }
                            case 31: {
                                // ChildrenRepository takes the dbOpenerSupplierB opener, and a
                                // ChildrenApi built inline over the shared HttpClient. It also
                                // takes the rate limiter, the notifier, a CallSettings from
                                // createSessionStore, and the context.
                                result = new ChildrenRepository((DbOpener)this.container.dbOpenerSupplierB.get(), new ChildrenApi(this.container.contextHolder.context, (HttpClient)this.container.httpClientProvider.get()), (RateLimiter)this.container.rateLimiter.get(), (Args3)this.container.notifierProvider.get(), this.container.createSessionStore(), this.container.contextHolder.context);
                                break;
                            }
                            case 32: {
                                // The AnimationManager argument comes from the dispatcherProvider
                                // field.
                                result = new MessageSyncHandler((DbOpener)this.container.dbOpenerProviderD.get(), (ChatRepository2)this.container.chatRepository.get(), (AnimationManager)this.container.dispatcherProvider.get(), (Args3)this.container.notifierProvider.get(), (ResourceHolder)this.container.resourceHolder.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 33: {
                                result = new AnimationManager();
                                break;
                            }
                            case 34: {
                                result = new ResourceHolder((AvatarCache)this.container.avatarCache.get(), (DbOpener)this.container.dbOpenerProviderD.get(), (LifecycleHolder)this.container.lifecycleHolderProvider.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 35: {
                                // The ContextView from createAuthenticator is AuditLogger's first
                                // argument. The remaining four come from providers and the
                                // context.
                                ContextView authenticatorWrapper = this.container.createAuthenticator();
                                result = new AuditLogger(authenticatorWrapper, (DbOpener)this.container.primaryDbOpener.get(), (MessageSyncRepository)this.container.messageSyncRepository.get(), (AvatarCache)this.container.avatarCache.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 36: {
                                // ExportService needs no context; it is built from the
                                // callSettings and exportHandler providers.
                                result = new ExportService((CallSettings)this.container.callSettings.get(), (ExportHandler)this.container.exportHandler.get());
                                break;
                            }
                            case 37: {
                                // SettingsLoader also receives an event tracker created by
                                // createEventTracker and the result of the friendRequestRepository
                                // provider.
                                result = new SettingsLoader(this.container.contextHolder.context, (DbOpener)this.container.dbOpenerProviderD.get(), this.container.createEventTracker(), (FriendRequestRepository)this.container.friendRequestRepository.get());
                                break;
                            }
                            case 38: {
                                // Three of FriendRequestRepository's arguments come from container
                                // factory methods or providers: createCacheManager, exportHandler
                                // and createNetworkClient. The opener and notifier come from
                                // providers.
                                result = new FriendRequestRepository((DbOpener)this.container.dbOpenerProviderD.get(), this.container.createCacheManager(), (ExportHandler)this.container.exportHandler.get(), (Args3)this.container.notifierProvider.get(), this.container.createNetworkClient(), this.container.contextHolder.context);
                                break;
                            }
                            case 39: {
                                // The uploader comes from createUploader; the opener comes from
                                // dbOpenerSupplierB, as for ChildrenRepository.
                                result = new SharedRequestRepository((DbOpener)this.container.dbOpenerSupplierB.get(), this.container.createUploader(), (Args3)this.container.notifierProvider.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 40: {
                                result = new SettingsSource(this.container.contextHolder.context);
                                break;
                            }
                            case 41: {
                                // Ids 41 to 50 are mostly numbered worker factories. Ids 43 and 48
                                // use AppWorkerFactory 0 and 1 between IndexedWorkerFactory 0 to
                                // 7.
                                result = new IndexedWorkerFactory(this, 0);
                                break;
                            }
                            case 42: {
                                result = new IndexedWorkerFactory(this, 1);
                                break;
                            }
                            case 43: {
                                result = new AppWorkerFactory(this, 0);
                                break;
                            }
                            case 44: {
                                result = new IndexedWorkerFactory(this, 2);
                                break;
                            }
                            case 45: {
                                result = new IndexedWorkerFactory(this, 3);
                                break;
                            }
                            case 46: {
                                result = new IndexedWorkerFactory(this, 4);
                                break;
                            }
                            case 47: {
                                result = new IndexedWorkerFactory(this, 5);
                                break;
                            }
                            case 48: {
                                result = new AppWorkerFactory(this, 1);
                                break;
                            }
                            case 49: {
                                result = new IndexedWorkerFactory(this, 6);
                                break;
                            }
                            case 50: {
                                result = new IndexedWorkerFactory(this, 7);
                                break;
                            }
                            case 51: {
                                // Same sequence for happening.db with HappeningDatabase. The
                                // existing note at id 108 ties provider53 to this entry.
                                Context context = this.container.contextHolder.context;
                                HappeningDatabaseFactory databaseFactory = HappeningDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: happening.db", null);
                                }
                                if (StringSplitter.isEmpty("happening.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(HappeningDatabase.class), "happening.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // happening.db passes true as the third argument.
                                result = new DbOpener(context, "happening.db", true, databaseBuilder);
                                break;
                            }
                            case 52: {
                                result = new AppWorkerFactory(this, 2);
                                break;
                            }
                            case 53: {
                                // LinkMetaRepository needs only the context.
                                result = new LinkMetaRepository(this.container.contextHolder.context);
                                break;
                            }
                            case 54: {
                                result = new AppWorkerFactory(this, 3);
                                break;
                            }
                            case 55: {
                                result = new AppWorkerFactory(this, 4);
                                break;
                            }
                            case 56: {
                                // SyncWorkerFactory and PacksCleanerWorkerFactory (id 57) take no
                                // arguments, unlike the numbered worker factories.
                                result = new SyncWorkerFactory();
                                break;
                            }
                            case 57: {
                                result = new PacksCleanerWorkerFactory();
                                break;
                            }
                            case 58: {
                                result = new IndexedWorkerFactory(this, 9);
                                break;
                            }
                            case 59: {
                                result = new AppWorkerFactory(this, 5);
                                break;
                            }
                            case 60: {
                                result = new IndexedWorkerFactory(this, 10);
                                break;
                            }
                            case 61: {
                                result = new AppWorkerFactory(this, 6);
                                break;
                            }
                            case 62: {
                                // Same sequence for quiz.db with QuizDatabase.
                                Context context = this.container.contextHolder.context;
                                QuizDatabaseFactory databaseFactory = QuizDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: quiz.db", null);
                                }
                                if (StringSplitter.isEmpty("quiz.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(QuizDatabase.class), "quiz.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // quiz.db passes false as the third argument.
                                result = new DbOpener(context, "quiz.db", false, databaseBuilder);
                                break;
                            }
                            case 63: {
                                result = new IndexedWorkerFactory(this, 11);
                                break;
                            }
                            case 64: {
                                result = new IndexedWorkerFactory(this, 13);
                                break;
                            }
                            case 65: {
                                result = new IndexedWorkerFactory(this, 14);
                                break;
                            }
                            case 66: {
                                // bots.db follows the first half of the sequence but differs after
                                // setting the executor.
                                Context context = this.container.contextHolder.context;
                                BotsDatabaseFactory databaseFactory = BotsDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: bots.db", null);
                                }
                                if (StringSplitter.isEmpty("bots.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(BotsDatabase.class), "bots.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                // The only database here that registers a migration,
                                // MIGRATION_1_2. It does so without fallbackToDestructiveMigration
                                // and without the SnackbarDismiss step.
                                databaseBuilder.addMigrations(BotsDatabase.MIGRATION_1_2);
                                // bots.db passes false as the third argument.
                                result = new DbOpener(context, "bots.db", false, databaseBuilder);
                                break;
                            }
                            case 67: {
                                result = new IndexedWorkerFactory(this, 15);
                                break;
                            }
                            case 68: {
                                result = new AppWorkerFactory(this, 7);
                                break;
                            }
                            case 69: {
                                result = new AppWorkerFactory(this, 8);
                                break;
                            }
                            case 70: {
                                // AttachmentRepository is built from a NetworkClient from
                                // createPreferences plus the context.
                                result = new AttachmentRepository(this.container.createPreferences(), this.container.contextHolder.context);
                                break;
                            }
                            case 71: {
                                result = new IndexedWorkerFactory(this, 16);
                                break;
                            }
                            case 72: {
                                result = new AppWorkerFactory(this, 9);
                                break;
                            }
                            case 73: {
                                result = new IndexedWorkerFactory(this, 17);
                                break;
                            }
                            case 74: {
                                result = new IndexedWorkerFactory(this, 18);
                                break;
                            }
                            case 75: {
                                result = new IndexedWorkerFactory(this, 19);
                                break;
                            }
                            case 76: {
                                result = new AppWorkerFactory(this, 11);
                                break;
                            }
                            case 77: {
                                result = new IndexedWorkerFactory(this, 20);
                                break;
                            }
                            case 78: {
                                result = new AppWorkerFactory(this, 12);
                                break;
                            }
                            case 79: {
                                result = new IndexedWorkerFactory(this, 21);
                                break;
                            }
                            case 80: {
                                result = new IndexedWorkerFactory(this, 22);
                                break;
                            }
                            case 81: {
                                // BotManager takes the dbOpenerProviderA opener and a Bridge built
                                // from 14 and the container itself.
                                result = new BotManager(this.container.contextHolder.context, (DbOpener)this.container.dbOpenerProviderA.get(), new Bridge(14, this.container));
                                break;
                            }
                            case 82: {
                                result = new IndexedWorkerFactory(this, 23);
                                break;
                            }
                            case 83: {
                                result = new AppWorkerFactory(this, 13);
                                break;
                            }
                            case 84: {
                                result = new AppWorkerFactory(this, 14);
                                break;
                            }
                            case 85: {
                                // Ids 85, 86, 87 and 91 come from MediaModule: the downloads
                                // database, the media cache, the player's own database and the
                                // HTTP client.
                                result = MediaModule.createDownloadsDatabase(this.container.contextHolder.context);
                                break;
                            }
                            case 86: {
                                // The download cache is given the InternalDatabaseHelper from
                                // channelConfigProvider, so that provider is resolved first.
                                result = MediaModule.createDownloadCache(this.container.contextHolder.context, (InternalDatabaseHelper)this.container.channelConfigProvider.get());
                                break;
                            }
                            case 87: {
                                result = MediaModule.createInternalDatabaseProvider(this.container.contextHolder.context);
                                break;
                            }
                            case 88: {
                                result = new IndexedWorkerFactory(this, 24);
                                break;
                            }
                            case 89: {
                                // Same sequence for wardrobe.db with WardrobeDatabase.
                                Context context = this.container.contextHolder.context;
                                WardrobeDatabaseFactory databaseFactory = WardrobeDatabaseFactory.INSTANCE;
                                if (AppLog.isLoggable(4, "model")) {
                                    AppLog.println(4, "model", "Opening Database: wardrobe.db", null);
                                }
                                if (StringSplitter.isEmpty("wardrobe.db")) {
                                    Errors.illegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                                    break;
                                }
                                DatabaseBuilder databaseBuilder = new DatabaseBuilder(Reflection.getOrCreateKotlinClass(WardrobeDatabase.class), "wardrobe.db", databaseFactory, context);
                                databaseBuilder.fallbackToDestructiveMigration();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                                databaseBuilder.setQueryExecutor(DatabaseDispatchers.EXECUTOR);
                                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(11);
                                snackbarDismiss.invoke(databaseBuilder);
                                // wardrobe.db passes false as the third argument.
                                result = new DbOpener(context, "wardrobe.db", false, databaseBuilder);
                                break;
                            }
                            case 90: {
                                result = new AppWorkerFactory(this, 15);
                                break;
                            }
                            case 91: {
                                result = MediaModule.createImageLoader(this.container.contextHolder.context);
                                break;
                            }
                            case 92: {
                                result = new WorkScheduler2();
                                break;
                            }
                            case 93: {
                                result = new ServiceStarter(this.container.contextHolder.context);
                                break;
                            }
                            case 94: {
                                // Takes ten arguments: nine are fetched from providers in argument
                                // order, and the context comes last. A failure in any provider
                                // aborts the whole construction.
                                result = new ChatSyncManager((RateLimiter)this.container.rateLimiter.get(), (SyncCoordinator)this.container.syncDataSourceProvider.get(), (AnalyticsTracker)this.container.analyticsProvider.get(), (LifecycleHolder)this.container.lifecycleHolderProvider.get(), (DbOpener)this.container.dbOpenerProviderD.get(), (AccountStore)this.container.accountStoreProvider.get(), (AuditLogger)this.container.auditLogger.get(), (ChildrenRepository)this.container.childrenRepository.get(), (PopUpRepository)this.container.popUpRepositoryProvider.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 95: {
                                // SyncCoordinator takes no context, only four provider results;
                                // its opener comes from dbOpenerProviderA.
                                result = new SyncCoordinator((MediaRepository)this.container.mediaRepositoryProvider.get(), (BotManager)this.container.botManagerProvider.get(), (AvatarCache)this.container.avatarCache.get(), (DbOpener)this.container.dbOpenerProviderA.get());
                                break;
                            }
                            case 96: {
                                // The request builder comes from createRequestBuilder; the opener
                                // again comes from dbOpenerProviderA.
                                result = new MediaRepository((DbOpener)this.container.dbOpenerProviderA.get(), this.container.createRequestBuilder(), this.container.contextHolder.context);
                                break;
                            }
                            case 97: {
                                result = new AccountStore(this.container.contextHolder.context);
                                break;
                            }
                            case 98: {
                                result = new MuteStore(this.container.contextHolder.context);
                                break;
                            }
                            case 99: {
                                result = new DeviceInfo(this.container.contextHolder.context);
                                break;
                            }
                            default: {
                                throw new AssertionError(this.id);
                            }
                        }
                        break;
                    }
                    // Second block, ids 100 to 109. Any other id with quotient 1, for example 110
                    // to 199, reaches this block's default.
                    case 1: {
                        switch (this.id) {
                            case 100: {
                                result = new SurveyQuestionRepository((DbOpener)this.container.dbOpenerProviderA.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 101: {
                                result = new ApplicationHelper(this.container.contextHolder.context);
                                break;
                            }
                            case 102: {
                                result = new SchoolSearchRepository((RateLimiter)this.container.rateLimiter.get(), new ClassroomService(this.container.contextHolder.context, (HttpClient)this.container.httpClientProvider.get()), this.container.contextHolder.context);
                                break;
                            }
                            case 103: {
                                // Dependencies are fetched into locals in the order opener, rate
                                // limiter, network client. This differs from
                                // MessagesUpdateRefresher's argument order, which is opener,
                                // network client, rate limiter.
                                DbOpener dbOpener = (DbOpener)this.container.dbOpenerProviderD.get();
                                RateLimiter rateLimiter = (RateLimiter)this.container.rateLimiter.get();
                                NetworkClient networkClient = this.container.createPreferences();
                                result = new MessagesUpdateRefresher(dbOpener, networkClient, rateLimiter, this.container.contextHolder.context);
                                break;
                            }
                            case 104: {
                                result = new AppSettings(this.container.contextHolder.context);
                                break;
                            }
                            case 105: {
                                // AccountSettings wraps the AppSettings from the appSettings
                                // provider.
                                result = new AccountSettings((AppSettings)this.container.appSettings.get());
                                break;
                            }
                            case 106: {
                                result = new SystemMonitor(this.container.contextHolder.context);
                                break;
                            }
                            case 107: {
                                result = new Help();
                                break;
                            }
                            case 108: {
                                // provider53 is the happening database (id 51, happening.db).
                                result = new BirthdayAnimationSource((DbOpener)this.container.provider53.get(), this.container.contextHolder.context);
                                break;
                            }
                            case 109: {
                                result = new ScreenStateMonitor(this.container.contextHolder.context);
                                break;
                            }
                            default: {
                                throw new AssertionError(this.id);
                            }
                        }
                        break;
                    }
                    default: {
                        // Reached for ids of 200 and above, and for ids of -100 and below, since
                        // -100 / 100 is -1.
                        throw new AssertionError(this.id);
                    }
                }
                break;
            }
        }
        // The cast is unchecked because T is erased. An id paired with the wrong T surfaces as a
        // ClassCastException where the caller uses the value, not here.
        return (T) result;
    }

    /**
     * Parameters come as container, id, variant, while the fields are declared variant, container,
     * id. Callers must pass the id before the variant.
     */
    public ServiceFactory(ServiceContainer container, int id, int variant) {
        this.variant = variant;
        this.container = container;
        this.id = id;
    }
}
