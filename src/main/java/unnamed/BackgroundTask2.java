/*
 * Runs one background job on the calling thread, chosen by taskId, after casting the payload to
 * the type that job expects; a payload of the wrong type fails with ClassCastException. The jobs
 * are: run a Runnable, run a cancellable worker at background priority, copy saved shortcut data
 * with validation, decode a bitmap from a file path, run a media transcode that reports its status
 * through a Handler, connect a billing client by probing the API versions it supports, and look up
 * a provider value by key. Each job returns null or its own result type.
 */
package unnamed;

import androidx.core.app.Person;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.os.OperationCanceledException;
import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * As a Callable it can be submitted to an executor. The result is null for most jobs, a list of
 * copies for job 2, a Bitmap for job 3 and the provider value for job 6 and the default case.
 */
public final class BackgroundTask2 implements Callable {
  public final int taskId;
  public final Object payload;

  public BackgroundTask2(int taskId, Object payload) {
    this.taskId = taskId;
    this.payload = payload;
  }

  @Override
  public final Object call() throws InterruptedException {
    switch (taskId) {
      // Task 0: a simple Runnable runner
      case 0: {
        ((Runnable) payload).run();
        return null;
      }

      case 1: {
        WorkerTask task = (WorkerTask) payload;
        AtomicBoolean cancelled = task.cancelled;

        // started is set before any work, so observers can tell a worker that has begun from one
        // still queued.
        task.started.set(true);

        try {
          // Lower priority
          android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

          // An OperationCanceledException is swallowed only when the cancelled flag was already
          // set. Otherwise it propagates, and the outer catch then sets the flag.
          try {
            task.body.execute();
          } catch (OperationCanceledException e) {
            // Swallow if cancelled, otherwise rethrow
            if (!cancelled.get()) {
              throw e;
            }
          }

          // Flush pending binder commands
          Binder.flushPendingCommands();
        } catch (Throwable t) {
          // Any throwable leaves cancelled set to true before it is rethrown.
          cancelled.set(true);

          throw t;
        } finally {
          // finish(null) runs on every path, including after a rethrow.
          task.finish(null);
        }
        return null;
      }

      case 2: {
        ShortcutInfoCompatSaverImpl saver = (ShortcutInfoCompatSaverImpl) payload;

        // Builds detached copies of every saved entry. The intents and persons arrays and the
        // categories set are copied, while icon and extras are shared by reference with the
        // saver's data.
        ArrayList<ShortcutInfoData> copyList = new ArrayList<>();

        for (ShortcutEntry sEntry : saver.b.values()) {
          ShortcutInfoData data = sEntry.info;
          
          ShortcutInfoData copy = new ShortcutInfoData();

          copy.id = data.id;
          copy.shortLabel = data.shortLabel;

          Intent[] intents = data.intents;

          copy.intents = Arrays.copyOf(intents, intents.length);

          copy.icon = data.icon;

          copy.label = data.label;
          copy.longLabel = data.longLabel;
          copy.disabledMessage = data.disabledMessage;
          copy.rank = data.rank;
          copy.locusId = data.locusId;
          copy.longLived = data.longLived;

          Person[] persons = data.persons;
          if(persons != null) {
            copy.persons = Arrays.copyOf(persons, persons.length);
          }

          if (data.categories != null) {
            copy.categories = new HashSet<>(data.categories);
          }

          if (data.extras != null) {
            copy.extras = data.extras;
          }

          // Validate
          if (TextUtils.isEmpty(copy.label)) {
            ThrowHelper.throwIllegalArgument("Shortcut must have a non-empty label");
            return null;
          }

          if (copy.intents == null || copy.intents.length == 0) {
            ThrowHelper.throwIllegalArgument("Shortcut must have an intent");
            return null;
          }

          copyList.add(copy);
        }

        return copyList;
      }

      case 3: {
        ShortcutEntry entry = (ShortcutEntry) payload;
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(entry.path);
      }

      case 4: {
        TranscodeRequest request = (TranscodeRequest) payload;

        Log.i("TranscodeEngine", "transcode(): called...", null);

        // Status updates are posted to the handler taken from the callbacks, so they run on that
        // handler's thread rather than on this one.
        TranscodeCallbacks callbacks = new TranscodeCallbacks(request);
        Handler handler = (Handler)callbacks.handler;

        TranscodeRunner transcoder = null;
        try {
          TranscodeListener listener = new TranscodeListener(request);
          MediaInput src = (MediaInput)request.source;
          TrackSpec audio = (TrackSpec)request.audio;
          TrackSpec video = (TrackSpec)request.video;
          TrackPair tracks = new TrackPair(audio, video);
          MuxStage muxer = (MuxStage)request.muxer;
          // These getClass() calls act as null checks. A null muxer, clock, sink factory or copier
          // throws NullPointerException inside the try and is handled by the catch below.
          muxer.getClass();
          TimeMapper clock = (TimeMapper)request.clock;
          clock.getClass();
          SinkFactory sinkFactory = (SinkFactory)request.sinkFactory;
          sinkFactory.getClass();
          ShortBufferCopier copier = (ShortBufferCopier)request.copier;
          copier.getClass();
          transcoder = new TranscodeRunner(listener, src, tracks, muxer, sinkFactory, copier, clock);
          // A runner that is not ready posts status (1, 2) and is never started. A ready runner is
          // started with a continuation, and then status (0, 2) is posted.
          if (!transcoder.isReady()) {
            handler.post(new TranscodeStatus(callbacks, 1, 2));
          } else {
            transcoder.start(new TaskContinuation(25, callbacks));
            handler.post(new TranscodeStatus(callbacks, 0, 2));
          }
        } catch (Exception exception) {
          // A cancellation is logged, reported through DispatchRunnable2 and swallowed. Any other
          // exception is reported through ErrorTask and rethrown.
          if (ErrorUtils.isCancellation(exception)) {
            Log.i("TranscodeEngine", "Transcode canceled.", (Throwable)exception);
            handler.post(new DispatchRunnable2(23, callbacks));
          } else {
            Log.e("TranscodeEngine", "Unexpected error while transcoding.", (Throwable)exception);
            handler.post(new ErrorTask(callbacks, (Throwable)exception, false, 5));
            throw exception;
          }
        } finally {
          // Once constructed, the runner is released on every path, success or failure.
          if (transcoder != null) {
            transcoder.release();
          }
        }

        return null;
      }

      case 5: {
        ConnectionRequest request = (ConnectionRequest) this.payload;
        BillingClientCore client = request.client;
        boolean retried;
        // The state is read under the client lock. State 3 ends the job at once, and state 1 marks
        // this as a retried connection, a flag that every later callback receives.
        synchronized (client.lock) {
          if (client.state == 3) {
            return null;
          }

          retried = (client.state == 1);
        }
        String accountName = null;
        Bundle extras = null;

        if(!TextUtils.isEmpty(accountName)) {

          extras = new Bundle();
          extras.putString("accountName", accountName);
          BillingLog.addAppInfo(extras, client.packageTag, client.billingTag);
        }

        BillingService service;
        // The service reference is copied under the lock and used outside it, so the slow calls
        // below do not hold the lock.
        synchronized (client.lock) {
          service = client.service;
        }

        // Without a bound service, the client goes back to state 0, error 107 is reported with the
        // request code, and the error result is delivered.
        if(service == null) {
          client.setState(0);
          
          client.notifyError(
              107,
              request.requestCode,
              BillingResults.ERROR_RESULT
          );

          request.deliver(BillingResults.ERROR_RESULT);
          return null;
        }
        
        String packageName = client.context.getPackageName();

        // Does the service support "inapp" at API version 25?
        ServiceRef svc;
        int platformLevel;
        try {
          svc = (ServiceRef) service;
          // The answer for in-app at version 25 picks the path. A 0 leads to the purchase query
          // with retries below; any other value leads to the version probing further down.
          platformLevel = svc.isSupported(25, packageName, "inapp");
        } catch (Exception e) {
          request.failWith(e, retried);
          return null;
        }

        if (platformLevel == 0) {
          // Initialize with retries and exponential backoff
          BillingClientCore self = client;

          TraceLog.beginTrace();
          TraceLog.markStart();
          TraceLog.markEnd();
          TraceLog.endTrace();

          // There are at most four attempts (retryCount 0 to 3) with sleeps of 100, 200 and 400 ms
          // between them. After the fourth failure the loop breaks with retryCount 3, so the 60000
          // ms cap is never reached.
          int retryCount = 0;
          Exception lastEx = null;
          long backoffMs = 100L;

          while (retryCount <= 3L) {
            try {
              Bundle queryParams = new Bundle();
              queryParams.putString("callingPackage", self.context.getPackageName());
              BillingLog.addAppInfo(queryParams, self.packageTag, self.billingTag);

              if (self.pendingPurchasesEnabled != null) {
                queryParams.putBoolean("enablePendingPurchases", true);
              }

              svc.queryPurchases(
                  self.context.getPackageName(),
                  queryParams,
                  new ServiceCallback(self, request, retried, retryCount)
              );

              // A call that returns normally ends the job; the outcome is handled by the
              // ServiceCallback built with the attempt number.
              return null;
            } catch (SecurityException se) {
              request.failWithRetry(se, retried, retryCount);
              return null;
            } catch (Exception ex) {
              lastEx = ex;
            }

            if (retryCount == 3L) {
              break;
            }

            String msg =
                LayoutUtils.buildStringWithLongAndSuffix(
                    (long) backoffMs,
                    "Transient error during initialize(), retrying in ",
                    "ms"
                );
            BillingLog.e("BillingClient", msg, lastEx);

            try {
              Thread.sleep(backoffMs);
            } catch (InterruptedException ie) {
              // The interrupt flag is restored before failing, so code further up the stack still
              // sees the interruption.
              Thread.currentThread().interrupt();
              request.failWithRetry(ie, retried, retryCount);
              return null;
            }

            long nextMs = (long) Math.min((double) backoffMs * 2.0, 60000.0);
            backoffMs = nextMs;

            retryCount++;
          }

          request.failWithRetry(lastEx, retried, retryCount);

          return null;
        }

        // Probes subscription versions from 29 down to 3 and keeps the first one that answers 0.
        // If none does, highestSubs stays 0, subscriptions are marked unsupported and errorCode
        // becomes 9.
        int highestSubs = 0;
        int serviceErr = 3;
        int errorCode = 1;
        
        try {
          // Highest level supported for subs
          for (int subsApiVersion = 29;; subsApiVersion--) {
            if (subsApiVersion < 3) {
              break;
            }

            String str = BillingMessages.withVersion(subsApiVersion, "trying subs apiVersion: ");
            BillingLog.d("BillingClient", str);
            serviceErr =
                (extras != null)
                    ? svc.isSupportedWithBundle(subsApiVersion, packageName, "subs", extras)
                    : svc.isSupported(subsApiVersion, packageName, "subs");

            if (serviceErr == 0) {
              String str2 = BillingMessages.withVersion(subsApiVersion, "highestLevelSupportedForSubs: ");
              BillingLog.d("BillingClient", str2);
              highestSubs = subsApiVersion;
              break;
            }
          }

          client.subsSupported = highestSubs >= 3;
          if (highestSubs < 3) {
            BillingLog.d("BillingClient", "In-app billing API does not support subscription on this device.");
            errorCode = 9;
          }

          // Highest level supported for in-app
          for (int inAppApiVersion = 29; inAppApiVersion >= 3; inAppApiVersion--) {
            String str3 = BillingMessages.withVersion(inAppApiVersion, "trying inapp apiVersion: ");
            BillingLog.d("BillingClient", str3);
            serviceErr = (extras != null) ? svc.isSupportedWithBundle(inAppApiVersion, packageName, "inapp", extras) : svc.isSupported(inAppApiVersion, packageName, "inapp");
            if (serviceErr == 0) {
              client.inAppApiVersion = inAppApiVersion;
              BillingLog.d("BillingClient", "mHighestLevelSupportedForInApp: " + inAppApiVersion);
              break;
            }
          }
          BillingClientCore.updateInAppVersion(client, client.inAppApiVersion);

          if (client.inAppApiVersion < 3) {
            BillingLog.w("BillingClient", "In-app billing API version 3 is not supported on this device.");
            errorCode = 36;
          }

          // serviceErr now holds the last in-app probe result. For example, if every subscription
          // probe fails but in-app 29 answers 0, serviceErr is 0 and the OK branch below runs even
          // though errorCode is 9.
          BillingClientCore.updateSubsVersion(client, serviceErr);
        } catch (Exception e) {
          request.failWith(e, retried);
          return null;
        }

        // On success, result 0 is notified and then OK is delivered. Otherwise the unsupported
        // result is delivered twice, once with the chosen error code and once plainly.
        if (serviceErr == 0) {
          request.notifyResult(0, retried);
          request.deliver(BillingResults.OK_RESULT);
        } else {
          BillingOutcome fail = BillingResults.UNSUPPORTED_RESULT;
          request.deliverWithCode(fail, errorCode, null, retried, 0);

          request.deliver(fail);
        }

        return null;
      }

      case 6: {
        PrimaryRequest request = (PrimaryRequest) this.payload;
        return ProviderHolder.INSTANCE.get(request.key);
      }

      // Any taskId outside 0 to 6, negative ones included, lands here and expects a
      // FallbackRequest payload.
      default: {
        FallbackRequest request = (FallbackRequest) this.payload;
        return ProviderHolder.INSTANCE.get(request.key);
      }
    }
  }
}
