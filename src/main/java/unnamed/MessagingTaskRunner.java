/*
 * Holds three captured objects and a flag behind three callback interfaces, and each callback
 * casts them to the types it needs. onComplete settles a CompletionSource with a report, after an
 * optional wait of up to two seconds. onSuccess stores a new messaging token in shared preferences
 * and decides whether to pass it on. buildLayout turns a track group into one candidate per track.
 * The fields' runtime types decide which method can be called, and any other method fails with
 * ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessagingTaskRunner implements CompletionCallback, TrackInfoFactory, TokenContinuation {
    public final Object owner;
    public final Object peer;
    public final boolean flag;
    public final Object extra;

    @Override
    public final void onComplete(Exception exc) {
        CrashlyticsWorker worker = (CrashlyticsWorker) this.owner;
        CompletionSource source = (CompletionSource) this.peer;
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) this.extra;
        // An error fails the source at once and skips any wait.
        if (exc != null) {
            source.setError(exc);
            return;
        }
        if (flag) {
            // The latch goes to a new thread running TaggedRunnable with the worker, and the wait
            // below ends when it reaches zero or time runs out.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new TaggedRunnable(24, worker, countDownLatch)).start();
            ExecutorService executor = BackgroundExecutors.shared;
            boolean z = false;
            try {
                // 2,000,000,000 ns is two seconds. A fixed deadline keeps each retry after an
                // interrupt from restarting the full wait.
                long nanos = 2000000000L;
                long deadline = System.nanoTime() + nanos;
                // waits up to two seconds, retrying with the remaining time after interrupts
                while (true) {
                    try {
                        // The result of await is ignored, so the value is set whether the latch
                        // opened or the wait timed out.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        nanos = deadline - System.nanoTime();
                        z = true;
                    }
                }
            } finally {
                // An interrupt swallowed during the wait is re-raised on the current thread.
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
            source.setValue(reportWithSessionId);
            return;
        }
        source.setValue(reportWithSessionId);
    }

    @Override
    public final TaskHandle onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) owner;
        String str = (String) peer;
        Object obj2 = extra;
        TokenEntry entry = (TokenEntry) obj2;
        ObjectHolder objectHolder = (ObjectHolder) FirebaseMessaging.c(firebaseMessaging.b);
        String str2 = firebaseMessaging.d();
        String str4 = firebaseMessaging.i.b();
        // Reading the entry and saving it both happen under the holder's monitor, so concurrent
        // saves don't interleave on the preferences.
        synchronized (objectHolder) {
            String b = TokenEntry.encode(System.currentTimeMillis(), (String) obj, str4);
            // A null result from encode means nothing is stored. commit() writes synchronously.
            if (b != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) objectHolder.preferences).edit();
                edit.putString(ObjectHolder.tokenKey(str2, str), b);
                edit.commit();
            }
        }
        // The token is passed on when firebaseMessaging.d.D() is true, when flag forces it, when
        // there was no earlier entry, or when it differs from the stored token.
        if (firebaseMessaging.d.D() || flag || entry == null || !((String) obj).equals((String) entry.token)) {
            firebaseMessaging.g((String) obj, false);
        }
        // Returns an already completed task that holds the token.
        return TaskFactory.completed((String) obj);
    }

    @Override
    public final TrackList buildLayout(int i, TrackGroupInfo group, int[] iArr) {
        TrackSelector selector = (TrackSelector) owner;
        SelectorParameters parameters = (SelectorParameters) peer;
        int[] ints = (int[]) extra;
        int value;
        FormatFilter filter = new FormatFilter(selector, parameters);
        // The entry of ints at group index i is shared by every candidate in the group.
        value = ints[i];
        ListBuilder builder = Lists.builder();

        // Builds one TrackCandidate per track k with iArr[k] as that track's int. All candidates
        // share a single FormatFilter built from the selector and parameters.
        for (int k = 0; k < group.length; k++) {
            builder.add(new TrackCandidate(i, group, k, parameters, iArr[k], flag, filter, value));
        }
        return builder.build();
    }

    public MessagingTaskRunner(Object arg0, Object arg1, boolean var2, Object arg3) {
        this.owner = arg0;
        this.peer = arg1;
        this.flag = var2;
        this.extra = arg3;
    }



}
