/*
 * Base activity for the call screen. It inflates its binding, runs injection once a context is
 * available, and ties a lazily created ComponentManagerHolder to the lifecycle. The holder is
 * attached after onCreate and released after onDestroy.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.garvivel.messenger.voip.ui.CallActivity;

public abstract class CallActivityBase extends BindingActivity implements EventSink {
    public volatile ComponentManagerHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CallActivityBase() {
        super(VoipCallActivityBindingInflater.INSTANCE);
        // The cast means only CallActivity subclasses can be constructed without a
        // ClassCastException.
        addOnContextAvailableListener(new InjectionListener((CallActivity) this, 1));
    }

    public final ComponentManagerHolder getComponent() {
        // Double-checked locking on the volatile field builds the holder once, even when several
        // threads race to read it first.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) component = new ComponentManagerHolder(this);
            }
        }
        return component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is wrapped rather than replaced.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getComponent().attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponent().release();
    }
}
