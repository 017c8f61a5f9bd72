package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.media3.ui.PlayerControlView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.garvivel.android.messenger.R;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/*
 * Set aside from TaskRunnable4; stays out of the build (not in build/sources.txt).
 * Its ML Kit kind (kind 10, the former default branch: it logs the aggregated barcode-detection statistics
 * through ThrottledEventDispatcher's event logger) and the constructor that made it, moved here unchanged
 * (the constructor under this file's class name). Nothing creates TaskRunnable4 (no file calls any of its
 * constructors), and the kind needs ML Kit's logger internals whose content nothing shows (KeyedListMap,
 * RandomAccessWrappedList/WrappedList, AuthFlowController as the stats holder, CounterSnapshot, BarcodeScannerImpl,
 * Host, ScannerType, ListenerRegistry5, ParsedArgs, BufferCallback, LogEventTask). The logger part of
 * ThrottledEventDispatcher went with it: ThrottledEventDispatcherSetAside. TaskRunnable4 throws for this kind.
 *
 * Set aside, lines unchanged: kinds 0, 1, 2, 3, 4, 5, 7, 8 and 9 of run() and
 * toString's kind 0, as nothing creates TaskRunnable4 and each needs more than small mends:
 *  0  LiveValueHolder, FutureResults (LiveData/Futures internals); 1 OverflowMenuPopup, MenuBuilder,
 *  ActionModeDelegate (appcompat internals); 2 RecreationHelper; 3 TransformedFuture, CallbackFuture,
 *  FutureCompleter.set/setException; 4 LoadTask, BackgroundLoader, ValueSource2; 5 ConstraintScheduler,
 *  WorkLimits, ProbeTask, ConstraintTracking (WorkManager internals); 7 SessionManager,
 *  PackageAddedReceiver, LifecycleOwner2, obfuscated ConnectionResult fields Y/Z (Play services'
 *  update dialog); 8 .owners: no such member; 9 BillingClient, ConnectionError, BillingResponseCode,
 *  IndexedListIterator (Play Billing). Kind 6 compiles and stays; TaskRunnable4 throws for the rest.
 */
final class TaskRunnable4SetAside {
   // TaskRunnable4's fields, as it had them, under the names the moved lines read.
   public final int kind;
   public final Object extra;
   public final Object payload;

   TaskRunnable4SetAside(ThrottledEventDispatcher dispatcher, RequestTracker tracker) {
    // Kind 10 selects the default branch, which logs aggregated barcode statistics.
    this.kind =10;
    BarcodeEventType initialEvent = BarcodeEventType.UNKNOWN_EVENT;
      this.extra = dispatcher;
      this.payload= tracker;
   }

   public final void run() {
    switch (this.kind) {
      case 0:{
        LiveValueHolder holder = (LiveValueHolder) this.payload;
        View placeholder = (View) holder.first;
        Future future = (Future) this.extra;

        Object done;
        try {
          // Any failure to get the button hides the placeholder (8 is GONE) and stops here.
          done = FutureResults.getDone(future);
        } catch (ExecutionException e) {
          e.getCause();
          placeholder.setVisibility(8);
          return;
        } catch (Throwable e) {
          placeholder.setVisibility(8);
          return;
        }

        View button = (View) done;
        ViewGroup parent = (ViewGroup) holder.second;
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        // The button takes over the placeholder's id, layout params and child index, so it appears
        // in exactly the same spot.
        if (layoutParams != null) {
          button.setId(R.id.exo_media_route_button_placeholder);
          button.setLayoutParams(layoutParams);
          int index = parent.indexOfChild(placeholder);
          parent.removeView(placeholder);
          parent.addView(button, index);
          button.setVisibility(0);
          ((PlayerControlView) holder.third).n0.h(button, true);
        } else {
          Preconditions2.illegalState("The media route button placeholder missing layout params.");
        }
        return;
      }
      case 1:{
        OverflowMenuPopup popup = (OverflowMenuPopup) this.extra;
        androidx.appcompat.widget.b overflowPopupRunnable = (androidx.appcompat.widget.b) this.payload;
        MenuBuilder  menu=overflowPopupRunnable.Z;
        if(menu!=null){
           ActionModeDelegate actionModeDelegate=menu.callback;
           if(actionModeDelegate!=null){
             actionModeDelegate.onMenuModeChange(menu);
           }
        }
        View menuView =(View) overflowPopupRunnable.p0;
          // The popup is shown only while the menu view is attached to a window.
          if (menuView != null && menuView.getWindowToken() != null) {
            if (popup.isShowing()) {
              overflowPopupRunnable.B0 = popup;
            } else if (popup.anchorView != null) {
              popup.showPopup(0, 0, false, false);
              overflowPopupRunnable.B0 = popup;
            }
          }

          // Cleared whether or not the popup was shown.
          overflowPopupRunnable.D0 = null;
        return;
      }
      case 2:{
          Object token = this.payload;
          Object activityThread = this.extra;
          Method performStop;
          try {
            // Uses the method that takes a reason string when it exists, and otherwise falls back
            // to the shorter signature.
            performStop =RecreationHelper.performStopWithReason;
            if (performStop != null) {
              performStop.invoke(activityThread, token, false, "AppCompat recreation");
            } else {
              RecreationHelper.performStop.invoke(activityThread, token, false);
            }
          } catch (RuntimeException e) {
            // Only a plain RuntimeException whose message starts with "Unable to stop" is
            // rethrown. Other failures are ignored or logged.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
              throw e;
            }
          } catch (Throwable e) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
          }

          return;
        }
      case 3:{
        try {
          // Lets the ExecutionException handler below compile.
          if (false) {
            throw (ExecutionException) null;
          }
         CallbackFuture future = (TransformedFuture) this.payload;
          Object value = FutureUtils.getUninterruptibly((ListenableFuture) this.extra);
          FutureCompleter completer = future.listener;
          if (completer != null) {
            completer.set(value);
          }
        } catch (CancellationException e) {
            ((TransformedFuture) this.payload).cancel(false);
        } catch (ExecutionException e) {
          CallbackFuture future = (TransformedFuture) this.payload;
          Throwable cause = e.getCause();
          FutureCompleter completer = future.listener;
          if (completer != null) {
            completer.setException(cause);
          }
        } finally {
          ((TransformedFuture) this.payload).chainedFuture = null;
        }
      }
        return;
      case 4:{
        LoadTask task = (LoadTask) this.payload;
        Object data = this.extra;
      // When started is set, the result is thrown away and only the cancelling slot is released.
      boolean cancelled = task.started.get();
        BackgroundLoader loader = task.action;
        if (cancelled) {
          if (loader.cancellingTask == task) {
            SystemClock.uptimeMillis();
            loader.cancellingTask = null;
            loader.executePending();
          }
        } else if (loader.currentTask != task) {
          if (loader.cancellingTask == task) {
            SystemClock.uptimeMillis();
            loader.cancellingTask = null;
            loader.executePending();
          }
        } else if (!loader.abandoned) {
          SystemClock.uptimeMillis();
          loader.currentTask = null;
          ValueSource2 observer = loader.observer;
          if (observer != null) {
            // setValue is used only on the main looper. Any other thread posts the value instead.
            if (Looper.myLooper() == Looper.getMainLooper()){
              observer.setValue(data);
            }else{
              observer.postValue(data);
            }
          }
        }

        // The task ends in state 3 on every path.
        task.state =3;
        return;
      }
      case 5:{
          WorkLimits spec = ((ConstraintScheduler) this.payload).environment.specStore.findSpec((String) this.extra);
          // Specs with default constraints are never tracked.
          if (spec != null && !Objects3.areEqual(Constraints.DEFAULT, spec.constraints)) {
            // Both maps are updated under one lock so they hold the same keys.
            synchronized(((ConstraintScheduler) this.payload).lock){
              ((ConstraintScheduler) this.payload).trackedSpecs.put(ComposeUtilsKt.copyAsDpRect(spec), spec);
              ConstraintScheduler scheduler = (ConstraintScheduler) this.payload;
              ProbeTask job = ConstraintTracking.listen(scheduler.tracker, spec, scheduler.executor.dispatcher, scheduler);
              ((ConstraintScheduler) this.payload).trackingJobs.put(ComposeUtilsKt.copyAsDpRect(spec), job);
            }
          }

          return;
        }
      case 7:{
        SessionManager manager = (SessionManager)this.payload;
        // Nothing happens unless the manager is still resolving a failure.
        if (manager.resolving) {
          ConnectionFailure failure = (ConnectionFailure)this.extra;
          ConnectionResult connectionResult = failure.result;
          // A failure that carries a resolution intent is started for a result with request code
          // 1.
          if (connectionResult.Y != 0 && connectionResult.Z != null) {
            LifecycleOwner2 fragment = manager.lifecycleFragment;
            Activity activity = manager.getActivity();
            PendingIntent resolution = connectionResult.Z;
            ComposeNode.checkNotNull(resolution);
            fragment.startActivityForResult(GoogleApiActivity.a(activity, resolution, failure.errorCode, false), 1);
            return;
          }

          Activity activity = manager.getActivity();
          int errorCode = connectionResult.Y;
          ApiAvailability availability = manager.availability;
          if (availability.getErrorResolutionIntent(errorCode, activity, null) != null) {
            availability.showErrorDialogFragment(manager.getActivity(), manager.lifecycleFragment, connectionResult.Y, manager);
            return;
          }

          // Code 18 shows an indeterminate updating dialog that a package-added broadcast
          // dismisses.
          if (connectionResult.Y == 18) {
            Activity dialogActivity = manager.getActivity();
            ProgressBar progressBar = new ProgressBar(dialogActivity, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
            builder.setView(progressBar);
            builder.setMessage(ErrorStrings.getMessage(dialogActivity, 18));
            builder.setPositiveButton("", null);
            AlertDialog dialog = builder.create();
            ApiAvailability.showDialogFragment(dialogActivity, dialog, "GooglePlayServicesUpdatingDialog", manager);
            Context applicationContext = manager.getActivity().getApplicationContext();
            TaskDispatcher5 dismissTask = new TaskDispatcher5(this, dialog, false, 8);
            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            filter.addDataScheme("package");
            PackageAddedReceiver receiver = new PackageAddedReceiver(1, dismissTask);
            ContextCompat.registerReceiver(applicationContext, receiver, filter, null, 2);
            receiver.context = applicationContext;
            // If the update already finished before registration, the dialog is dismissed now,
            // because the broadcast may never arrive.
            if (!PackageChecks.isUpdating(applicationContext)) {
              dismissTask.dismissDialog();
              receiver.unregister();
            }

            return;
          }

          int failedCode = failure.errorCode;
          // The stored failure is cleared before it is reported.
          manager.failureRef.set(null);
          manager.apiManager.reportFailure(connectionResult, failedCode);
        }

        return;
      }
      case 8:{
        ReferenceQueue queue = (ReferenceQueue) this.extra;

          // remove() blocks until a reference is queued. Interrupts are ignored and the loop
          // continues until the set is empty.
          while(!((Set)this.payload).isEmpty()) {
            try {
              ResourceCleanupRef ref = (ResourceCleanupRef)queue.remove();
              // A reference is cleared only if it was still in its owner set, so each one is
              // cleared at most once.
              if (ref.owners.remove(ref)) {
                ref.clear();
              }
            } catch (InterruptedException e) {
            }
          }

          return;
        }
      case 9:{
        BillingClient client = (BillingClient)this.extra;
          BillingResponseHandler handler = (BillingResponseHandler)this.payload;
          LoggingInfo result = ConnectionError.errorResult;
          // Reports the error result together with an empty product details response.
          client.logResult(24, 7, result);
          ElementListIterator emptyIterator = ImmutableArrayList.EMPTY_ITERATOR;
          BillingResponseCode empty = BillingResponseCode.EMPTY;
          handler.onProductDetailsResponse(result, new TaggedHolder2(15, empty, empty));
          return;
        }
        default:{
          ThrottledEventDispatcher dispatcher = (ThrottledEventDispatcher)this.extra;
          BarcodeEventType eventType = BarcodeEventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
          RequestTracker tracker = (RequestTracker)this.payload;

          HashMap cachedValues = dispatcher.cachedValues;
          // For each key, the samples are sorted, summarised as a mean and percentiles, and posted
          // for logging.
          KeyedListMap samples = (KeyedListMap)cachedValues.get(eventType);
          if (samples != null) {
            for (Object key : (KeySetView) samples.keys()) {
              Collection collection = (Collection)samples.backingMap.get(key);
              if (collection == null) {
                collection = new ArrayList<>(3);
              }

              List values = (List)collection;
              WrappedList wrapped = values instanceof RandomAccess ? new RandomAccessWrappedList(samples, key, values, null)
                      : new WrappedList(samples, key, values, null);
              ArrayList sorted = new ArrayList<>(wrapped);

              Collections.sort(sorted);
              AuthFlowController stats = new AuthFlowController();

              long total = 0L;
              for (Object value : sorted) {
                total = (Long) value + total;
              }

              // The mask clears the sign bit. For example, the samples 10, 20 and 40 give a mean
              // of 23.
              stats.currentValue = total / sorted.size() & 9223372036854775807L;
              stats.nodes = ThrottledEventDispatcher.percentileValue(sorted, 100.0) & 9223372036854775807L;
              stats.lazyApi = ThrottledEventDispatcher.percentileValue(sorted, 75.0) & 9223372036854775807L;
              stats.listener = ThrottledEventDispatcher.percentileValue(sorted, 50.0) & 9223372036854775807L;
              stats.flags = ThrottledEventDispatcher.percentileValue(sorted, 25.0) & 9223372036854775807L;
              stats.nodeIds = ThrottledEventDispatcher.percentileValue(sorted, 0.0) & 9223372036854775807L;
              CounterSnapshot snapshot = new CounterSnapshot(stats);
              int sampleCount = sorted.size();
              BarcodeScannerImpl scanner = (BarcodeScannerImpl)tracker.scanner;
              AggregationKey aggregationKey = (AggregationKey)key;
              Host host = new Host();
              ScannerType scannerType;
              if (scanner.isLegacy) {
                scannerType = ScannerType.TYPE_THICK;
              } else {
                scannerType = ScannerType.TYPE_THIN;
              }

              host.scannerType = scannerType;
              ListenerRegistry5 registry = new ListenerRegistry5(18);
              // The mask keeps the count non-negative.
              registry.count= sampleCount & Integer.MAX_VALUE;
              registry.key= aggregationKey;
              registry.stats= snapshot;
              host.aggregatedStats = new ParsedArgs(registry);
              BufferCallback callback = new BufferCallback(host, 0);

              String logSource = dispatcher.resolveLogSource();
              // Logging is posted to the main thread.
              ReflectionUtils.postToMainThread(1, new LogEventTask(dispatcher, callback, eventType, logSource));
            }

            // The entry is removed after every key is posted, so the next run starts empty.
            cachedValues.remove(eventType);
          }

          return;
        }
    }
   }

   // TaskRunnable4.toString's kind 0 branch.
   public String toString() {
    switch (this.kind){
            case 0:
                LiveValueHolder helper = new LiveValueHolder(TaskRunnable4.class.getSimpleName(), 27);
                LiveValueHolder holder = (LiveValueHolder) this.payload;
                TaggedHolder2 entry = new TaggedHolder2(8, false);
                ((TaggedHolder2) helper.third).secondary = entry;
                helper.third = entry;
                entry.primary = holder;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
