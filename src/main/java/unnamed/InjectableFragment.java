/*
 * A Compose fragment that lazily builds its own dependency component and pulls an AnalyticsTracker
 * from it once. Either onAttach overload first wraps the base context in a
 * ComponentContextWrapper, then calls injectIfNeeded. getContext and layout inflation hand out
 * wrapped contexts. Content draws an AppScaffold around a ScreenContentLambda5 bound to this
 * fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class InjectableFragment extends BaseComposeFragment implements EventSink {
    /**
     * Created on the first attach and kept afterwards; getContext returns it instead of the base
     * context.
     */
    public ComponentContextWrapper hiltContext = null;
    public volatile ComponentManagerHolder componentManager;
    public AnalyticsTracker entryPoint;
    /**
     * Taken from ContextFix.isFixDisabled; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean hasGeneratedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false.
        if (super.getContext() == null && !this.hasGeneratedContext) {
            return null;
        }
        ensureContextInitialized();
        return this.hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a fresh wrapper, so inflated views see a context tied to
        // this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // The first attach passes because hiltContext is still null; a later attach to a different
        // activity fails the check.
        StateChecks.checkState(componentContextWrapper == null || ComponentManagerHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the inner check stops two threads each creating a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ResultUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInitialized() {
        // Only the first call captures the base context; later calls keep the same wrapper.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new ComponentContextWrapper(context, this);
            this.hasGeneratedContext = ContextFix.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(-278136826);
        // Adds 4 when this fragment instance changed since the last composition, otherwise 2, on
        // top of the incoming flags.
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        // Runs the body unless the flags show no change, in which case the group is skipped.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.create(1184699038, new ScreenContentLambda5(10, this), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda so Compose can recompose just this group with the same
            // flags.
            scope.updateScope(new RestartLambda(this, i, 19));
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a second onAttach does not replace entryPoint.
            this.injected = true;
            this.entryPoint = (AnalyticsTracker) ((FragmentComponentImpl) (FragmentInjector) generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }
}
