package contacts;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garvivel.messenger.contacts.FetchContactsWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The loader of the account's contacts (ClassroomsFragment.Model's RefreshingSource), made as
 * (info, null) like the suspend lambdas: asks for the contact list from the server by queueing the
 * app's contacts fetch, the unique "contacts.fetch" work (FetchContactsWorker, run once a network is
 * connected), unforced so the worker's RateLimiter drops it when a fetch is running or too recent, and
 * kept when a fetch is already queued. The worker stores the answer in the Contact table, from which
 * the source's stored flow (AccountInfo.storedContacts) brings it to the screen.
 */
public final class ContactsLoader implements Function1<Continuation<? super Unit>, Object> {
    public final AccountInfo info;
    public final Continuation<?> completion;

    public ContactsLoader(AccountInfo info, Continuation<?> completion) {
        this.info = info;
        this.completion = completion;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FetchContactsWorker.class)
                .addTag("com.garvivel.messenger")
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(new Data.Builder().putBoolean("force", false).build())
                .build();
        WorkManager.getInstance(info.context).enqueueUniqueWork("contacts.fetch", ExistingWorkPolicy.KEEP, request);
        return Unit.INSTANCE;
    }
}
