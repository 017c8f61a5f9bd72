package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garvivel.messenger.bots.builtin.TipsUpdater;
import com.garvivel.messenger.bots.builtin.survey.RefreshSurveyWorker;
import com.garvivel.messenger.bots.server.ServerBotUpdater;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.contacts.invite.StorePhoneBookWorker;
import com.garvivel.messenger.contacts.suggestions.FetchSuggestionWorker;
import com.garvivel.messenger.core.AccountStatusWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.parent.FetchChildrenRequestsWorker;
import com.garvivel.messenger.quiz.QuizUpdateWorker;
import com.garvivel.messenger.xavatar.catalog.FetchCatalogWorker;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One periodic job of the app's work scheduler: each run enqueues the kind's worker as unique
 * one-time work, starting after the given delay, so the runs are spread out and a queued run is
 * not doubled.
 */
public final class SyncTask implements Function0 {
    public final MessengerApplication context;
    public final long delay;
    public final int kind;

    public SyncTask(MessengerApplication context, long delay, int kind) {
        this.context = context;
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MessengerApplication context = this.context;
        long delay = this.delay;
        switch (this.kind) {
            case 0:
                enqueue(context, AccountStatusWorker.class, "check-account", delay);
                break;
            case 1:
                enqueue(context, FetchSuggestionWorker.class, "fetch-suggestions", delay);
                break;
            case 2:
                ThreadContextUtils.scheduleHappeningsRefresh(context, delay);
                break;
            case 3:
                enqueue(context, TipsUpdater.class, "tips.fetch", delay);
                break;
            case 4:
                enqueue(context, ServerBotUpdater.class, "bots.update.periodic", delay);
                break;
            case 5:
                enqueue(context, QuizUpdateWorker.class, "quiz.sync", delay);
                break;
            case 6:
                StoreWorkUtils.enqueueFetchOrders(context, delay);
                break;
            case 7:
                enqueue(context, FetchContactsWorker.class, "contacts.fetch", delay);
                break;
            case 8:
                enqueue(context, StorePhoneBookWorker.class, "phonebook.store", delay);
                break;
            case 9:
                WorkScheduler.enqueueFriendRequestFetch(context, delay);
                break;
            case 10:
                enqueue(context, FetchChatsWorker.class, "chats.fetch", delay);
                break;
            case 11:
                enqueue(context, FetchChildrenRequestsWorker.class, "parent.children.fetch-requests", delay);
                break;
            case 12:
                enqueue(context, FetchCatalogWorker.class, "xavatar.catalog.get", delay);
                break;
            case 13:
                // The periodic download of avatar archives waits for an unmetered network.
                UiHelpers.enqueueDownloadArchivesWork(context, delay, true);
                break;
            case 14:
                AppHelpers2.scheduleRefresh(context, delay);
                break;
            case 15:
                enqueue(context, RefreshSurveyWorker.class, "survey.fetch", delay);
                break;
            default:
                throw new AssertionError(this.kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * Enqueues the worker under the application tag, to run once a network is connected; KEEP
     * leaves a run that is still queued under the same name in place.
     */
    /**
     * Enqueues the catalog fetch (the job of kind 12) after the given delay; the avatar code asks
     * for it when it meets a slug that no loaded catalog knows.
     */
    public static void enqueueCatalogFetch(Context context, long delay) {
        enqueue(context, FetchCatalogWorker.class, "xavatar.catalog.get", delay);
    }

    private static void enqueue(Context context, Class<? extends ListenableWorker> worker, String name, long delay) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .addTag("com.garvivel.messenger")
                .setConstraints(constraints)
                .setInitialDelay(Dispatchers4.toMillis(delay), TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request);
    }
}
