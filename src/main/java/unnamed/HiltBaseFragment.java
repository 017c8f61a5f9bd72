/*
 * Fragment base that supplies a Hilt component and injects fields once. Both onAttach variants
 * create a context wrapper and then inject. getContext and onGetLayoutInflater hand out wrappers
 * tied to this fragment, and the ViewModel factory is routed through ViewModelFactories. The
 * component holder is created lazily under double-checked locking. Injection casts this fragment
 * to FragmentHost, so the runtime instance must be one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.components.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment
extends BaseFragment implements EventSink {
    public boolean hiltInjected = false;
    public ComponentContextWrapper hiltContext;
    public boolean injectionDone = false;
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.hiltContext;
        // The wrapper is created only once, so attaching to a different activity than the one
        // behind an existing wrapper fails this check.
        Checks.check(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets callers skip the lock once the holder
        // exists, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag was set earlier. Otherwise it builds the
        // wrapper if needed and returns it instead of the base context.
        if (super.getContext() == null && !this.hiltInjected) {
            return null;
        }
        this.initHiltContext();
        return this.hiltContext;
    }

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            // The flag, read once from the base context, lets getContext keep returning the
            // wrapper after the base context becomes null.
            this.hiltInjected = ContextUtils.isFixEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so later attaches never inject again, even if an
        // earlier attempt threw partway through.
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
            FragmentHost fragmentHost = (FragmentHost) this;
            // Both injected fields are taken from providers on the component's singleton
            // component.
            ServiceContainer appComponent = ((FragmentComponentImpl) component).singletonComponent;
            fragmentHost.analyticsTracker = (AnalyticsTracker) appComponent.analyticsProvider.get();
            fragmentHost.args = (Args3) appComponent.notifierProvider.get();
        }
    }
}
