/*
 * Runs as a Callable that builds a TopicSubscriber from the injected context, executor and
 * installation info, plus an RpcBundle made of the clock, messaging instance and RPC client. The
 * CredentialStore it needs is shared through a static weak reference: the first caller, or any
 * caller after the store was collected, creates it from shared preferences and initializes it. The
 * class-level lock makes concurrent calls share one store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicStoreLoader implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final InstallationInfo installations;
    public final ClockSource clock;
    public final FirebaseMessaging messaging;
    public final RpcClient rpc;

    public TopicStoreLoader(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, InstallationInfo installationInfo, ClockSource clockSource, FirebaseMessaging firebaseMessaging, RpcClient rpcClient) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.installations = installationInfo;
        this.clock = clockSource;
        this.messaging = firebaseMessaging;
        this.rpc = rpcClient;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        InstallationInfo installationInfo = this.installations;
        ClockSource clockSource = this.clock;
        FirebaseMessaging firebaseMessaging = this.messaging;
        RpcClient rpcClient = this.rpc;
        CredentialStore credentialStore;
        // Locking on CredentialStore.class keeps two concurrent calls from creating two stores.
        synchronized (CredentialStore.class) {
            Reference reference = CredentialStore.instanceRef;
            // A cleared weak reference yields null just like a missing one, so both cases rebuild
            // the store.
            credentialStore = reference != null ? (CredentialStore) reference.get() : null;
            if (credentialStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                CredentialStore credentialStore2 = new CredentialStore(sharedPreferences, scheduledThreadPoolExecutor);
                // initStore runs before the reference is published, so other callers inside the
                // lock never get an uninitialized store.
                credentialStore2.initStore();
                CredentialStore.instanceRef = new WeakReference<>(credentialStore2);
                credentialStore = credentialStore2;
            }
        }
        // Creates a new TopicSubscriber on every call; only the credential store is shared.
        return new TopicSubscriber(installationInfo, credentialStore, new RpcBundle(clockSource, firebaseMessaging, rpcClient), context, scheduledThreadPoolExecutor);
    }
}
