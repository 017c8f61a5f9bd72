/*
 * Packs one deferred action into a Runnable: opcode selects a branch (cases 0 to 28 and a
 * default), and first and second are that branch's two operands, cast to the types it expects. A
 * wrong operand type for an opcode fails with ClassCastException only when run is called. Several
 * branches take locks, complete observers or post further work, so their order of steps matters as
 * written.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.camera.video.internal.audio.AudioSourceAccessException;
import androidx.work.impl.WorkDatabase;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.core.util.Consumer;

public final class TaskDispatcher4 implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;

    public TaskDispatcher4(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    private final void reportStreamEvent() {
        EventForwarder presenter = (EventForwarder) this.first;
        // Empty block: only acquires and releases the counters' lock.
        synchronized ((Counters)this.second) {
        }
        ForwardedListener record = presenter.listener;
        String tag = Padding.value;
        // The event time is built from the tracker's current value and sent with code 1013 and a
        // new ExtractorConstructorLoader(5).
        ResultCallback6 callback = record.owner.eventCallback;
        callback.sendEvent(callback.createEventTime((ResponseData)callback.tracker.current), 1013, new ExtractorConstructorLoader(5));
    }

    private final void removeMatchingEntries() {
        RegistryHandle owner = (RegistryHandle)this.first;
        Set set = (Set)this.second;
        // checkMainThread runs before the lock is taken.
        KeyRegistry cursorOwner = owner.registry;
        ParentIdCheckComposables.checkMainThread();
        synchronized (cursorOwner.lock) {
            for (RegistryKey wanted : (Set<RegistryKey>) set) {
                // Keys match by equal id, not by key equality, so one wanted key can remove
                // several entries. Matches are gathered into a list first because removing from
                // the HashMap while iterating its keySet would throw
                // ConcurrentModificationException.
                Iterable iterable = ((HashMap)cursorOwner.entries).keySet();
                ArrayList list = new ArrayList();
                for (Object o : iterable) {
                    Object key1 = o;
                    Object key2 = key1;
                    if (((RegistryKey) key1).id.equals(wanted.id)) {
                        list.add(key2);
                    }
                }
                for (Object o : list) {
                    RegistryKey match = (RegistryKey)o;
                    ((HashMap)cursorOwner.entries).remove(match);
                }
            }
            return;
        }
    }

    private final void releaseIfUnused() {
        UseTracker owner = (UseTracker)this.first;
        SessionClient item = (SessionClient)this.second;
        synchronized (owner.lock) {
            // The completer is completed and cleared only when this removal leaves users empty. It
            // must be non-null at that point, because getClass throws otherwise.
            owner.users.remove(item);
            if (owner.users.isEmpty()) {
                owner.completer.getClass();
                owner.completer.complete(null);
                owner.completer = null;
                owner.pending = null;
            }
            return;
        }
    }

    private final void stopPipeline() {
        PipelineHost holder = (PipelineHost)this.first;
        ResultObserver observer = (ResultObserver)this.second;
        PipelineState state = holder.state;
        // getAndSet lets only the first call shut down the sink, source and pipeline; later calls
        // skip straight to the thread teardown.
        if (!((AtomicBoolean)state.closed).getAndSet(true)) {
            PresenceSink sink = (PresenceSink)state.sink;
            sink.getClass();
            // The sink is marked inactive before its buffered state is cleared under its lock.
            sink.active = false;
            synchronized (sink.lock) {
                sink.current = null;
                sink.count = 0;
                sink.pending.clear();
            }
            PresenceSource source = (PresenceSource)state.source;
            source.getClass();
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet cancels and drops the collect job only if collection was running.
            if (source.collecting.compareAndSet(true, false)) {
                Job pending = source.collectJob;
                if (pending != null) {
                    pending.cancel(null);
                }

                source.collectJob = null;
            }

            // The pipeline is closed only if it was already initialized, so stopping never creates
            // one just to close it.
            if (((BindingHolder)state.pipeline).isInitialized()) {
                ((CameraPipeline)((BindingHolder)state.pipeline).getValue()).close();
            }
        }

        // This part runs on every call, not just the first, and the observer is completed with
        // null last.
        if (holder.handlerThread != null) {
            Executor executor = holder.executor;
            if (executor instanceof ResizableScheduledExecutor) {
                ((ResizableScheduledExecutor)executor).shutdownIfRunning();
            }

            holder.handlerThread.quit();
        }

        observer.set(null);
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                SparseArrayUpdater.deliver((SparseArrayOwner)this.first, (LongSparseArray)this.second);
                return;
            }
            case 1: {
                bl reader = (bl)this.first;
                ((FrameListener)this.second).onFrame(reader);
                return;
            }
            case 2: {
                SerialExecutor2 dispatcher = (SerialExecutor2)this.first;
                Runnable runnable = (Runnable)this.second;

                try {
                    runnable.run();
                } finally {
                    // scheduleNext runs in finally, so the next queued task starts even if this
                    // one throws.
                    dispatcher.scheduleNext();
                }

                return;
            }
            case 3: {
                AppStartTrace trace = (AppStartTrace)this.first;
                ProtoLiteBase builder = (TraceEventBuilder)this.second;
                Timer timer = AppStartTrace.H0;
                trace.Y.c((TraceEvent)builder.build(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 4: {
                RetryScheduler holder = (RetryScheduler)this.first;
                RetryTask retry = (RetryTask)this.second;
                // The timer is cancelled first; reset and the retry then run together under the
                // source's lock.
                holder.timer.cancel();
                GuardedSource source = holder.source;
                synchronized (source.lock) {
                    source.reset();
                    retry.run();
                    return;
                }
            }
            case 5: {
                Context context = (Context)this.first;
                OneShotGate gate = (OneShotGate)this.second;
                // The static manager is set before the gate opens.
                CompatUtils2.audioManager = (AudioManager)context.getSystemService("audio");
                gate.open();
                return;
            }
            case 6: {
                this.reportStreamEvent();
                return;
            }
            case 7: {
                EventForwarder presenter = (EventForwarder)this.first;
                FormatValues values = (FormatValues)this.second;
                ForwardedListener record = presenter.listener;
                String tag = Padding.value;
                record.owner.formatHandler.onFormat(values);
                return;
            }
            case 8: {
                AudioCapture audioSource = (AudioCapture)this.first;
                ResultObserver observer = (ResultObserver)this.second;
                audioSource.getClass();

                try {
                    int code = AnchorTypes.indexOf(audioSource.state);
                    // Only codes 0 and 1 tear down. The worker's getAndSet queues its release task
                    // at most once, and the state becomes 3 last; other codes only complete the
                    // observer.
                    if (code == 0 || code == 1) {
                        audioSource.resetProvider((BufferSupplier)null);
                        audioSource.stream.closed.getAndSet(true);
                        AudioStreamWorker guard = audioSource.worker;
                        if (!guard.released.getAndSet(true)) {
                            guard.executor.execute(new AudioRecordTask(guard, 3));
                        }

                        audioSource.stopSending();
                        audioSource.setState(3);
                    }

                    observer.set(null);
                } catch (Throwable error) {
                    // Any throwable from the teardown goes to the observer instead of propagating.
                    observer.setException(error);
                }

                return;
            }
            case 9: {
                AudioCapture audioSource = (AudioCapture)this.first;
                TaggedHolder2 holder = (TaggedHolder2)this.second;
                double level = audioSource.amplitude;
                ((VideoRecorder)holder.secondary).audioAmplitude = level;
                return;
            }
            case 10: {
                TaggedHolder2 holder = (TaggedHolder2)this.first;
                Throwable error = (Throwable)this.second;
                holder.getClass();
                // Every error is logged, but only AudioSourceAccessException is passed on to the
                // primary consumer.
                AnalyticsLogger.errorWithThrowable("Recorder", "Error occurred after audio source started.", error);
                if (error instanceof AudioSourceAccessException) {
                    ((TaggedConsumer)holder.primary).accept(error);
                }
                return;
            }
            case 11: {
                AudioCapture audioSource = (AudioCapture)this.first;
                BufferSupplier state = (BufferSupplier)this.second;
                int code = AnchorTypes.indexOf(audioSource.state);
                if (code == 0 || code == 1) {
                    // For codes 0 and 1 the provider is replaced only when it is a different
                    // object. Code 2 fails, and other codes do nothing.
                    if (audioSource.provider != state) {
                        audioSource.resetProvider(state);
                    }
                } else if (code == 2) {
                    Preconditions2.fail("AudioSource is released");
                }
                return;
            }
            case 12: {
                AudioRoutingMonitor monitor = (AudioRoutingMonitor)this.first;
                AudioRouting routing = (AudioRouting)this.second;
                monitor.onRoutingChanged(routing);
                return;
            }
            case 13: {
                AudioRoutingMonitor monitor = (AudioRoutingMonitor)this.first;
                AudioDeviceInfo info = (AudioDeviceInfo)this.second;
                if (monitor.routingListener != null) {
                    AudioRouteState routing = ((AudioRouteHost)monitor.owner.target).routeState;
                    // Routing is updated only when a listener exists, route state is present and
                    // the device differs from the routed one.
                    if (routing != null && !info.equals(routing.routedDevice)) {
                        routing.routedDevice = info;
                        Context context = routing.context;
                        PlaybackAttributes settings = routing.attributes;
                        List list = routing.listDevices();
                        ColumnSource columnSource = CapabilitiesResolver.fallback;
                        // registerReceiver with a null receiver registers nothing and returns the
                        // current sticky HDMI audio plug intent, which may be null.
                        routing.apply(CapabilitiesResolver.resolve(context, context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), settings, info, list));
                    }
                }
                return;
            }
            case 14: {
                TimedDataBuffer buffer = (TimedDataBuffer)this.first;
                Object old = buffer.current;
                IntConsumerAdapter2 function = (IntConsumerAdapter2)this.second;
                // The transformed value is stored before the task is built. The task is posted
                // only while the handler's looper thread is alive, but the stored value changes
                // either way.
                Object newValue = function.transform(old);
                buffer.current = newValue;
                CounterTask task = new CounterTask(buffer, newValue, 1);
                MessageSender3 sender = (MessageSender3)buffer.pool;
                if (sender.handler.getLooper().getThread().isAlive()) {
                    sender.post(task);
                }
                return;
            }
            case 15: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper)this.first;
                CameraCaptureSession session = (CameraCaptureSession)this.second;
                // -1 is passed as the sequence id.
                wrapper.captureCallback.onCaptureSequenceAborted(session, -1);
                return;
            }
            case 16: {
                LatestValueHolder owner = (LatestValueHolder)this.first;
                LatestValue next = (LatestValue)this.second;
                owner.latest = next;
                return;
            }
            case 17: {
                this.removeMatchingEntries();
                return;
            }
            case 18: {
                SessionClient item = (SessionClient)this.first;
                ValueCallback2 callback = (ValueCallback2)this.second;
                item.getSession().getState().observe(callback);
                return;
            }
            case 19: {
                LayoutSource layout = (LayoutSourceImpl)this.first;
                LayoutListener listener = (LayoutListener)this.second;
                layout.getStart().addListener(listener);
                return;
            }
            case 20: {
                this.releaseIfUnused();
                return;
            }
            case 21: {
                ((Consumer)this.first).accept((ResultEvent)this.second);
                return;
            }
            case 22: {
                this.stopPipeline();
                return;
            }
            case 23: {
                ListenerHolder holder = (ListenerHolder)this.first;
                String key = ((UUID)this.second).toString();
                key.getClass();
                // Work is cancelled under the UUID's string form.
                WorkCanceller.cancelWork(holder, key);
                return;
            }
            case 24: {
                WorkDatabase database = (WorkDatabase)this.first;
                ListenerHolder holder = (ListenerHolder)this.second;

                // Every key the transaction returns is cancelled before the time stamp is written.
                for (String key : (List<String>) RoomTransactor.perform(database.A().a, true, false, new FlushEventsAction(25))) {
                    WorkCanceller.cancelWork(holder, key);
                }

                TimeSource state = holder.settings.clock;
                long currentTimeMillis = System.currentTimeMillis();
                // The stored time comes from System.currentTimeMillis.
                o0a pref = new o0a("last_cancel_all_time_ms", currentTimeMillis);
                database.w().b(pref);
                return;
            }
            case 25: {
                yqa pool = (yqa)this.first;
                CaptureFailureInfo failureInfo = (CaptureFailureInfo)this.second;
                pool.C(failureInfo);
                return;
            }
            case 26: {
                ImmediateResult task = (ImmediateResult)this.first;
                FlowCollector2 collector = (FlowCollector2)this.second;
                Exception failure;
                try {
                    // Never taken; lets the catch clauses below name these checked exceptions.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // onSuccess gets the holder's value; ExecutionException or
                    // InterruptedException go to onError instead.
                    collector.onSuccess(task.holder.value);
                    return;
                } catch (ExecutionException ex) {
                    failure = ex;
                } catch (InterruptedException ex) {
                    failure = ex;
                }
                collector.onError(failure);
                return;
            }
            case 27: {
                Iterable iterable = (List<?>)this.first;
                StateUpdate state = (StateUpdate)this.second;

                for (StateListener listener : (Iterable<StateListener>) iterable) {
                    // Each listener in list order gets the same value.
                    listener.onState(state.value);
                }

                return;
            }
            case 28: {
                DeliverySink delivery = (DeliverySink)this.first;
                DeliveryItem element = (DeliveryItem)this.second;
                delivery.deliver(element);
                return;
            }
            default: {
                UriLoader target = (UriLoader)this.first;
                Uri uri = (Uri)this.second;
                // loading is cleared before load runs, so load sees it as false.
                target.loading = false;
                target.load(uri);
                return;
            }
        }
    }
}
