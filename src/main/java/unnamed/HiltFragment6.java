/*
 * Hilt base fragment that wraps its context in a ComponentContextWrapper, builds its component
 * lazily and, on attach, injects a BotAvatarRepository and an AnalyticsTracker through
 * MemberCardIcons. Each onAttach runs ensureContext and then inject. The layout inflater and
 * default ViewModel factory are routed through ComponentContextWrapper and ViewModelFactories.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment6 extends BaseFragment2 implements EventSink {
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile ComponentManagerHolder componentManager;
    public ComponentContextWrapper hiltContext;
    public boolean contextAvailable = false;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragment6() {
        super(FragmentDefaults.CONFIG);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper came from
        // this same activity; attaching to a different activity fails the check.
        boolean z = componentContextWrapper == null || ComponentManagerHolder.findActivity(componentContextWrapper) == activity;
        Preconditions3.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the second check keeps two racing
        // threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // Builds the wrapper once; contextAvailable is set only here, so whenever it is true
        // hiltContext is non-null.
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextAvailable = GetContextFix.isFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // injected is set before the lookups, so repeated attaches inject only once.
        if (!this.injected) {
            this.injected = true;
            InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            ServiceContainer componentHolder = ((FragmentComponentImpl) injector).singletonComponent;
            MemberCardIcons.setPendingAnimation(fragment, (BotAvatarRepository) componentHolder.botManagerProvider.get());
            MemberCardIcons.setPendingTransition(fragment, (AnalyticsTracker) componentHolder.analyticsProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextAvailable false this returns null; otherwise it returns
        // the wrapper, which is the one built earlier if the base context is gone.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }
}
