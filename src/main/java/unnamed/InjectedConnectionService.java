/*
 * Telecom connection service base that builds its dependency component lazily, and in onCreate
 * fills the voipManager field of the CallControlConnectionService subclass from the singleton
 * callStore before the framework's own onCreate runs.
 */
package unnamed;

import android.telecom.ConnectionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import com.garvivel.messenger.voip.telecom.legacy.CallControlConnectionService;

public abstract class InjectedConnectionService extends ConnectionService implements EventSink {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // unnamed.EventSink
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a manager built by
        // another thread, and the second check under the lock keeps it to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // The injected flag makes repeat onCreate calls skip injection.
        if (!this.injected) {
            this.injected = true;
            ServiceInjector injector = (ServiceInjector) generatedComponent();
            ((CallControlConnectionService) this).voipManager = (CallStore) ((ServiceComponentImpl) injector).singletonComponent.callStore.get();
        }
        super.onCreate();
    }
}
