/*
 * Base Android service that turns each start request into a Message on a channel and tracks the
 * start ids still outstanding. onStartCommand records the id and queues the Intent with its
 * startId. Consumers read the queue through getQueue; process forwards to the subclass's
 * handleCommand, and complete forwards to finishEvent, which stops the service once no ids remain.
 * onCreate injects a CallStore into one of two call services chosen by kind, then launches a
 * coroutine in this service's scope. onDestroy recycles unread messages, closes the channel and
 * cancels that scope.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import com.garvivel.messenger.voip.telecom.legacy.CallControlOngoingCallService;
import com.garvivel.messenger.voip.telecom.legacy.CallControlService;

import java.util.HashSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public abstract class ComponentService extends Service implements EventSink, CoroutineScope, IntentProcessor {
    public volatile ServiceComponentManager injectedComponent;
    public final Channel eventChannel;
    /**
     * Start ids queued but not yet finished; only synchronized methods read or change it.
     */
    public final HashSet activeIds;
    public int kind;
    /**
     * Monitor for the lazy creation of injectedComponent; only the int constructor assigns it.
     */
    public Object lock;
    public boolean injected;
    private final CoroutineContext scopeContext = CoroutineFactory.createScope(JobFactory.create(), Dispatchers5.DEFAULT);

    public abstract Boolean handleCommand(Intent intent, int startId);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A kind of 0 selects the ongoing-call service in onCreate and generatedComponent; any other
     * value selects the plain call service.
     */
    public ComponentService(int kind) {
        this((byte) 0);
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
    }

    public ComponentService(byte b) {
        // Capacity -2 is the library's BUFFERED default, and with SUSPEND overflow a full channel
        // makes trySend fail rather than wait.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.activeIds = new HashSet();
    }

    /**
     * Example: active {3} with i = 3 gives true, while {3, 5} gives false even though 3 is
     * present.
     */
    public final synchronized boolean isOnlyActiveId(int i) {
        return this.activeIds.size() == 1 && this.activeIds.contains(new ActiveId(i));
    }

    /**
     * True when the given id is the newest start still active: no later start waits to be
     * finished.
     */
    public final synchronized boolean isLatestEvent(int i) {
        if (!this.activeIds.contains(new ActiveId(i))) {
            return false;
        }
        // Example with active ids {2, 4}: isLatestEvent(4) is true, isLatestEvent(2) is false
        // because 4 > 2, and isLatestEvent(5) is false because 5 is not active.
        for (Object activeId : this.activeIds) {
            if (((ActiveId) activeId).id > i) {
                return false;
            }
        }
        return true;
    }

    public final void initialize() {
        // Called from onCreate after injection, so the CallStore is already set when
        // CaptureCoroutine starts in the scope that getCoroutineContext returns.
        super.onCreate();
        CoroutineLauncher.launch$default(this, null, null, new CaptureCoroutine(this, null), 3);
    }

    private final Object resolveComponent() {
        // Double-checked creation: the volatile field is checked again under the lock, so
        // concurrent callers share one ServiceComponentManager.
        if (this.injectedComponent == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.injectedComponent == null) {
                    this.injectedComponent = new ServiceComponentManager(this);
                }
            }
        }
        return this.injectedComponent.generatedComponent();
    }

    @Override
    public void onCreate() {
        switch (this.kind) {
            case 0:
                // The injected flag limits the CallStore lookup to the first onCreate. The cast
                // requires that kind 0 is used only by CallControlOngoingCallService.
                if (!this.injected) {
                    this.injected = true;
                    OngoingCallComponent ongoingCallComponent = (OngoingCallComponent) generatedComponent();
                    ((CallControlOngoingCallService) this).voipManager = (CallStore) ((ServiceComponentImpl) ongoingCallComponent).singletonComponent.callStore.get();
                }
                initialize();
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The cast here requires every non-zero kind to belong to a
                    // CallControlService.
                    CallComponent callComponent = (CallComponent) generatedComponent();
                    ((CallControlService) this).voipManager = (CallStore) ((ServiceComponentImpl) callComponent).singletonComponent.callStore.get();
                }
                initialize();
                return;
        }
    }

    public final synchronized void finishEvent(int i) {
        this.activeIds.remove(new ActiveId(i));
        // The service stops only when the last outstanding start id is finished. Removing an id
        // that is absent while the set is empty also calls stopSelf.
        if (this.activeIds.isEmpty()) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        Channel coroutineRef = this.eventChannel;
        // Recycle every message still queued before closing the channel
        for (Message message = (Message) ChannelCalls.tryReceiveOrNull(coroutineRef); message != null; message = (Message) ChannelCalls.tryReceiveOrNull(coroutineRef)) {
            message.recycle();
        }
        coroutineRef.close(null);
        Coroutines.cancelScope(this, null);
        super.onDestroy();
    }

    @Override
    public final synchronized int onStartCommand(Intent intent, int flags, int startId) {
        Message obtain = Message.obtain();
        obtain.arg1 = startId;
        obtain.obj = intent;
        // The id is added before sending, so a consumer that finishes the event quickly finds it.
        // On failure it is removed again, so a dropped request does not keep the service alive.
        this.activeIds.add(new ActiveId(startId));
        Object trySend = ChannelCalls.trySend(this.eventChannel, obtain);
        if (trySend instanceof FailureMarker) {
            this.activeIds.remove(new ActiveId(startId));
            String message = "Service message queue full. Dropping event: " + obtain;
            if (LogUtils.isLoggable(5, "core")) {
                LogUtils.println(5, "core", message, null);
            }
        }
        // 2 is Service.START_NOT_STICKY, so the system does not restart the service with a null
        // intent after killing it.
        return 2;
    }

    @Override
    public final Object generatedComponent() {
        // Both branches do the same double-checked creation; kind 0 just routes through
        // resolveComponent.
        switch (this.kind) {
            case 0:
                return resolveComponent();
            default:
                if (this.injectedComponent == null) {
                    Object obj = this.lock;
                    synchronized (obj) {
                        if (this.injectedComponent == null) {
                            this.injectedComponent = new ServiceComponentManager(this);
                        }
                    }
                }
                return this.injectedComponent.generatedComponent();
        }
    }

    /**
     * Returns the scope built once for this service: a supervisor job with the default dispatcher.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
        return this.scopeContext;
    }

    @Override
    public final ReceiveChannel getQueue() {
        return this.eventChannel;
    }

    @Override
    public final Object process(Intent intent, int startId) {
        // Returns handleCommand's Boolean result as the Object result of process.
        return handleCommand(intent, startId);
    }

    @Override
    public final void complete(int startId) {
        finishEvent(startId);
    }
}
